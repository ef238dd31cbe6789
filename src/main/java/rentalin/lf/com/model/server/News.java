/*
 * Read-only model of one news item filled from server JSON; with no setters, values come only from
 * deserialization.
 */
package rentalin.lf.com.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * {@link News} class representing news from server.
 */
public class News {

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("date")
    private long date;

    @SerializedName("url")
    private String url;

    @SerializedName("imageURL")
    private String imageURL;

    /**
     * Title comes from the name key and the link from url, so accessor names differ from the JSON
     * keys.
     */
    public String getTitle() {
        return name;
    }

    public String getLink() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public long getDate() {
        return date;
    }

    public String getImageURL() {
        return imageURL;
    }

}
