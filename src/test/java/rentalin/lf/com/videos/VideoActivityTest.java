/*
 * Opens the video screen in both ways it accepts: a stored video's id_time in video_id, or a whole
 * Video in video. Each test checks the shown text and that the play button starts a vnd.youtube
 * intent built from the video id. Only stored videos get a favourite toggle, and it writes to the
 * database.
 */
package rentalin.lf.com.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityVideoBindingLandImpl;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.VideoActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private Video video;

    @Before
    public void setUp() throws Exception {
        // A fresh database for each test, so the video saved in a test is the only one.
        VideosHost.resetDatabase();
        TestSupport.initLibraries();
        video = new Video();
        // Used as the long video_id extra, and read back as the string 1000000 to check the
        // favourite flag.
        video.setIdTime(1_000_000L);
        video.setVideoId("a1");
        video.setTitle("Kings beat the Suns");
        video.setDescription("Highlights of the win.");
        video.setUrlImage("http://127.0.0.1:1/img/a1.jpg");
    }

    private VideoActivity open(Intent intent) {
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    private static String text(VideoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertPlays(VideoActivity a) {
        a.findViewById(R.id.imgPlay).performClick();
        // The play tap starts an activity whose data is vnd.youtube: followed by the video id a1.
        assertEquals("vnd.youtube:a1", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** Job: a stored video opens by "video_id", plays on YouTube and is marked, then unmarked, favourite. */
    @Test
    public void storedVideoShowsPlaysAndTogglesFavourite() {
        DBWrapper.saveVideo(RuntimeEnvironment.getApplication(), video);
        VideoActivity a = open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("video_id", 1_000_000L));

        assertEquals("Kings beat the Suns", text(a, R.id.titulo));
        assertEquals("Highlights of the win.", text(a, R.id.description));
        assertPlays(a);

        View favourite = a.findViewById(R.id.lottieAnimation);
        // Each click flips the stored flag. The flag is read back from the database, not from the
        // view.
        favourite.performClick();
        assertTrue(DBWrapper.getVideo(a, "1000000").isFavourite());
        favourite.performClick();
        assertFalse(DBWrapper.getVideo(a, "1000000").isFavourite());
    }

    /** A match's video comes whole ("video") and is not stored: it plays, but has no favourite toggle. */
    @Test
    public void matchVideoPlaysWithoutFavouriteToggle() {
        // Set before the video is passed in, so the screen treats it as unsaved and hides the
        // favourite view.
        video.setShouldSave(false);
        VideoActivity a = open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("video", video));

        assertEquals("Kings beat the Suns", text(a, R.id.titulo));
        assertEquals(View.GONE, a.findViewById(R.id.lottieAnimation).getVisibility());
        assertPlays(a);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutIsBoundAndShowsTheVideo() {
        DBWrapper.saveVideo(RuntimeEnvironment.getApplication(), video);
        VideoActivity a = open(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("video_id", 1_000_000L));

        // findBinding walks up from any view to the bound layout root, so the title view is enough
        // to reach the binding.
        assertTrue(DataBindingUtil.findBinding(a.findViewById(R.id.titulo)) instanceof ActivityVideoBindingLandImpl);
        assertEquals("Kings beat the Suns", text(a, R.id.titulo));
        assertPlays(a);
    }
}
