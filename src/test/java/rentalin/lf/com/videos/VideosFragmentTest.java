/*
 * Checks when the Videos tab loads against served data. An empty database fetches. A stored list
 * refreshes only when the last fetch time, kept in TAG_LAST_OBTENER_VIDEOS, is a day or more old,
 * and a failed fetch keeps the stored list. It also covers delete with undo and the pruning of old
 * videos when MainActivity starts. Each test resets the database, seeds rows with stored and sets
 * the preference, then hosts the fragment and reads rows from the laid-out list.
 */
package rentalin.lf.com.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.MainActivity;
import rentalin.lf.com.ui.fragment.VideosFragment;
import rentalin.lf.com.utils.Utils;

/**
 * The Videos tab hosted as MainActivity hosts it: a container under a view with id coordinator.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosFragmentTest {

    /**
     * One day, 86,400,000 ms. Tests set the last fetch half a day or two days back with it.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        VideosHost.resetDatabase();
    }

    private void startHost() {
        activity = VideosHost.start();
    }

    private RecyclerView list() {
        // Lays the list out again on each call, so rows bound since the last call exist before
        // they are read.
        return VideosHost.laidOut(activity.findViewById(R.id.recyclerview));
    }

    private SwipeRefreshLayout swipe() {
        return activity.findViewById(R.id.swipeRefreshLayout);
    }

    private String titleAt(int position) {
        View row = list().findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.titulo)).getText().toString();
    }

    /**
     * Writes straight to the database before the fragment starts, so the fragment finds these rows
     * already stored.
     */
    private static Video stored(long idTime, String videoId, String title) {
        Video video = new Video();
        video.setIdTime(idTime);
        video.setVideoId(videoId);
        video.setTitle(title);
        video.setDescription("stored");
        video.setUrlImage("http://127.0.0.1:1/img/" + videoId + ".jpg");
        DBWrapper.saveVideo(RuntimeEnvironment.getApplication(), video);
        return video;
    }

    /** Job: an empty database fetches the channel's search; both date forms ("…Z", "….000Z") are stored. */
    @Test
    public void emptyListIsFilledFromTheChannelSearch() throws Exception {
        TestSupport.serve("videos");
        startHost();

        TestSupport.idleUntil(() -> list().getAdapter().getItemCount() == 2);

        assertEquals("Kings beat the Suns", titleAt(0));
        assertEquals("Practice report", titleAt(1));
        assertFalse(swipe().isRefreshing());
        assertEquals(2, DBWrapper.getVideos(activity).size());
        // A successful fetch records its time, which the next start compares against one day.
        assertTrue(Utils.obtenerPreferenciaLong(activity, "TAG_LAST_OBTENER_VIDEOS", -1) > 0);
    }

    @Test
    public void storedListFetchedWithinADayMakesNoRequest() throws Exception {
        TestSupport.serve("videos");
        stored(1_000_000L, "a1", "Stored one");
        // Half a day since the last fetch, under the one-day limit.
        Utils.guardarPreferenciaLong(RuntimeEnvironment.getApplication(), "TAG_LAST_OBTENER_VIDEOS", System.currentTimeMillis() - DAY / 2);
        startHost();
        // A request would answer within this time, as in the other tests.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The spinner is off and only the stored row shows, so no fetch ran.
        assertFalse(swipe().isRefreshing());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Stored one", titleAt(0));
    }

    @Test
    public void storedListADayOldIsRefreshed() throws Exception {
        TestSupport.serve("videos");
        stored(1_000_000L, "a1", "Stored one");
        // Two days back, past the limit, so the start fetches.
        Utils.guardarPreferenciaLong(RuntimeEnvironment.getApplication(), "TAG_LAST_OBTENER_VIDEOS", System.currentTimeMillis() - 2 * DAY);
        startHost();

        TestSupport.idleUntil(() -> list().getAdapter().getItemCount() == 3);
        // The stored row ends up last, after the two fetched ones.
        assertEquals("Stored one", titleAt(2));
    }

    /** Error path: the search fails (no answer file), the spinner stops and the stored list stays. */
    @Test
    public void failedSearchKeepsTheStoredList() throws Exception {
        TestSupport.serve("videos/none");
        stored(1_000_000L, "a1", "Stored one");
        Utils.guardarPreferenciaLong(RuntimeEnvironment.getApplication(), "TAG_LAST_OBTENER_VIDEOS", System.currentTimeMillis() - 2 * DAY);
        startHost();

        // Once the spinner stops, the failed fetch has finished.
        TestSupport.idleUntil(() -> !swipe().isRefreshing());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(1, DBWrapper.getVideos(activity).size());
    }

    /** Job: long-press + bin removes a row; undo brings it back; without undo it is stored as deleted. */
    @Test
    public void deleteWithUndo() throws Exception {
        TestSupport.serve("videos");
        stored(2_000_000L, "b2", "Second");
        stored(1_000_000L, "a1", "First");
        // Fetch time is set to now, so no request adds rows to the two stored ones.
        Utils.guardarPreferenciaLong(RuntimeEnvironment.getApplication(), "TAG_LAST_OBTENER_VIDEOS", System.currentTimeMillis());
        startHost();

        // Row 0 is Second, whose id_time is the larger.
        deleteRow(0);
        assertEquals(1, list().getAdapter().getItemCount());
        View undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        // Five seconds of idling lets the snackbar time out. Undo has already put the row back, so
        // the database still holds both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("Second", titleAt(0));
        assertEquals(2, DBWrapper.getVideos(activity).size());

        deleteRow(0);
        // Without undo, the timeout lets the delete be stored, and getVideos then returns only
        // First.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<Video> left = DBWrapper.getVideos(activity);
        assertEquals(1, left.size());
        assertEquals("First", left.get(0).getTitle());
    }

    private void deleteRow(int position) {
        View row = list().findViewHolderForAdapterPosition(position).itemView;
        // performLongClick is true only when a listener handled it, so this checks that the row
        // reacts before the bin is tapped.
        assertTrue(row.findViewById(R.id.foreground).performLongClick());
        row.findViewById(R.id.delete_icon).performClick();
        // Runs the work posted by the tap, so the list shows the removal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Slip (DBWrapper.saveVideo): a saved video is no favourite, so the start drops it once it is 30 days old. */
    @Test
    public void startDropsOldVideosButKeepsFavourites() throws Exception {
        // This data has no search answer, so any fetch on start adds no videos.
        TestSupport.serve("videos/none");
        long now = System.currentTimeMillis();
        stored(now - 40 * DAY, "a1", "Old");
        stored(now - 41 * DAY, "b2", "Old favourite");
        // Keyed by id_time, the same value b2 was stored with.
        DBWrapper.setVideoFavourite(RuntimeEnvironment.getApplication(), now - 41 * DAY, true);
        stored(now - DAY, "c3", "Recent");

        // Only MainActivity's start runs here. The database is checked afterwards.
        Robolectric.buildActivity(MainActivity.class).setup();

        List<String> titles = new ArrayList<>();
        for (Video video : DBWrapper.getVideos(RuntimeEnvironment.getApplication())) {
            titles.add(video.getTitle());
        }
        // The 40-day-old plain video is gone, while the 41-day-old favourite stays, after Recent
        // because newer comes first.
        assertEquals("[Recent, Old favourite]", titles.toString());
    }

    /** Slip (DBWrapper.saveVideo): a stored video is found by its id_time, so saving it again writes nothing. */
    @Test
    public void savingAStoredVideoAgainWritesNothing() {
        Video video = stored(1_000_000L, "a1", "Stored one");
        // The test relies on writes notifying a URI through the content resolver, so an unchanged
        // count after the second save means nothing was written.
        int notified = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getNotifiedUris().size();

        DBWrapper.saveVideo(RuntimeEnvironment.getApplication(), video);

        assertEquals(notified, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getNotifiedUris().size());
        assertEquals(1, DBWrapper.getVideos(RuntimeEnvironment.getApplication()).size());
    }
}
