/*
 * Fills the database with one favourite article, one favourite video and one plain video, then
 * opens the favourites screen. It checks which items are listed, in what order, and which screen
 * each tap starts.
 */
package rentalin.lf.com.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.FavoritosActivity;
import rentalin.lf.com.ui.activity.VideoActivity;
import rentalin.lf.com.ui.activity.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class FavoritosActivityTest {

    /**
     * Saves the video, then sets its favourite flag by id_time, the key the other calls use. The
     * videoId is built from id_time, so each call needs a distinct value.
     */
    private static void video(Context context, long idTime, String title, boolean favourite) {
        Video video = new Video();
        video.setIdTime(idTime);
        video.setVideoId("v" + idTime);
        video.setTitle(title);
        video.setDescription("A video");
        // The thumbnail points at the local host, so loading it makes no outside request.
        video.setUrlImage("http://127.0.0.1:1/img/v.jpg");
        DBWrapper.saveVideo(context, video);
        DBWrapper.setVideoFavourite(context, idTime, favourite);
    }

    /** Job: favourite articles and videos together, newest first; a tap opens the article or the video. */
    @Test
    public void favouriteArticlesAndVideosNewestFirstOpenTheirScreens() throws Exception {
        // Both run before any data is written, so the items go into a fresh database.
        VideosHost.resetDatabase();
        TestSupport.initLibraries();
        Context context = RuntimeEnvironment.getApplication();
        // Ages: the favourite video is one minute old, the article one hour and the plain video
        // two hours. The plain video is left out, and newest first puts the video above the
        // article.
        long now = System.currentTimeMillis();
        DBWrapper.saveEntrada(context, now - 3_600_000L, "Favourite article", "https://news.example/a", "", 1);
        video(context, now - 60_000L, "Favourite video", true);
        video(context, now - 7_200_000L, "Plain video", false);

        FavoritosActivity a = Robolectric.buildActivity(FavoritosActivity.class).setup().get();
        RecyclerView rv = VideosHost.laidOut(a.findViewById(R.id.recyclerview));

        assertEquals(2, rv.getAdapter().getItemCount());
        View videoRow = rv.findViewHolderForAdapterPosition(0).itemView;
        View articleRow = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Favourite video", ((TextView) videoRow.findViewById(R.id.titulo)).getText().toString());
        // The play icon marks the video row and is hidden on the article row.
        assertEquals(View.VISIBLE, videoRow.findViewById(R.id.imgPlay).getVisibility());
        assertEquals("Favourite article", ((TextView) articleRow.findViewById(R.id.titulo)).getText().toString());
        assertEquals(View.GONE, articleRow.findViewById(R.id.imgPlay).getVisibility());

        videoRow.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        // Each tap passes the item's id_time: as video_id to the video screen and as item_id to
        // the web view.
        assertEquals(now - 60_000L, opened.getLongExtra("video_id", 0));

        articleRow.performClick();
        opened = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(now - 3_600_000L, opened.getLongExtra("item_id", 0));
    }
}
