/*
 * Drives each standings activity against the "standings" data set and checks what its tables show.
 * start builds an activity and waits for its view pager to become visible, table finds a tab's
 * fragment by the tag FragmentPagerAdapter gives its pages, and rows flattens the list's attached
 * rows into strings of their visible texts joined by "|". The tests cover the grouping menu, the
 * header pinned while scrolling, sharing with its storage permission, a reload after a partial
 * load and ranking under a German locale, on a 1600dp-tall screen so the checked rows are laid out
 * at once.
 */
package rentalin.lf.com.standings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.activity.standings.LaLigaTablePositionActivity;
import rentalin.lf.com.ui.activity.standings.MLBTablePositionActivity;
import rentalin.lf.com.ui.activity.standings.NBATablePositionActivity;
import rentalin.lf.com.ui.activity.standings.NFLTablePositionActivity;
import rentalin.lf.com.ui.activity.standings.NHLTablePositionActivity;
import rentalin.lf.com.ui.activity.standings.TablePositionActivity;

/**
 * The standings screens against the stand-in server (data/standings): NBA 12 teams, NFL 8, NHL 4 (+2 wild
 * card), MLB 6 (+4 wild card), LaLiga 4.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class StandingsTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the full data set; leagueRowsAfterReload switches data sets
        // itself.
        TestSupport.serve("standings");
    }

    /**
     * Needs TestSupport.serve called first. Waits until the pager turns visible, which the tests
     * take as the data being loaded, then gives the looper another 100 ms so pending layout runs.
     */
    private static <T extends TablePositionActivity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TestSupport.idleUntil(() -> pager.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * The tag "android:switcher:<pager id>:<position>" is the one FragmentPagerAdapter gives its
     * pages; the assert names the tab when the pager has not made that page.
     */
    private static RecyclerView table(FragmentActivity activity, int tab) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        assertNotNull("tab " + tab, fragment);
        return fragment.getView().findViewById(R.id.recyclerview);
    }

    /** The rows on screen, each as its shown texts joined by "|". */
    private static List<String> rows(RecyclerView recycler) {
        // Lets 100 ms of looper time pass so adapter changes are laid out; only attached children
        // are read, so rows out of view are missing and the tests count with getItemCount instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(recycler.getChildAt(i), row);
            rows.add(row.toString());
        }
        return rows;
    }

    /**
     * Walks the tree depth-first in child order, skips any subtree that is GONE or INVISIBLE, and
     * appends only non-empty texts, so blank cells leave no empty field between separators.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? "|" : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> tabTitles(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    @Test
    public void nbaShowsBothConferencesByDivisionInTwoTabs() {
        NBATablePositionActivity activity = start(NBATablePositionActivity.class);

        assertEquals(List.of("OVERALL", "LAST 10"), tabTitles(activity));
        assertEquals("Standings", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        List<String> overall = rows(table(activity, 0));
        assertEquals("Eastern Conference", overall.get(0));
        assertEquals("Atlantic|W|L|PCT|GB", overall.get(1));
        // Boston 17-6 gives 17/23 = .739; New York 13-10 gives .565 and is ((17-13)+(10-6))/2 =
        // 4.0 games behind.
        assertEquals("1|Boston Celtics|17|6|.739|0.0", overall.get(2));
        assertEquals("2|New York Knicks|13|10|.565|4.0", overall.get(3));
        assertTrue(overall.contains("Western Conference"));
        assertTrue(overall.contains("Pacific|W|L|PCT|GB"));
        // 2 conference titles, 6 division headers, 12 teams
        assertEquals(20, table(activity, 0).getAdapter().getItemCount());
        // The second tab keeps the division layout with other columns.
        assertEquals("Atlantic|Streak|Last10", rows(table(activity, 1)).get(1));
    }

    @Test
    public void upArrowClosesTheScreen() {
        NBATablePositionActivity activity = start(NBATablePositionActivity.class);

        // The up arrow arrives as the android.R.id.home menu item.
        shadowOf(activity).clickMenuItem(android.R.id.home);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuRegroupsByConferenceAndLeague() {
        NBATablePositionActivity activity = start(NBATablePositionActivity.class);

        // League view: one header row plus the 12 teams on both tabs, ranked by PCT. GB stays as
        // loaded: Denver shows 0.0 though it trails Boston by ((17-16)+(8-6))/2 = 1.5.
        shadowOf(activity).clickMenuItem(R.id.league);
        List<String> league = rows(table(activity, 0));
        assertEquals("Standings|W|L|PCT|GB", league.get(0));
        assertEquals("1|Boston Celtics|17|6|.739|0.0", league.get(1));
        assertEquals("2|Denver Nuggets|16|8|.667|0.0", league.get(2));
        assertEquals(13, table(activity, 0).getAdapter().getItemCount());
        assertEquals(13, table(activity, 1).getAdapter().getItemCount());

        // Conference view: 16 rows are 2 conference titles, 2 unnamed column headers and 12 teams;
        // Milwaukee at 15/23 = .652 ranks second in the East.
        shadowOf(activity).clickMenuItem(R.id.conferences);
        List<String> conferences = rows(table(activity, 0));
        assertEquals("Eastern Conference", conferences.get(0));
        assertEquals("W|L|PCT|GB", conferences.get(1));
        assertEquals("2|Milwaukee Bucks|15|8|.652|0.0", conferences.get(3));
        assertEquals(16, table(activity, 0).getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.divisions);
        // Back to divisions gives the first layout's 20 rows again, so regrouping does not pile
        // rows up.
        assertEquals(20, table(activity, 0).getAdapter().getItemCount());
    }

    /** The text the list draws last: the pinned header, drawn over the rows. */
    private static String pinnedHeader(RecyclerView recycler) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Canvas canvas = new Canvas(Bitmap.createBitmap(recycler.getWidth(), recycler.getHeight(), Bitmap.Config.ARGB_8888));
        recycler.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        return drawn.getDrawnTextEvent(drawn.getTextHistoryCount() - 1).text;
    }

    /**
     * A 480dp-tall screen makes the list taller than its view, so it can scroll.
     */
    @Test
    @Config(qualifiers = "w480dp-h480dp")
    public void conferenceHeaderStaysOnTopWhileScrolling() {
        NBATablePositionActivity activity = start(NBATablePositionActivity.class);
        RecyclerView recycler = table(activity, 0);
        assertEquals("Eastern Conference", pinnedHeader(recycler));

        // the first division of the Western block at the top
        ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(11, 0);
        // Position 11 follows the Eastern block: title at 0, three divisions of a header and two
        // teams at 1 to 9, the Western title at 10.
        assertEquals("Northwest|W|L|PCT|GB", rows(recycler).get(0));
        assertEquals("Western Conference", pinnedHeader(recycler));

        ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(8, 0);
        // Position 8 is the first team of the third Eastern division, so the pinned header goes
        // back to the Eastern title.
        assertEquals("1|Orlando Magic|14|9|.609|0.0", rows(recycler).get(0));
        assertEquals("Eastern Conference", pinnedHeader(recycler));
    }

    /** The activities started so far, the permission request among them. */
    private static Intent chooser(Activity activity) {
        // getNextStartedActivity removes each intent it returns, so this drains the queue and
        // returns null when no chooser was started.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void shareAsksForStorageThenWritesTheImageAndOpensTheChooser() {
        NBATablePositionActivity activity = start(NBATablePositionActivity.class);

        shadowOf(activity).clickMenuItem(R.id.menuShare);
        // The request carries code 575, which the test repeats when it hands back the result
        // itself.
        assertEquals(575, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The grant is set on the shadow application as well, so a later permission check agrees
        // with the result passed in.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(575, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // 400 ms of looper time so work posted after the result runs before files and intents are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // Exactly one non-empty .jpg lands in filesDir/SportsX, shared through a content URI of
        // the fileprovider authority whose last segment is that file name.
        File[] images = new File(activity.getFilesDir(), "SportsX").listFiles();
        assertEquals(1, images.length);
        assertTrue(images[0].getName().endsWith(".jpg") && images[0].length() > 0);
        Intent send = chooser(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("rentalin.lf.com.kingsnews.fileprovider", stream.getAuthority());
        assertEquals(images[0].getName(), stream.getLastPathSegment());
    }

    @Test
    public void shareDeniedShowsWhyAndWritesNothing() {
        NBATablePositionActivity activity = start(NBATablePositionActivity.class);

        shadowOf(activity).clickMenuItem(R.id.menuShare);
        // Denied, with no grant on the shadow application.
        activity.onRequestPermissionsResult(575, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(activity.getString(R.string.shouldGiveExternalPermissionToShare), ShadowToast.getTextOfLatestToast());
        assertEquals(null, chooser(activity));
        // On denial the SportsX directory is not even created.
        assertFalse(new File(activity.getFilesDir(), "SportsX").exists());
    }

    /** League view rows after a load that got only the first conference, then a full reload. */
    private static int leagueRowsAfterReload(Class<? extends TablePositionActivity> type) throws Exception {
        TestSupport.serve("standings/eastOnly");
        TablePositionActivity activity = Robolectric.buildActivity(type).setup().get();
        SwipeRefreshLayout spinner = activity.findViewById(R.id.swipeRefreshLayout);
        TestSupport.idleUntil(() -> !spinner.isRefreshing());

        TestSupport.serve("standings");
        activity.obtenerDatos();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TestSupport.idleUntil(() -> pager.getVisibility() == View.VISIBLE);
        shadowOf(activity).clickMenuItem(R.id.league);
        return table(activity, 0).getAdapter().getItemCount();
    }

    @Test
    public void reloadAfterAFailedLoadListsEveryTeamOnce() throws Exception {
        // 13 is the header plus 12 NBA teams; 5 is the header plus 4 NHL teams.
        assertEquals(13, leagueRowsAfterReload(NBATablePositionActivity.class));
        assertEquals(5, leagueRowsAfterReload(NHLTablePositionActivity.class));
    }

    /**
     * The "de" locale writes decimals with a comma, yet the rows still show ".739" in the same
     * order, so PCT text and ranking do not follow the locale.
     */
    @Test
    @Config(qualifiers = "de-w480dp-h1600dp")
    public void leagueRanksByPctOnACommaDecimalDevice() {
        NBATablePositionActivity activity = start(NBATablePositionActivity.class);

        shadowOf(activity).clickMenuItem(R.id.league);
        List<String> league = rows(table(activity, 0));
        assertEquals("1|Boston Celtics|17|6|.739|0.0", league.get(1));
        assertEquals("2|Denver Nuggets|16|8|.667|0.0", league.get(2));
    }

    @Test
    public void nflOpensOnItsConferences() {
        NFLTablePositionActivity activity = start(NFLTablePositionActivity.class);

        assertEquals(List.of("OVERALL", "POINTS"), tabTitles(activity));
        List<String> overall = rows(table(activity, 0));
        assertEquals("AFC Conference", overall.get(0));
        assertEquals("AFC East|W|L|T|PCT", overall.get(1));
        assertTrue(overall.contains("NFC Conference"));
        // 18 rows for the 8 teams; the other 10 are conference titles and division headers.
        assertEquals(18, table(activity, 0).getAdapter().getItemCount());
    }

    @Test
    public void nhlOpensOnItsConferencesAndWildCard() {
        NHLTablePositionActivity activity = start(NHLTablePositionActivity.class);

        assertEquals(List.of("OVERALL", "OVERTIME", "WILD CARD"), tabTitles(activity));
        List<String> overall = rows(table(activity, 0));
        assertEquals("Eastern Conference", overall.get(0));
        assertEquals("Atlantic|Gms|W|L|Pts", overall.get(1));
        // 10 rows carry the 4 teams; the wild card tab puts its 2 teams in 6 rows.
        assertEquals(10, table(activity, 0).getAdapter().getItemCount());
        List<String> wildCard = rows(table(activity, 2));
        assertEquals("Eastern Conference", wildCard.get(0));
        assertEquals(6, table(activity, 2).getAdapter().getItemCount());
    }

    @Test
    public void mlbOpensOnItsLeaguesAndWildCard() {
        MLBTablePositionActivity activity = start(MLBTablePositionActivity.class);

        assertEquals(List.of("OVERALL", "LAST 10", "WILD CARD"), tabTitles(activity));
        List<String> overall = rows(table(activity, 0));
        assertEquals("American League", overall.get(0));
        assertEquals("East|W|L|PCT|GB", overall.get(1));
        // 94-68 gives 94/162 = .580; the Orioles' 91-71 below gives .562.
        assertEquals("1|New York Yankees|94|68|.580|0.0", overall.get(2));
        assertTrue(overall.contains("National League"));
        // 14 rows carry the 6 teams; the wild card tab's 8 rows carry its 4 teams.
        assertEquals(14, table(activity, 0).getAdapter().getItemCount());
        List<String> wildCard = rows(table(activity, 2));
        assertEquals("American League", wildCard.get(0));
        assertEquals("1|Baltimore Orioles|91|71|.562|1.0", wildCard.get(2));
        assertEquals(8, table(activity, 2).getAdapter().getItemCount());
    }

    @Test
    public void laLigaOpensOnItsTableRankedByPointsThenGoalDifference() {
        LaLigaTablePositionActivity activity = start(LaLigaTablePositionActivity.class);

        assertEquals(List.of("OVERALL", "GOALS"), tabTitles(activity));
        List<String> overall = rows(table(activity, 0));
        assertEquals("Standings|Pl|W|D|L|Pts", overall.get(0));
        // Ranked by points, then goal difference: Barcelona 12 × 3 + 0 = 36 and Real Madrid 11 × 3
        // + 3 = 36 tie and are ordered by goal difference, Barcelona's being 45 - 18 = 27 as the
        // goals tab shows; Atlético has 10 × 3 + 5 = 35.
        assertEquals("1|F.C. Barcelona|16|12|0|4|36", overall.get(1));
        assertEquals("2|Real Madrid|16|11|3|2|36", overall.get(2));
        assertEquals("3|Atlético de Madrid|16|10|5|1|35", overall.get(3));
        assertEquals("4|Sevilla F.C.|16|5|5|6|20", overall.get(4));
        assertEquals("1|F.C. Barcelona|45|18|27", rows(table(activity, 1)).get(1));
    }
}
