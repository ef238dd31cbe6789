/*
 * Holds one news item linked to a game (title, link, thumbnail URL and id) as parsed by Gson, with
 * getters and no other logic.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class GameNews {

    @SerializedName("Link")
    private String link;

    @SerializedName("NewsItemID")
    private int newsItemID;

    @SerializedName("ThumbnailURL")
    private String thumbnailURL;

    @SerializedName("Title")
    private String title;

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getNewsItemID() {
        return newsItemID;
    }
}
