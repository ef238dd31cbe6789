/*
 * Drives the build's livescore fragment against a feed written for today and tomorrow. The tests
 * check row order and contents, paging by day with the arrows and the date picker, the empty and
 * offline panels, live reloading, navigation, and replies that arrive late. setUp writes four
 * games, serves them and replaces Picasso; each test then calls start, which hosts the fragment
 * chosen from the build's league id and waits until its swipe spinner stops. waitLoaded is the
 * sync point after every click, because loading is asynchronous and the spinner is the only sign
 * that a reply has been applied. Assertions that depend on column order go through homeTeam and
 * awayTeam, so one test body fits leagues that list either home or away first.
 */
package rentalin.lf.com.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static rentalin.lf.com.livescore.LivescoreData.game;
import static rentalin.lf.com.livescore.LivescoreData.rows;
import static rentalin.lf.com.livescore.LivescoreData.text;
import static rentalin.lf.com.livescore.LivescoreData.writeGames;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.standings.LaLigaTablePositionActivity;
import rentalin.lf.com.ui.activity.standings.MLBTablePositionActivity;
import rentalin.lf.com.ui.activity.standings.NBATablePositionActivity;
import rentalin.lf.com.ui.activity.standings.NHLTablePositionActivity;
import rentalin.lf.com.ui.fragment.livescore.LaLigaLivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.MLBLivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.NBALivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.NHLLivescoreFragment;
import rentalin.lf.com.utils.LivescoreUtils;
import stubs.StubServer;

/**
 * The livescore tab of the leagues paged by day (NBA in this flavor; MLB, NHL and LaLiga in their builds).
 */
@RunWith(RobolectricTestRunner.class)
public class LivescoreFragmentTest {

    /**
     * Fixed by the build. leagueFragment and the standings test map 1, 6 and 13 to the MLB, NHL
     * and LaLiga classes, and any other id to the NBA ones.
     */
    private static final int LEAGUE = BuildConfig.LUNOSOFTWARE_LEAGUE_ID;
    /** LaLiga shows the home team first, the other leagues the away team. */
    private static final boolean HOME_FIRST = LEAGUE == 13;

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalDate today = LocalDate.now();
    private StubServer server;
    private Picasso previousPicasso;
    private ActivityController<AppCompatActivity> controller;
    private Fragment fragment;

    @Before
    public void setUp() throws Exception {
        // today: a finished game, a live one and a scheduled one of the favourite team; tomorrow a playoff game
        JsonObject live = game(2, at(today, 13), 2, "3", "CCC", 80, "DDD", 78);
        // 425 seconds of game clock, which the live row shows as "07:05" (7 × 60 + 5).
        live.addProperty("GameTime", 425);
        // A status of 1 with an empty period is what the scheduled games use. This game falls on
        // tomorrow, so today's list holds only three rows.
        JsonObject playoff = game(4, at(today.plusDays(1), 20), 1, "", "GGG", 0, "HHH", 0);
        playoff.addProperty("IsPlayoffGame", true);
        // Two wins and one loss for the home team give the "leads series 2-1" text checked in
        // arrowsChangeTheDay.
        playoff.addProperty("HomeTeamWins", 2);
        playoff.addProperty("HomeTeamLosses", 1);
        writeGames(LEAGUE,
                game(1, at(today, 12), 3, "Final", "AAA", 99, "BBB", 101),
                live,
                game(3, at(today, 22), 1, "", "EEE", 0, "SAC", 0),
                playoff);
        // Kept in a field so that tests can stop it; the late-reply test does so to take over its
        // port.
        server = LivescoreData.serve();
        // Saved so tearDown can put the previous instance back.
        previousPicasso = LivescoreData.useStandInLogos();
    }

    @After
    public void tearDown() throws Exception {
        if (previousPicasso != null) {
            LivescoreData.restorePicasso(previousPicasso);
        }
    }

    /**
     * Uses the local wall-clock hour in the system zone, so at(today, 22) is ten in the evening
     * today wherever the test runs.
     */
    private static ZonedDateTime at(LocalDate day, int hour) {
        return day.atTime(hour, 0).atZone(ZoneId.systemDefault());
    }

    /**
     * Any LEAGUE other than 1, 6 or 13 falls through to the NBA fragment.
     */
    private static Fragment leagueFragment() {
        switch (LEAGUE) {
            case 1: return new MLBLivescoreFragment();
            case 6: return new NHLLivescoreFragment();
            case 13: return new LaLigaLivescoreFragment();
            default: return new NBALivescoreFragment();
        }
    }

