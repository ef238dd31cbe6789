/*
 * Gson-mapped video entry for a game, with a title, a description, a publication date kept as a
 * string, a thumbnail URL, a numeric id, a YouTube id and an in-app playback flag. It has getters
 * only, so nothing in this class changes the values after parsing.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class VideoItemsForGame {
    @SerializedName("Description")
    private String description;

    @SerializedName("PubDateStr")
    private String pubDateStr;

    @SerializedName("ThumbnailURL")
    private String thumbnailURL;

    @SerializedName("Title")
    private String title;

    @SerializedName("VideoItemID")
    private int videoItemID;

    @SerializedName("WatchInApp")
    private boolean watchInApp;

    @SerializedName("YouTubeID")
    private String youTubeID;

    public String getDescription() {
        return description;
    }

    /**
     * The date stays the raw string from the JSON; nothing here parses or validates it.
     */
    public String getPubDateStr() {
        return pubDateStr;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoItemID() {
        return videoItemID;
    }

    public boolean isWatchInApp() {
        return watchInApp;
    }

    public String getYouTubeID() {
        return youTubeID;
    }
}
