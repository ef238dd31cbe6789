/*
 * Checks the news tab's loading and deletion. Covered are filling an empty store from every source
 * served from the "news" folder, ending the refresh when sources fail, the once-a-day refresh rule
 * kept in the TAG_LAST_OBTENER_NEWS preference, and deleting with the snackbar's undo. setUp calls
 * NewsHost.resetSingletons and TestSupport.initLibraries before every test. Tests seed stored
 * entries and the last-refresh time through NewsHost before start, then either wait on the adapter
 * count and the refresh flag or advance the main looper through the snackbar's timeout.
 */
package rentalin.lf.com.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.ui.fragment.NewsFragment;
import rentalin.lf.com.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /**
     * One hour in milliseconds; entry ages and refresh times are multiples of it.
     */
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() throws Exception {
        NewsHost.resetSingletons();
        TestSupport.initLibraries();
    }

    @Test
    public void emptyListFillsFromEverySource() throws Exception {
        TestSupport.serve("news");
        NewsFragment fragment = NewsHost.start();

        // Nine items, one per source, together with the spinner being off mark the end of the
        // refresh.
        TestSupport.idleUntil(() -> NewsHost.list(fragment).getAdapter().getItemCount() == 9 && !NewsHost.refreshing(fragment));

        assertEquals(Arrays.asList("NBA story", "Yahoo story", "NFL story", "Marca story", "As story", "NHL story",
                "MLB story", "Newsapi story", "Server story"), NewsHost.storedTitles());
        Map<String, Item> stored = new HashMap<>();
        for (Item item : DBWrapper.getEntradas(RuntimeEnvironment.getApplication())) {
            stored.put(item.getTitle(), item);
        }
        assertEquals("https://img.example.org/nba.jpg", stored.get("NBA story").getUrlImage());
        assertEquals("https://img.example.org/yahoo.jpg", stored.get("Yahoo story").getUrlImage());
        assertEquals("https://news.example.org/nfl", stored.get("NFL story").getLink());
        assertEquals("https://img.example.org/marca.jpg", stored.get("Marca story").getUrlImage());
        assertEquals("https://img.example.org/newsapi.jpg", stored.get("Newsapi story").getUrlImage());
        assertEquals(1795687200000L, stored.get("Server story").getIdTime());
        // The first bound row follows the same order as storedTitles, so position 0 is the NBA
        // story.
        assertEquals("NBA story", ((TextView) NewsHost.row(fragment, 0).findViewById(R.id.titulo)).getText().toString());
        // A successful refresh stores its time, which moves the preference off its -1 default.
        assertTrue(Utils.obtenerPreferenciaLong(RuntimeEnvironment.getApplication(), "TAG_LAST_OBTENER_NEWS", -1) > 0);
    }

    @Test
    public void failingSourcesStillEndTheRefresh() throws Exception {
        // only the NBA feed answers well: Yahoo's is cut short, the other sources answer 404
        TestSupport.serve("news/failing");
        NewsFragment fragment = NewsHost.start();

        // Only the spinner is waited on: the refresh must end even though the other sources fail
        // or answer with a truncated body.
        TestSupport.idleUntil(() -> !NewsHost.refreshing(fragment));

        assertEquals(List.of("NBA story"), NewsHost.storedTitles());
        assertEquals(1, NewsHost.list(fragment).getAdapter().getItemCount());
    }

    @Test
    public void aRefreshCutShortByLeavingTheAppRunsAgainOnReturn() throws Exception {
        TestSupport.serve("news");
        NewsFragment fragment = NewsHost.start();
        TestSupport.idleUntil(() -> !NewsHost.refreshing(fragment));

        // a pull, then the app goes to the background before the feeds answer, and comes back
        fragment.setRefreshing(true);
        // obtenerDatos starts the fetch and onStop interrupts it before any reply, so onStart must
        // run it again for the nine items to arrive.
        fragment.obtenerDatos();
        fragment.onStop();
        fragment.onStart();

        TestSupport.idleUntil(() -> NewsHost.list(fragment).getAdapter().getItemCount() == 9 && !NewsHost.refreshing(fragment));
    }

    @Test
    public void storedListIsNotFetchedAgainWithinADay() throws Exception {
        TestSupport.serve("news");
        // One hour ago is within a day, so start must not fetch.
        long lastRefresh = System.currentTimeMillis() - HOUR;
        NewsHost.saveEntry(lastRefresh, "Stored");
        NewsHost.setLastRefresh(lastRefresh);

        NewsFragment fragment = NewsHost.start();
        // Nothing signals that a fetch did not happen, so the test idles for 1.5 seconds of wall
        // time to give one a chance to run.
        long end = System.currentTimeMillis() + 1500;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);

        // a refresh would have stored the sources' entries and its own time
        assertEquals(List.of("Stored"), NewsHost.storedTitles());
        assertEquals(lastRefresh, Utils.obtenerPreferenciaLong(RuntimeEnvironment.getApplication(), "TAG_LAST_OBTENER_NEWS", -1));
        assertFalse(NewsHost.refreshing(fragment));
        assertEquals(1, NewsHost.list(fragment).getAdapter().getItemCount());
    }

    @Test
    public void storedListADayOldIsRefreshed() throws Exception {
        TestSupport.serve("news");
        NewsHost.saveEntry(System.currentTimeMillis() - HOUR, "Stored");
        // 25 hours is more than a day, so start fetches, and the nine fetched items plus the
        // stored one make 10.
        NewsHost.setLastRefresh(System.currentTimeMillis() - 25 * HOUR);

        NewsFragment fragment = NewsHost.start();

        TestSupport.idleUntil(() -> NewsHost.list(fragment).getAdapter().getItemCount() == 10 && !NewsHost.refreshing(fragment));
        // The stored entry, an hour old, stays first in storedTitles.
        assertEquals("Stored", NewsHost.storedTitles().get(0));
    }

    @Test
    public void deletedRowStaysGoneAfterAReload() {
        NewsFragment fragment = startWithStored("First", "Second");

        delete(fragment, 0);
        // The row leaves the adapter at once, before the snackbar closes.
        assertEquals(1, NewsHost.list(fragment).getAdapter().getItemCount());
        // Six seconds let the snackbar time out, after which the deletion reaches the database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(List.of("Second"), NewsHost.storedTitles());
    }

    @Test
    public void undoPutsTheRowBack() {
        NewsFragment fragment = startWithStored("First", "Second");

        delete(fragment, 0);
        // Idling shows the snackbar so that its action button can be found.
        shadowOf(Looper.getMainLooper()).idle();
        fragment.requireActivity().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(2, NewsHost.list(fragment).getAdapter().getItemCount());
        // Undo puts the row back at its old position, and the store keeps both titles.
        assertEquals("First", ((TextView) NewsHost.row(fragment, 0).findViewById(R.id.titulo)).getText().toString());
        assertEquals(List.of("First", "Second"), NewsHost.storedTitles());
    }

    @Test
    public void secondDeleteBeforeTheSnackbarClosesKeepsTheFirstDeleted() {
        NewsFragment fragment = startWithStored("First", "Second", "Third");

        delete(fragment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // After the first delete "Second" sits at position 0, so this removes it while the first
        // snackbar is still showing; both deletions must end up stored.
        delete(fragment, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(List.of("Third"), NewsHost.storedTitles());
    }

    /**
     * Stored entries, newest first, with a recent refresh so nothing is fetched.
     */
    private NewsFragment startWithStored(String... titles) {
        // Entry i is (i + 1) hours old, so for First and Second the ages are one and two hours,
        // with First the newest.
        long now = System.currentTimeMillis();
        for (int i = 0; i < titles.length; i++) {
            NewsHost.saveEntry(now - (i + 1) * HOUR, titles[i]);
        }
        // A last refresh of now means start fetches nothing, and these tests start no server.
        NewsHost.setLastRefresh(now);
        return NewsHost.start();
    }

    /**
     * Long-press the row, tap the bin.
     */
    private void delete(NewsFragment fragment, int position) {
        // Both lookups use the row's current position, so position 0 is the top row as it stands
        // after any earlier delete.
        NewsHost.row(fragment, position).findViewById(R.id.foreground).performLongClick();
        NewsHost.row(fragment, position).findViewById(R.id.delete_icon).performClick();
    }
}