    private void start() {
        fragment = leagueFragment();
        controller = LivescoreData.host(fragment);
        // The first load starts when the view is created, so the tests read nothing until its
        // spinner has stopped.
        waitLoaded();
    }

    private SwipeRefreshLayout swipe() {
        return fragment.requireView().findViewById(R.id.swipeRefreshLayout);
    }

    private void waitLoaded() {
        // Every load the fragment runs ends by clearing the spinner, so "not refreshing" is the
        // only completion signal the tests use.
        TestSupport.idleUntil(() -> !swipe().isRefreshing());
    }

    private View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        waitLoaded();
    }

    /**
     * With HOME_FIRST the home team sits in firstTeam, otherwise in secondTeam; awayTeam is the
     * mirror image.
     */
    private String homeTeam(View row) {
        return text(row, HOME_FIRST ? R.id.firstTeam : R.id.secondTeam);
    }

    private String awayTeam(View row) {
        return text(row, HOME_FIRST ? R.id.secondTeam : R.id.firstTeam);
    }

    /**
     * Formats noon of the given day with the same app pattern the dates label uses; noon keeps the
     * instant clear of midnight.
     */
    private String dateLabel(LocalDate day) {
        return new SimpleDateFormat(app.getString(R.string.patternCompleteDateFormatter), Locale.getDefault())
                .format(Date.from(at(day, 12).toInstant()));
    }

    @Test
    public void showsTheDaysGamesSortedWithStatusScoresAndClock() {
        start();

        assertEquals(dateLabel(today), text(fragment.requireView(), R.id.dates));
        List<View> rows = rows(fragment);
        // Tomorrow's playoff game is left out, so only today's three games are bound.
        assertEquals(3, rows.size());
        // the favourite team first, then live games, then by start time
        View scheduled = rows.get(0);
        assertEquals("Sacramento Kings", homeTeam(scheduled));
        assertEquals("Team EEE", awayTeam(scheduled));
        // A scheduled game hides its score and shows its local start time in its place.
        assertEquals(View.GONE, scheduled.findViewById(R.id.firstScore).getVisibility());
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date.from(at(today, 22).toInstant())),
                text(scheduled, R.id.scheduleSecond));

        View live = rows.get(1);
        assertEquals("Team CCC", awayTeam(live));
        assertEquals(View.VISIBLE, live.findViewById(R.id.iconMatchLive).getVisibility());
        // The live row shows the feed's Period in scheduleFirst and the clock derived from
        // GameTime in scheduleSecond.
        assertEquals("3", text(live, R.id.scheduleFirst));
        assertEquals("07:05", text(live, R.id.scheduleSecond));
        assertEquals("80", text(live, HOME_FIRST ? R.id.secondScore : R.id.firstScore));

        View finished = rows.get(2);
        assertEquals("Team BBB", homeTeam(finished));
        // A finished game shows the finalized string rather than the feed's Period value "Final".
        assertEquals(app.getString(R.string.finalized), text(finished, R.id.scheduleFirst));
        assertEquals("101", text(finished, HOME_FIRST ? R.id.firstScore : R.id.secondScore));
        // BBB won 101 to 99, so only the home side's icon is visible. The loser's icon is
        // INVISIBLE, which keeps its space in the layout.
        assertEquals(View.VISIBLE, finished.findViewById(HOME_FIRST ? R.id.firstIcon : R.id.secondIcon).getVisibility());
        assertEquals(View.INVISIBLE, finished.findViewById(HOME_FIRST ? R.id.secondIcon : R.id.firstIcon).getVisibility());
    }

    @Test
    public void twoGamesOfTheFavouriteTeamOnADayGoByStartTime() {
        // Both games include SAC, once at home and once away, so the favourite rule ties and start
        // time alone decides: 13:00 sorts before 19:00.
        Match early = new Gson().fromJson(game(5, at(today, 13), 1, "", "AAA", 0, "SAC", 0), Match.class);
        Match late = new Gson().fromJson(game(6, at(today, 19), 1, "", "SAC", 0, "BBB", 0), Match.class);
        List<Match> games = new ArrayList<>(Arrays.asList(early, late));

        // The list already starts in the expected order, so this fails only if the comparison puts
        // the later game first.
        Collections.sort(games);

        assertEquals(Arrays.asList(early, late), games);
    }

    @Test
    public void arrowsChangeTheDay() {
        start();

        // Tomorrow's feed holds only the playoff game.
        click(R.id.addDate);
        assertEquals(dateLabel(today.plusDays(1)), text(fragment.requireView(), R.id.dates));
        List<View> rows = rows(fragment);
        assertEquals(1, rows.size());
        assertEquals("Team HHH", homeTeam(rows.get(0)));
        // The series text is asserted only for leagues that list the away team first.
        if (!HOME_FIRST) {
            assertEquals("Team HHH leads series 2-1", text(rows.get(0), R.id.playoffsResults));
        }

        click(R.id.backDate);
        // Going back to today brings the three rows back.
        assertEquals(3, rows(fragment).size());
    }

    @Test
    public void aViewMadeAgainLoadsToday() {
        start();
        click(R.id.addDate);

        // the tab's view is dropped and made again, as a pager does with a page out of reach
        FragmentManager manager = fragment.requireFragmentManager();
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        // Creating the view again starts a new load, so the test waits for that load too.
        waitLoaded();

        assertEquals(dateLabel(today), text(fragment.requireView(), R.id.dates));
        assertEquals(View.VISIBLE, view(R.id.selectDate).getVisibility());
        assertEquals(3, rows(fragment).size());
    }

    @Test
    public void datePickerChangesTheDay() throws Exception {
        start();

        view(R.id.dates).performClick();
        // Runs the main looper so the dialog's show transaction completes and the tag lookup can
        // find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker is looked up through the activity's platform FragmentManager, not the support
        // one, under the tag it is shown with.
        DatePickerDialog picker = (DatePickerDialog) fragment.requireActivity().getFragmentManager()
                .findFragmentByTag("Datepickerdialog");
        assertNotNull(picker);
        LocalDate tomorrow = today.plusDays(1);
        // The picker takes a zero-based month, hence the minus one. Selecting a day does not reach
        // the fragment until notifyOnDateListener calls its listener.
        picker.onDayOfMonthSelected(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.notifyOnDateListener();
        waitLoaded();
        assertEquals(dateLabel(tomorrow), text(fragment.requireView(), R.id.dates));
        assertEquals("Team HHH", homeTeam(rows(fragment).get(0)));
    }

    @Test
    public void dayWithoutGamesShowsTheNoGamesPanel() {
        start();

        // The feed holds nothing for yesterday, so the list is hidden and the no-games panel is
        // shown, while the label still moves to the new day.
        click(R.id.backDate);

        assertEquals(View.VISIBLE, view(R.id.contentNoGames).getVisibility());
        assertEquals(View.GONE, view(R.id.recyclerview).getVisibility());
        assertEquals(dateLabel(today.minusDays(1)), text(fragment.requireView(), R.id.dates));
    }

    @Test
    public void withoutServerShowsNoInternetUntilRetryLoads() throws Exception {
        // Stopping the server before start makes the very first load fail, which is the case that
        // shows the no-internet panel and hides the date selector.
        server.stop();
        start();
        assertEquals(View.VISIBLE, view(R.id.contentNoInternet).getVisibility());
        assertEquals(View.GONE, view(R.id.selectDate).getVisibility());

        // Serves the same folder again; the retry button then reloads the day.
        server = LivescoreData.serve();
        click(R.id.retry);
        assertEquals(View.GONE, view(R.id.contentNoInternet).getVisibility());
        assertEquals(3, rows(fragment).size());

        // once a day was shown, a failed reload keeps it
        server.stop();
        click(R.id.addDate);
        assertEquals(View.GONE, view(R.id.contentNoInternet).getVisibility());
        assertEquals(3, rows(fragment).size());
    }

    @Test
    public void whileAGameIsLiveResumeAndPullReload() throws Exception {
        start();
        // Same game id 2, now in period "4" with 90 points. Writing only this game replaces the
        // whole feed, so after the reload it is the only row.
        JsonObject live = game(2, at(today, 13), 2, "4", "CCC", 90, "DDD", 78);
        writeGames(LEAGUE, live);

        // Pausing and resuming runs the fragment's resume path, which starts a reload at once
        // because the loaded list contains a live game.
        controller.pause().resume();
        // resuming reloads at once (then every minute) while a game is live
        assertEquals(true, swipe().isRefreshing());
        waitLoaded();
        assertEquals("4", text(rows(fragment).get(0), R.id.scheduleFirst));

        live.addProperty("Period", "OT");
        writeGames(LEAGUE, live);
        // pull turns the spinner on and calls the refresh listener directly, so the reload reads
        // the new "OT" period.
        LivescoreData.pull(swipe());
        waitLoaded();
        assertEquals("OT", text(rows(fragment).get(0), R.id.scheduleFirst));

        // nothing live: resuming does not reload
        writeGames(LEAGUE, game(2, at(today, 13), 3, "Final", "CCC", 90, "DDD", 78));
        LivescoreData.pull(swipe());
        waitLoaded();
        controller.pause().resume();
        assertEquals(false, swipe().isRefreshing());
    }

    @Test
    public void tapOnAGameOpensTheLeaguesDetailWithTheMatch() {
        start();

        // Row 1 is the live game, GameID 2, by the order checked in the first test.
        rows(fragment).get(1).findViewById(R.id.cardview).performClick();

        // Robolectric records the started activity instead of launching it. Its class must be the
        // detail screen that LivescoreUtils names, and the row's Match travels as the serializable
        // extra "MATCH".
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(new LivescoreUtils().getLivescoreDetailActivity().getName(), intent.getComponent().getClassName());
        assertEquals(2, ((Match) intent.getSerializableExtra("MATCH")).getGameID());
    }

    @Test
    public void standingsButtonOpensTheLeaguesStandings() {
        start();

        click(R.id.showTablePosition);

        // Uses the same id-to-league mapping as leagueFragment, here applied to the standings
        // screens.
        Class<?> standings = LEAGUE == 1 ? MLBTablePositionActivity.class : LEAGUE == 6 ? NHLTablePositionActivity.class
                : LEAGUE == 13 ? LaLigaTablePositionActivity.class : NBATablePositionActivity.class;
        assertEquals(standings.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadedLogosAreCachedInTheDatabase() {
        start();

        // The wait ends only once DBWrapper holds logos for SAC and EEE, the two teams of the top
        // row, fetched from the served file.
        TestSupport.idleUntil(() -> DBWrapper.getLogo(app, "SAC") != null && DBWrapper.getLogo(app, "EEE") != null);
    }

    @Test
    public void aLateReplyForThePreviousDayDoesNotReplaceTheList() throws Exception {
        start();
        // Frees the port so the server below can bind to the same address the fragment calls.
        server.stop();
        // a stand-in that holds tomorrow's reply until released
        CountDownLatch release = new CountDownLatch(1);
        // Builds the date in the form the request query carries. The US locale keeps it as digits
        // in MM/dd/y order whatever the default locale is.
        String tomorrow = new SimpleDateFormat("MM/dd/y", Locale.US).format(Date.from(at(today.plusDays(1), 12).toInstant()));
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), TestSupport.port()), 0);
        slow.createContext("/", exchange -> {
            // Only the request for tomorrow is held, for up to ten seconds; any other request gets
            // today's finished game at once.
            boolean late = exchange.getRequestURI().getQuery().contains("date=" + tomorrow);
            try {
                if (late) {
                    release.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the reply is still sent afterwards.
                Thread.currentThread().interrupt();
            }
            // Tomorrow's reply carries the game with home team HHH and today's carries only game 1
            // with home team BBB, so the final rows show which reply was applied.
            byte[] body = (late ? "[" + game(4, at(today.plusDays(1), 20), 1, "", "GGG", 0, "HHH", 0) + "]"
                    : "[" + game(1, at(today, 12), 3, "Final", "AAA", 99, "BBB", 101) + "]")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // A thread pool is used instead of the default executor, so the held request does not
        // block the reply for today.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.start();
        try {
            // No wait here: the request for tomorrow stays pending while backDate asks for today,
            // and today's reply arrives and is applied first.
            view(R.id.addDate).performClick();
            click(R.id.backDate);
            assertEquals("Team BBB", homeTeam(rows(fragment).get(0)));

            // whichever way the late reply goes, its callback ends the spinner
            swipe().setRefreshing(true);
            // Releasing lets tomorrow's reply land now. The label and the single BBB row must
            // still belong to today.
            release.countDown();
            waitLoaded();

            assertEquals(dateLabel(today), text(fragment.requireView(), R.id.dates));
            List<View> rows = rows(fragment);
            assertEquals(1, rows.size());
            assertEquals("Team BBB", homeTeam(rows.get(0)));
        } finally {
            // A delay of 0 stops the server without waiting for open exchanges.
            slow.stop(0);
        }
    }
}
