/*
 * Represents a news article, and also its row in the favourites list. Simple XML fills title,
 * link, pubDate, enclosure, media content and description from an RSS item element and skips
 * elements it does not know, because strict is false. The other fields (id_time, urlImage,
 * isFavourite, shouldSave) are not annotated, so the parser never sets them; callers set them
 * through the constructor or setters. The FavouriteItem overrides derive what is shown: the
 * picture falls back across three sources, the description is the formatted id_time, and items
 * compare newest first by id_time.
 */
package rentalin.lf.com.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import rentalin.lf.com.model.nba.Enclosure;
import rentalin.lf.com.utils.Constants;

/**
 * A news article: an RSS item of the feeds (title, link, pubDate and an optional enclosure picture) as it is
 * stored and listed. Items built for a match's news are not stored (shouldSave false) and open by themselves.
 */
@Root(name = "item", strict = false)
public class Item extends FavouriteItem implements Serializable {

    /**
     * Every element is optional (required = false), so a feed item that lacks one leaves that
     * field at its default rather than failing the parse.
     */
    @Element(name = "title", required = false)
    private String title;
    @Element(name = "link", required = false)
    private String link = "";
    @Element(name = "pubDate", required = false)
    private String pubDate;
    @Element(name = "enclosure", required = false)
    private Enclosure enclosure;
    /**
     * The media:content picture (the Yahoo feed's).
     */
    @Element(name = "content", required = false)
    private Enclosure mediaContent;
    /**
     * The feed's own description (HTML in the Yahoo feed, where it holds the picture); not stored.
     */
    @Element(name = "description", required = false)
    private String htmlDescription;

    /**
     * Not filled by the parser, so a freshly parsed item has 0 here until setId_time is called,
     * and getDescription then formats 0.
     */
    private long id_time;
    private String urlImage;
    private boolean isFavourite;
    /**
     * Defaults to true; the parser never touches it, so only an explicit setShouldSave(false)
     * turns it off.
     */
    private boolean shouldSave = true;

    public Item() {
    }

    public Item(long idTime, String title, String link, Enclosure enclosure) {
        this.id_time = idTime;
        this.title = title;
        this.link = link;
        this.enclosure = enclosure;
    }

    /**
     * Newest first, as Entry sorts.
     */
    @Override
    public int compareTo(@NonNull FavouriteItem o) {
        // Arguments are reversed, so a larger id_time sorts first; for example, with this item at
        // 100 and o at 200, compare(200, 100) is positive, so this item comes after o.
        return Long.compare(o.getIdTime(), getIdTime());
    }

    @Override
    public long getIdTime() {
        return id_time;
    }

    public void setId_time(long id_time) {
        this.id_time = id_time;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getLink() {
        // Maps a null link to an empty string, so callers never receive null even if the parser or
        // setLink stored one.
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    /**
     * The picture set on the item, else the enclosure's, else the media:content's.
     */
    @Override
    public String getUrlImage() {
        // An explicitly set picture wins over anything parsed from the feed.
        if (urlImage != null) {
            return urlImage;
        }
        if (enclosure != null) {
            return enclosure.getUrl();
        }
        // Returns null when no picture was set and neither element was present.
        return mediaContent != null ? mediaContent.getUrl() : null;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * As for Entry, the date of the item.
     */
    @Override
    public String getDescription() {
        // Ignores the feed's pubDate; the text comes from id_time, formatted by
        // Constants.formatDateFilaNoticias.
        return Constants.formatDateFilaNoticias.format(getIdTime());
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setFavourite(int favourite) {
        // Only exactly 1 sets it to true; 0, 2 or any other value gives false.
        isFavourite = (favourite == 1);
    }

    public boolean isShouldSave() {
        return shouldSave;
    }

    public void setShouldSave(boolean shouldSave) {
        this.shouldSave = shouldSave;
    }
}
