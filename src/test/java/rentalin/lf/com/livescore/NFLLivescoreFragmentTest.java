/*
 * Runs the NFL fragment, which pages by week instead of by day, against a league file with a
 * default week and an end week and a games feed spread over weeks 20 and 22. setUp writes both
 * files, serves them, swaps Picasso and hosts the fragment, then waits for the first load, so
 * every test starts on the default week. The tests check row order and styling for the build's
 * team, the possession marker and game clock, the week range label, stopping at the season's last
 * week, and the standings button.
 */
package rentalin.lf.com.livescore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static rentalin.lf.com.livescore.LivescoreData.game;
import static rentalin.lf.com.livescore.LivescoreData.rows;
import static rentalin.lf.com.livescore.LivescoreData.text;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.activity.standings.NFLTablePositionActivity;
import rentalin.lf.com.ui.fragment.livescore.NFLLivescoreFragment;

/**
 * The NFL livescore tab (builds with -Dleague.id=2 -Dleague.abbrev=NE), paged by the feed's weeks after initialData.
 */
@RunWith(RobolectricTestRunner.class)
public class NFLLivescoreFragmentTest {

    /**
     * Fixed instants in UTC: the week-20 games fall one and two days after SAT, and the last game
     * falls at SUPER_BOWL.
     */
    private static final ZonedDateTime SAT = ZonedDateTime.of(2027, 1, 16, 18, 0, 0, 0, ZoneOffset.UTC);
    private static final ZonedDateTime SUPER_BOWL = ZonedDateTime.of(2027, 2, 7, 23, 30, 0, 0, ZoneOffset.UTC);

    private Picasso previousPicasso;
    private ActivityController<AppCompatActivity> controller;
    private NFLLivescoreFragment fragment;

    @Before
    public void setUp() throws Exception {
        // the last week of the season is the last one of NFLConstantsTeam.weeks
        LivescoreData.write("livescore/league/2.json", "{\"DefaultWeek\": 20, \"EndWeek\": 22}");
        JsonObject live = game(2, SAT.plusDays(1), 2, "4", "KC", 17, "BUF", 20);
        // 95 seconds, shown as "01:35" (1 × 60 + 35).
        live.addProperty("GameTime", 95);
        JsonObject possession = new JsonObject();
        // "H" gives the ball to the home team, so the icon on the second side, BUF's, is the one
        // made visible.
        possession.addProperty("Possession", "H");
        live.add("FootballData", possession);
        // the build's team plays last in the week, after the live game
        JsonObject monday = game(1, SAT.plusDays(2), 1, "", "NE", 0, "DET", 0);
        JsonObject superBowl = game(3, SUPER_BOWL, 1, "", "DET", 0, "BUF", 0);
        // Only these two games are in week 20; the SUPER_BOWL game is the only one in week 22.
        for (JsonObject g : new JsonObject[]{monday, live}) {
            g.addProperty("Week", 20);
        }
        superBowl.addProperty("Week", 22);
        // League id 2 is passed directly, matching the league file written above.
        LivescoreData.writeGames(2, monday, live, superBowl);
        LivescoreData.serve();
        previousPicasso = LivescoreData.useStandInLogos();

        fragment = new NFLLivescoreFragment();
        controller = LivescoreData.host(fragment);
        waitLoaded();
    }

    @After
    public void tearDown() throws Exception {
        if (previousPicasso != null) {
            LivescoreData.restorePicasso(previousPicasso);
        }
    }

    private void waitLoaded() {
        // Looks the layout up on every call, so the wait follows whatever view the fragment
        // currently holds.
        SwipeRefreshLayout swipe = fragment.requireView().findViewById(R.id.swipeRefreshLayout);
        TestSupport.idleUntil(() -> !swipe.isRefreshing());
    }

    private void click(int id) {
        fragment.requireView().findViewById(id).performClick();
        waitLoaded();
    }

    private static String day(ZonedDateTime time) {
        // Uses the short-year pattern, formatted in the default zone, to build the label the test
        // compares against.
        return new SimpleDateFormat(RuntimeEnvironment.getApplication().getString(R.string.patternCompleteDateFormatterShortYear),
                Locale.getDefault()).format(Date.from(time.toInstant()));
    }

    @Test
    public void showsTheDefaultWeekAndArrowsMoveThroughWeeks() {
        List<View> rows = rows(fragment);
        // Only the two week-20 games are bound.
        assertEquals(2, rows.size());
        // the build's team (-Dleague.abbrev=NE) first, in bold, then the live game, its possession ball by the
        // home team (second)
        assertEquals("Detroit Lions", text(rows.get(0), R.id.secondTeam));
        assertEquals(Typeface.BOLD, ((TextView) rows.get(0).findViewById(R.id.firstTeam)).getTypeface().getStyle());
        assertEquals("Buffalo Bills", text(rows.get(1), R.id.secondTeam));
        assertEquals("01:35", text(rows.get(1), R.id.scheduleSecond));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.secondIcon).getVisibility());

        // One step forward from week 20 reaches the week-22 game, and its label is a single day
        // because that week holds one game.
        click(R.id.addDate);
        assertEquals("Detroit Lions", text(rows(fragment).get(0), R.id.firstTeam));
        assertEquals(day(SUPER_BOWL), text(fragment.requireView(), R.id.dates));

        click(R.id.backDate);
        assertEquals(2, rows(fragment).size());
    }

    @Test
    public void weekLabelRunsFromTheEarliestToTheLatestGame() {
        // The label joins the days of the earliest and latest week-20 games with " - ": here the
        // live game one day after SAT and the NE game two days after.
        assertEquals(day(SAT.plusDays(1)) + " - " + day(SAT.plusDays(2)), text(fragment.requireView(), R.id.dates));
    }

    @Test
    public void nextAfterTheLastWeekOfTheTableStaysOnIt() {
        // The second click asks for a week past the last one and must leave the SUPER_BOWL week in
        // place.
        click(R.id.addDate);
        click(R.id.addDate);

        assertEquals(1, rows(fragment).size());
        assertEquals(day(SUPER_BOWL), text(fragment.requireView(), R.id.dates));
    }

    @Test
    public void standingsButtonOpensTheNFLStandings() {
        click(R.id.showTablePosition);

        assertEquals(NFLTablePositionActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
