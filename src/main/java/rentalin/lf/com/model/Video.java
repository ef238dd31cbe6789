/*
 * Holds a video's id, texts, thumbnail and time, and describes a video for the shared
 * FavouriteItem lists. Every field is filled through setters, and compareTo orders videos newest
 * first by idTime. getLink builds the watch URL from videoId, and shouldSave starts true until a
 * caller turns it off.
 */
package rentalin.lf.com.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A YouTube video as it is stored and listed. Videos built for a match are not stored (shouldSave false).
 */
public class Video extends FavouriteItem implements Serializable {

    /**
     * Used both as the sort key in compareTo and as the value getIdTime returns.
     */
    private long idTime;
    private String videoId;
    private String title;
    private String description;
    private String urlImage;
    private boolean isFavourite;
    private boolean shouldSave = true;

    public Video() {
    }

    /**
     * Newest first, as Entry sorts.
     */
    @Override
    public int compareTo(@NonNull FavouriteItem o) {
        // A larger idTime sorts first: with this at 5 and o at 9, compare(9, 5) is positive, so
        // this video comes after o.
        return Long.compare(o.getIdTime(), getIdTime());
    }

    @Override
    public long getIdTime() {
        return idTime;
    }

    public void setIdTime(long idTime) {
        this.idTime = idTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * The video's page on YouTube.
     */
    @Override
    public String getLink() {
        // The link is built from videoId on every call; if videoId was never set, string
        // concatenation yields the text "null" after v=.
        return "https://www.youtube.com/watch?v=" + videoId;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setFavourite(int favourite) {
        // Only 1 counts as true; any other number sets it to false.
        isFavourite = (favourite == 1);
    }

    public boolean isShouldSave() {
        return shouldSave;
    }

    public void setShouldSave(boolean shouldSave) {
        this.shouldSave = shouldSave;
    }
}
