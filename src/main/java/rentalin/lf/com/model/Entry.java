/*
 * Holds one news item read from XML by Simple XML, where the id, updated and title elements fill
 * link, pubDate and title. It fits the FavouriteItem list: compareTo sorts by id_time with larger
 * values first, getDescription formats id_time through Constants.formatDateFilaNoticias, and the
 * favourite flag is a boolean that can also be read and written as 1 or 0.
 */
package rentalin.lf.com.model;

import androidx.annotation.NonNull;

import rentalin.lf.com.utils.Constants;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip elements that have no matching field instead of failing.
 */
@Root( strict = false)
public class Entry extends FavouriteItem implements Comparable<FavouriteItem>{

    @Element(name = "id")
    private String link;
    @Element(name = "updated")
    private String pubDate;
    @Element(name = "title")
    private String title;

    /**
     * No XML element maps here, so a parsed entry keeps 0 until the constructor or setId_time sets
     * it.
     */
    private long id_time;
    private boolean isFavourite;

    public Entry(){

    }

    @Override
    public int compareTo(@NonNull FavouriteItem o) {
        // Works against any FavouriteItem through getIdTime, e.g. this 5 vs other 3 gives -1, so 5
        // sorts ahead of 3.
        if (this.getIdTime() > o.getIdTime())
            return -1;
        else if (this.getIdTime() < o.getIdTime())
            return 1;
        else
            return 0;
    }

    public Entry(long id_time, String title, String link){
        this.id_time = id_time;
        this.title = title;
        this.link = link;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public long getIdTime() {
        return id_time;
    }

    public void setId_time(long id_time) {
        this.id_time = id_time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public int getFavourite() {
        return isFavourite ? 1 : 0;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setFavourite(int favourite) {
        // Any value other than 1 clears the flag, e.g. 2 gives false.
        isFavourite = (favourite == 1);
    }

    @Override
    public String getDescription() {
        return Constants.formatDateFilaNoticias.format(getIdTime());
    }

    @Override
    public String getUrlImage() {
        // Returns an empty string, not null.
        return "";
    }
}
