package rentalin.lf.com.model.marca;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Parsed with strict = false, so XML elements not mapped here are ignored.
 */
@Root(strict = false)
/**
 * Clase donde se modela la noticia utilizando Strings para cada uno de los campos mas importantes
 * Implementa Comparable para poder ser comparados unos con otros.
 * @see Comparable
 */
public class Item implements Comparable<Item> {

    /**
     * Instantiates a new Item.
     */
    public Item() {}

    /**
     * Instantiates a new Item.
     *
     * @param idTime    the id time
     * @param title     the title
     * @param subtitle  the subtitle
     * @param link      the link
     * @param thumbnail the thumbnail
     */
    public Item(long idTime, String title, String subtitle, String link, Thumbnail thumbnail){
        // Not read from XML; set through the constructor or setIdTime and used as the sort key.
        id_time = idTime;
        titles = new ArrayList<>();
        // Index 0 holds the title and index 1 the subtitle, as getTitulo and getSubtitulo read
        // them.
        titles.add(0, title);
        titles.add(1, subtitle);
        this.link = link;
        this.thumbnail = thumbnail;
    }

    @Element(name = "link")
    private String link;

    private long id_time;

    /**
     * Every "title" element of the item goes into this list in document order.
     */
    @ElementList(entry = "title", inline = true)
    private List<String> titles;

    @Element(name = "enclosure", required = false)
    private Enclosure enclosure;

    @Element(name = "pubDate")
    private String pubDate;

    @Element(name = "thumbnail", required = false)
    private Thumbnail thumbnail;

    @Override
    public int compareTo(@NonNull Item item) {
        // Descending order: a larger id time sorts first, so the newest items come first.
        if (this.getIdTime() > item.getIdTime()) {
            return -1;
        } else if (this.getIdTime() < item.getIdTime()) {
            return 1;
        }
        return 0;
    }

    /**
     * Gets id time.
     *
     * @return the id time
     */
    public long getIdTime() {
        return id_time;
    }

    /**
     * Sets id time.
     *
     * @param id_time the id time
     */
    public void setIdTime(long id_time) {
        this.id_time = id_time;
    }

    /**
     * Get titles list.
     *
     * @return the list of titles
     */
    public List<String> getTitles() {
        return titles;
    }

    /**
     * Sets titles.
     *
     * @param titles the titles
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * Get title.
     *
     * @return the String of title
     */
    public String getTitulo() {
        if (titles != null) {
            // Throws if the list exists but is empty; only a null list gives "".
            return titles.get(0);
        }
        return "";
    }
    /**
     * Get subtitle.
     *
     * @return the String of subtitle
     */
    public String getSubtitulo() {
        // Returns "" when the list is null or has fewer than two entries.
        try {
            if (titles != null) {
                return titles.get(1);
            }
        }
        catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Gets link.
     *
     * @return String of the link
     */
    public String getLink() {
        return link;
    }

    /**
     * Sets link.
     *
     * @param link the link
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Gets pub date.
     *
     * @return the pub date
     */
    public String getPubDate() {
        return pubDate;
    }

    /**
     * Sets pub date.
     *
     * @param pubDate the pub date
     */
    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    /**
     * Gets thumbnail.
     *
     * @return Thumbnail o Null if this news has not thumbnail
     */
    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    /**
     * Sets thumbnail.
     *
     * @param thumbnail the thumbnail
     */
    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Get of url of de thumbnail.
     * If this news has not thumbnail the enclosure url is used,
     * and if it has neither return "" instead
     *
     * @return url
     */
    public String getUrlImage() {
        // The thumbnail takes precedence over the enclosure; "" when neither exists.
        if (thumbnail != null) {
            return thumbnail.getUrl();
        } else if (enclosure != null) {
            return enclosure.getUrl();
        }
        return "";
    }

}
