/*
 * Walks a parsed search response map: each entry in the items list gives a video id from
 * id.videoId, the title, description and publish date from snippet, and the image URL from
 * snippet.thumbnails.medium.url. It builds a Video from these and stores it through
 * DBWrapper.saveVideo.
 */
package rentalin.lf.com.utils;

import android.content.Context;

import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Video;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class VideoMapper {

    /**
     * The KEY_* constants are the map keys saveVideos follows through each item.
     */
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_ID = "id";
    public static final String KEY_ITEMS = "items";
    public static final String KEY_PUBLISHED_AT = "publishedAt";
    public static final String KEY_QUALITY_IMAGE = "medium";
    public static final String KEY_SNIPPET = "snippet";
    public static final String KEY_THUMBNAILS = "thumbnails";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_VIDEO_ID = "videoId";
    public static final String VALUE_MAX_RESULTS = "30";
    public static final String VALUE_ORDER = "date";
    public static final String VALUE_PART_CHANNELS = "id";
    public static final String VALUE_PART_SEARCH = "snippet,id";

    /**
     * The per-item work is inside the try, but the items lookup is not. If the items list is
     * missing, the loop throws to the caller; a malformed item skips only that item.
     */
    public static void saveVideos(Context context, Map map) {

        String videoId, publishedAt, title, description;
        String urlImage;
        Date pubDate;
        Map snippet;
        List<Map> items = (List<Map>) map.get(KEY_ITEMS);

        for (Map item : items) {

            try {

                snippet = (Map) item.get(KEY_SNIPPET);
                videoId = (String) ((Map) item.get(KEY_ID)).get(KEY_VIDEO_ID);
                publishedAt = (String) snippet.get(KEY_PUBLISHED_AT);
                title = (String) snippet.get(KEY_TITLE);
                description = (String) snippet.get(KEY_DESCRIPTION);
                urlImage = (String) ((Map) ((Map) snippet.get(KEY_THUMBNAILS)).get(KEY_QUALITY_IMAGE)).get(KEY_URL);

                // Parsear la fecha de publicacion.
                pubDate = Utils.dateFormatVideoYoutube(publishedAt);

                // Items without a parsed date, an image URL or a video id are skipped. Title and
                // description may still be null.
                if (pubDate == null || urlImage == null || urlImage.isEmpty() || videoId == null)
                    continue;

                Video video = new Video();
                // The publish time in milliseconds becomes the video's idTime.
                video.setIdTime(pubDate.getTime());
                video.setVideoId(videoId);
                video.setTitle(title);
                video.setDescription(description);
                video.setUrlImage(urlImage);
                DBWrapper.saveVideo(context, video);

            } catch (Exception e) {

                // Do nothing.

            }

        }

    }

}
