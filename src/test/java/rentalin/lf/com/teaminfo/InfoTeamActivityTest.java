/*
 * Drives the team screen against a data folder that setUp rebuilds before each test. It copies the
 * test resources, writes a schedule file whose games fall in this month and next, and serves the
 * folder. Each test starts the activity with the team's extras and finds the schedule or roster
 * fragment in the fragment manager. It then waits with TestSupport.idleUntil for the list to fill
 * and reads rows by view id. Game times are set relative to the clock, so the same assertions hold
 * in any month.
 */
package rentalin.lf.com.teaminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.model.livescore.MatchByTeam;
import rentalin.lf.com.ui.activity.InfoTeamActivity;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;
import rentalin.lf.com.ui.custom.CustomToolbar;
import rentalin.lf.com.ui.fragment.ScheduleFragment;
import rentalin.lf.com.ui.fragment.TeamRosterFragment;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.DateUtils;
import rentalin.lf.com.utils.Utils;

/**
 * The team screen started as the Teams tab starts it: schedule and roster tabs, the month's games,
 * moving the month, opening a game, and the roster under its header row.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTeamActivityTest {

    /** The schedule shows the current month, so its games are written for the months around now. */
    private static final String DATA = "../../../../target/teaminfo-data";

    /**
     * Read once in setUp. The games, expected headers and month shifts are all computed from it,
     * so they agree with each other.
     */
    private Calendar thisMonth;
    /**
     * Start times of this month's two games, kept to check the date and hour shown in their rows.
     */
    private long homeWin, awayLoss;

    @Before
    public void setUp() throws Exception {
        Path source = Paths.get("src/test/resources/data/teaminfo");
        Path target = Paths.get("target/teaminfo-data");
        // Files.copy will not overwrite, so the last run's copy must go first. Reverse order puts
        // each file before its folder, because a folder can only be deleted once it is empty.
        if (Files.exists(target)) {
            try (Stream<Path> old = Files.walk(target)) {
                old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        // The walk yields the source folder first, which relativizes to an empty path, so the
        // first copy creates the target folder. Folders come before their contents, so every
        // parent exists when its files arrive.
        try (Stream<Path> files = Files.walk(source)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.copy(p, target.resolve(source.relativize(p).toString()));
            }
        }
        thisMonth = Calendar.getInstance();
        // Day 10 at 19:30 and day 20 at 12:30 of the current month. Every month has both days, so
        // the games never spill into another month.
        homeWin = at(0, 10, 19);
        awayLoss = at(0, 20, 12);
        // Team 25 is home in the first game and away in the other two. The third falls on day 12
        // of next month, so this month lists two games and next month lists one, a 100-100 tie.
        String games = "[" + game(3990, homeWin, 25, "SAC", "Sacramento", 110, 14, "MIA", "Miami", 101) + ","
                + game(3991, awayLoss, 13, "LAL", "Los Angeles", 120, 25, "SAC", "Sacramento", 99) + ","
                + game(3992, at(1, 12, 19), 2, "BOS", "Boston", 100, 25, "SAC", "Sacramento", 100) + "]";
        Files.createDirectories(target.resolve("livescore/teamGames"));
        // Named by the team id, the same 25 that start puts in the TEAM_ID extra.
        Files.write(target.resolve("livescore/teamGames/25.json"), games.getBytes(StandardCharsets.UTF_8));
        TestSupport.serve(DATA);
    }

    private long at(int monthsAhead, int day, int hour) {
        Calendar c = (Calendar) thisMonth.clone();
        // Starting from the 1st makes the shift independent of today's day. For example, on the
        // 31st, at(1, 12, 19) goes to the 1st, then to next month, then to its 12th at 19:30.
        // Seconds and milliseconds keep thisMonth's values.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthsAhead);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 30);
        return c.getTimeInMillis();
    }

    private static String game(int id, long start, int homeId, String homeAbbrev, String homeName, int homeScore,
                               int awayId, String awayAbbrev, String awayName, int awayScore) {
        // Locale.US keeps the numbers as plain ASCII digits under any default locale, so the JSON
        // still parses. The start time is written as /Date(milliseconds)/.
        return String.format(Locale.US, "{\"League\":4,\"GameID\":%d,\"StartTime\":\"/Date(%d)/\",\"Status\":3,"
                        + "\"HomeTeamID\":%d,\"HomeTeamAbbrev\":\"%s\",\"HomeTeamName\":\"%s\",\"HomeScore\":%d,"
                        + "\"AwayTeamID\":%d,\"AwayTeamAbbrev\":\"%s\",\"AwayTeamName\":\"%s\",\"AwayScore\":%d}",
                id, start, homeId, homeAbbrev, homeName, homeScore, awayId, awayAbbrev, awayName, awayScore);
    }

    private InfoTeamActivity start(boolean withTeamId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoTeamActivity.class)
                .putExtra("TEAM_NAME", "Sacramento").putExtra("TEAM_ABBREV", "SAC");
        if (withTeamId) {
            intent.putExtra("TEAM_ID", 25);
        }
        // setup() runs create, start and resume, so the pager's fragments are attached when this
        // returns.
        return Robolectric.buildActivity(InfoTeamActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T fragment(InfoTeamActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type. The first test finds the roster
        // fragment without selecting its tab, so both pages are expected to be attached from the
        // start.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String month(Calendar c) {
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(c.getTime());
    }

    private static Calendar shifted(Calendar c, int months) {
        Calendar s = (Calendar) c.clone();
        // Goes from the 1st, like at(), giving the first day of the shifted month. Only its month
        // and year are read.
        s.set(Calendar.DAY_OF_MONTH, 1);
        s.add(Calendar.MONTH, months);
        return s;
    }

    @Test
    public void showsScheduleAndRosterTabsInTheTeamColours() {
        InfoTeamActivity activity = start(true);
        CustomToolbar toolbar = activity.findViewById(R.id.customToolbar);
        TabLayout tabs = toolbar.getTabLayout();
        assertEquals(2, tabs.getTabCount());
        assertEquals("Schedule", tabs.getTabAt(0).getText().toString());
        assertEquals("Roster", tabs.getTabAt(1).getText().toString());
        assertEquals("Sacramento", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());

        ScheduleFragment schedule = fragment(activity, ScheduleFragment.class);
        assertEquals(25, schedule.getArguments().getInt("TEAM_ID"));
        assertEquals(Color.parseColor("#592782"), schedule.getArguments().getInt("PRIMARY_COLOR_ID"));
        assertEquals(Color.WHITE, schedule.getArguments().getInt("THIRD_COLOR_ID"));
        assertEquals(25, fragment(activity, TeamRosterFragment.class).getArguments().getInt("TEAM_ID"));
    }

    @Test
    public void withoutTeamIdTheScreenFinishes() {
        // isFinishing is true once finish has been called, here during setup.
        assertTrue(start(false).isFinishing());
    }

    @Test
    public void scheduleShowsTheMonthsGamesInTheChosenHourFormat() {
        // Stored before the activity starts, so the schedule already uses the 12-hour setting when
        // it binds its rows.
        Utils.guardarPreferenciaString(RuntimeEnvironment.getApplication(), Constants.KEY_FORMAT_HOUR, DateUtils.FORMAT_HOUR_12);
        InfoTeamActivity activity = start(true);
        View root = fragment(activity, ScheduleFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recyclerview);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);

        assertEquals(month(thisMonth), text(root, R.id.dates));
        SimpleDateFormat hour = new SimpleDateFormat(DateUtils.FORMAT_HOUR_12, Locale.getDefault());
        SimpleDateFormat date = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        View home = list.getChildAt(0);
        // The row names the opponent: Sacramento is home to Miami, so Miami shows.
        assertEquals("Miami", text(home, R.id.team));
        assertEquals(date.format(homeWin), text(home, R.id.date));
        assertEquals(hour.format(homeWin), text(home, R.id.hour));
        // The team's own score comes first. Here the home win gives W, then 110 - 101.
        assertEquals("W\n110 - 101", text(home, R.id.result));
        View away = list.getChildAt(1);
        assertEquals("Los Angeles", text(away, R.id.team));
        assertEquals(hour.format(awayLoss), text(away, R.id.hour));
        // Away at Los Angeles, Sacramento scored 99 to 120, so its 99 still comes first and the
        // letter is L.
        assertEquals("L\n99 - 120", text(away, R.id.result));
    }

    @Test
    public void arrowsAndThePickerMoveTheMonth() {
        InfoTeamActivity activity = start(true);
        View root = fragment(activity, ScheduleFragment.class).getView();
        RecyclerView list = root.findViewById(R.id.recyclerview);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);

        root.findViewById(R.id.addDate).performClick();
        // Next month holds only game 3992, so one row shows under the shifted header.
        TestSupport.idleUntil(() -> list.getChildCount() == 1 && text(root, R.id.dates).equals(month(shifted(thisMonth, 1))));
        assertEquals("Boston", text(list.getChildAt(0), R.id.team));
        assertEquals("T\n100 - 100", text(list.getChildAt(0), R.id.result));

        root.findViewById(R.id.backDate).performClick();
        // Two taps back from next month reach last month. It has no games, so the empty view shows
        // instead of rows.
        root.findViewById(R.id.backDate).performClick();
        TestSupport.idleUntil(() -> root.findViewById(R.id.contentNoGames).getVisibility() == View.VISIBLE);
        assertEquals(month(shifted(thisMonth, -1)), text(root, R.id.dates));

        root.findViewById(R.id.dates).performClick();
        // Tapping the header opens a month and year picker, which is the latest dialog shown.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // The first wheel takes Calendar's zero-based month and the second the full year. Picking
        // this month must bring back both games.
        wheels.get(0).setValue(thisMonth.get(Calendar.MONTH));
        wheels.get(1).setValue(thisMonth.get(Calendar.YEAR));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
        assertEquals(month(thisMonth), text(root, R.id.dates));
    }

    private static void collect(View view, List<NumberPicker> out) {
        // Depth-first in child order, so the wheels come out in layout order, month before year.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void arrowsStopTwoYearsBack() {
        InfoTeamActivity activity = start(true);
        View root = fragment(activity, ScheduleFragment.class).getView();
        // From month m of this year, January two years back is 24 + m taps away, at most 35 in
        // December, so 40 taps always reach the limit.
        for (int i = 0; i < 40; i++) {
            root.findViewById(R.id.backDate).performClick();
        }
        Calendar january = Calendar.getInstance();
        january.set(thisMonth.get(Calendar.YEAR) - 2, Calendar.JANUARY, 1);
        // Read without idling, so the header is expected to change on each click.
        assertEquals(month(january), text(root, R.id.dates));
    }

    @Test
    public void tappingAGameOpensItsDetail() {
        InfoTeamActivity activity = start(true);
        RecyclerView list = fragment(activity, ScheduleFragment.class).getView().findViewById(R.id.recyclerview);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);

        // Row 1 is the away game 3991. The whole MatchByTeam travels as the serializable MATCH
        // extra.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NBALivescoreDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3991, ((MatchByTeam) next.getSerializableExtra("MATCH")).getGameID());
    }

    @Test
    public void withoutConnectionTheRetryButtonReloads() throws Exception {
        // Stopped right after serving, so the first load finds no data and the no-connection view
        // appears.
        TestSupport.serve(DATA).stop();
        InfoTeamActivity activity = start(true);
        View root = fragment(activity, ScheduleFragment.class).getView();
        TestSupport.idleUntil(() -> root.findViewById(R.id.contentNoInternet).getVisibility() == View.VISIBLE);

        TestSupport.serve(DATA);
        // The folder is served again before the tap, so the retry loads and the no-connection view
        // goes away.
        root.findViewById(R.id.retry).performClick();
        RecyclerView list = root.findViewById(R.id.recyclerview);
        TestSupport.idleUntil(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, root.findViewById(R.id.contentNoInternet).getVisibility());
    }

    @Test
    public void rosterShowsPlayersUnderTheHeaderRowAndNoWeightWhenMissing() {
        InfoTeamActivity activity = start(true);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        RecyclerView list = fragment(activity, TeamRosterFragment.class).getView().findViewById(R.id.recyclerview);
        // Three rows: the header row at position 0, then the two players from the copied
        // resources.
        TestSupport.idleUntil(() -> list.getChildCount() == 3);

        int[] columns = {R.id.number, R.id.name, R.id.position, R.id.height, R.id.weight};
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < 3; r++) {
            List<String> cells = new ArrayList<>();
            for (int id : columns) {
                cells.add(text(list.getChildAt(r), id));
            }
            rows.add(cells);
        }
        assertEquals(Arrays.asList("#", "Name", "Pos", "HT", "WT"), rows.get(0));
        assertEquals(Arrays.asList("5", "Morrow, Kai", "G", "6-3", "190"), rows.get(1));
        // A player with no weight shows an empty cell, not a placeholder.
        assertEquals(Arrays.asList("10", "Varga, Tomas", "C", "6-11", ""), rows.get(2));
    }
}
