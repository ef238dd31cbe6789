/*
 * Drives NBALivescoreDetailActivity against StubServer serving the detail data folder. Each test
 * parses a Match from LIVE_MATCH with Gson, passes it as the MATCH extra and starts the activity
 * fully. page then selects a ViewPager tab and waits on the main looper until that tab's fragment
 * has a view. The assertions read bound views, started intents, the app database and the requests
 * the server recorded. The static helpers match, start, page, text, pull and firstRow are
 * package-visible, and OtherLeaguesDetailTest imports match, start, page and text.
 */
package rentalin.lf.com.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.FragmentDetailNbaHistoricBinding;
import rentalin.lf.com.databinding.FragmentDetailNbaTeamStatsBinding;
import rentalin.lf.com.databinding.FragmentDetailNxxGameInfoBinding;
import rentalin.lf.com.databinding.FragmentDetailPlayerStatsBinding;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.ui.activity.VideoActivity;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;
import rentalin.lf.com.utils.Utils;
import stubs.StubServer;

/**
 * The NBA match detail against the stand-in server: header, the five tabs on their data, and
 * following the match.
 */
@RunWith(RobolectricTestRunner.class)
public class LivescoreDetailTest {

    /**
     * This value is saved through DBWrapper.saveLogo as SAC's logo. The header test expects the
     * home icon's bitmap to be 1 wide, which tells it apart from the wider placeholder the away
     * icon keeps.
     */
    private static final String ONE_PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * The only format argument is Status; tests pass 2 for a game under way and 1 for an upcoming
     * one. All other fields stay fixed: game 4002, LAL away with 81 and SAC home with 84, in
     * period 3.
     */
    private static final String LIVE_MATCH = "{\"League\": 4, \"GameID\": 4002, \"StartTime\": \"/Date(1797303600000-0500)/\","
            + " \"Status\": %d, \"Period\": \"3\", \"AwayTeamID\": 13, \"AwayTeamAbbrev\": \"LAL\", \"AwayTeamName\": \"Los Angeles\","
            + " \"AwayScore\": 81, \"HomeTeamID\": 25, \"HomeTeamAbbrev\": \"SAC\", \"HomeTeamName\": \"Sacramento\", \"HomeScore\": 84}";

    private StubServer server;
    /**
     * startLiveGame sets this so tearDown can end the activity; withoutMatchTheScreenCloses builds
     * its own controller and destroys it itself.
     */
    private ActivityController<? extends LivescoreDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.serve("detail");
        // The app's database helper is a singleton that outlives each test's application.
        DBWrapper.deleteMatchSubscribed(RuntimeEnvironment.getApplication(), 4002);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Taking the activity through pause, stop and destroy keeps it and its fragments from
            // living on into the next test.
            controller.pause().stop().destroy();
        }
    }

    static Match match(String json) {
        // Parsing goes through the app's Match class; Gson ignores JSON keys for which Match has
        // no field.
        return new Gson().fromJson(json, Match.class);
    }

    static <T extends LivescoreDetailActivity> ActivityController<T> start(Class<T> activity, Match match) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
        // The activity reads its match from the MATCH extra; withoutMatchTheScreenCloses covers
        // the case where it is absent.
        intent.putExtra("MATCH", match);
        // setup runs create, start, postCreate, resume and visible, so the header is already bound
        // when this returns, and the header tests assert right after it.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    static Fragment page(LivescoreDetailActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Passing false switches tabs without a scroll animation. The fragment's view is created
        // later on the main looper, so the method polls until the fragment the adapter gives for
        // this position has a view, and idleUntil fails after ten seconds.
        pager.setCurrentItem(position, false);
        TestSupport.idleUntil(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if no view under root has the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private LivescoreDetailActivity startLiveGame(int status) {
        controller = start(NBALivescoreDetailActivity.class, match(String.format(LIVE_MATCH, status)));
        return controller.get();
    }

    @Test
    public void headerShowsBothTeamsWithScoresLogosAndColours() {
        Context context = RuntimeEnvironment.getApplication();
        // The logo is saved before the activity starts, so the header finds it in the database
        // when it is created; LAL has no saved logo.
        DBWrapper.saveLogo(context, "SAC", ONE_PIXEL_PNG);

        LivescoreDetailActivity activity = startLiveGame(2);

        // Away on the left, home on the right.
        assertEquals("81 - 84", text(activity.getWindow().getDecorView(), R.id.toolbarResult));
        assertEquals(NBAConstantsTeam.getName("LAL", "Los Angeles"), text(activity.getWindow().getDecorView(), R.id.headerLeftName));
        assertEquals(NBAConstantsTeam.getName("SAC", "Sacramento"), text(activity.getWindow().getDecorView(), R.id.headerRightName));
        assertEquals("81", text(activity.getWindow().getDecorView(), R.id.headerLeftResult));
        assertEquals("84", text(activity.getWindow().getDecorView(), R.id.headerRightResult));
        // The header background is checked only by type, not by its colours.
        assertTrue(activity.findViewById(R.id.header).getBackground() instanceof GradientDrawable);
        // The cached logo replaces the placeholder; a team without one keeps it.
        AppCompatImageView home = activity.findViewById(R.id.toolbarRightIcon);
        AppCompatImageView away = activity.findViewById(R.id.toolbarLeftIcon);
        assertEquals(1, ((BitmapDrawable) home.getDrawable()).getBitmap().getWidth());
        assertTrue(((BitmapDrawable) away.getDrawable()).getBitmap().getWidth() > 1);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The NBA screen has five tabs; only positions 0, 1 and 4 are checked by title.
        assertEquals(5, tabs.getTabCount());
        assertEquals(activity.getString(R.string.nflGameInfo), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.nbaGamePlays), tabs.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.nflHistoric), tabs.getTabAt(4).getText().toString());
    }

    @Test
    public void upcomingGameShowsAbbreviationsAndNoScores() {
        LivescoreDetailActivity activity = startLiveGame(1);

        // With status 1 the toolbar joins the abbreviations with a dash and the score fields are
        // empty, even though the JSON still carries 81 and 84.
        assertEquals("LAL - SAC", text(activity.getWindow().getDecorView(), R.id.toolbarResult));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.headerLeftResult));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.headerRightResult));
    }

    @Test
    public void withoutMatchTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NBALivescoreDetailActivity.class);
        // Only create runs, because the screen finishes inside onCreate. The controller is
        // destroyed right here, since this.controller stays null and tearDown skips it.
        ActivityController<NBALivescoreDetailActivity> bare = Robolectric.buildActivity(NBALivescoreDetailActivity.class, intent).create();

        assertTrue(bare.get().isFinishing());
        bare.destroy();
    }

    @Test
    public void gameInfoTabShowsLineScoreVenueNewsAndVideos() {
        LivescoreDetailActivity activity = startLiveGame(2);
        FragmentDetailNxxGameInfoBinding info = DataBindingUtil.getBinding(page(activity, 0).requireView());

        // Gating on content's visibility means the line-score checks read the loaded data: away
        // first quarter 28, home third quarter 26, and home total 84, which equals HomeScore. The
        // overtime column stays hidden.
        TestSupport.idleUntil(() -> info.content.getVisibility() == View.VISIBLE);
        assertEquals("28", info.firstPointAway.getText().toString());
        assertEquals("26", info.thirdPointHome.getText().toString());
        assertEquals("84", info.totalPointHome.getText().toString());
        assertEquals(View.GONE, info.otPointHeader.getVisibility());
        assertTrue(info.venueInfo.getText().toString().contains("Golden 1 Center"));
        // After loading, the pull-to-refresh spinner must already be off.
        assertFalse(info.swipeRefreshLayout.isRefreshing());

        // The game's article and video open their screens.
        firstRow(info.recyclerviewNews).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent.
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("Kings host Lakers in Pacific Division clash", ((Item) article.getSerializableExtra("item")).getTitle());
        // The video row's intent carries a Video under the "video" extra, just as the article row
        // carries an Item under "item".
        firstRow(info.recyclerviewVideos).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("stubVideo01", ((Video) video.getSerializableExtra("video")).getVideoId());
    }

    /** What the pull gesture does: the layout's listener runs. */
    static void pull(SwipeRefreshLayout layout) {
        try {
            // mListener is private in SwipeRefreshLayout, so it is fetched reflectively and its
            // onRefresh is called directly. A renamed field surfaces as AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out in a tall frame and gives its first row. */
    static View firstRow(RecyclerView recyclerView) {
        // The 5000 px tall frame lets the RecyclerView lay out child views for its rows; child 0
        // is the first row laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 5000);
        return recyclerView.getChildAt(0);
    }

    @Test
    public void switchingTabsShowsPlaysThenPlayerStatsOfEachTeamAndBack() {
        LivescoreDetailActivity activity = startLiveGame(2);
        RecyclerView questions = page(activity, 0).requireView().findViewById(R.id.questions).findViewById(R.id.recyclerview);
        // The questions list on tab 0 is captured now, so the final check can tell a rebuilt list
        // from this one.
        TestSupport.idleUntil(() -> questions.getAdapter() != null);

        RecyclerView plays = page(activity, 1).requireView().findViewById(R.id.recyclerview);
        TestSupport.idleUntil(() -> plays.getAdapter() != null);
        // One header for the 3rd period, then both plays.
        assertEquals(3, plays.getAdapter().getItemCount());
        // A pull reloads them.
        RecyclerView.Adapter<?> loaded = plays.getAdapter();
        pull(page(activity, 1).requireView().findViewById(R.id.swipeRefreshLayout));
        TestSupport.idleUntil(() -> plays.getAdapter() != loaded);
        assertEquals(3, plays.getAdapter().getItemCount());

        FragmentDetailPlayerStatsBinding stats = DataBindingUtil.getBinding(page(activity, 2).requireView());
        TestSupport.idleUntil(() -> stats.recyclerview.getAdapter() != null);
        // Away first: starters header, one starter, bench header, no bench.
        assertEquals(3, stats.recyclerview.getAdapter().getItemCount());
        stats.toggle.findViewById(R.id.rightToggle).performClick();
        // rightToggle switches the list to the home team, which shows 4 rows against away's 3.
        assertEquals(4, stats.recyclerview.getAdapter().getItemCount());

        // Two tabs away the game info view was destroyed; coming back builds it, poll list included, again.
        FragmentDetailNxxGameInfoBinding info = DataBindingUtil.getBinding(page(activity, 0).requireView());
        // The list must differ from the captured one, which proves a new view, and must have an
        // adapter, which proves the poll list loaded again.
        TestSupport.idleUntil(() -> info.content.getVisibility() == View.VISIBLE && info.questions.findViewById(R.id.recyclerview) != questions
                && ((RecyclerView) info.questions.findViewById(R.id.recyclerview)).getAdapter() != null);
    }

    @Test
    public void teamStatsAndHistoricDrawOnceTheirTabIsShown() {
        LivescoreDetailActivity activity = startLiveGame(2);

        FragmentDetailNbaTeamStatsBinding teamStats = DataBindingUtil.getBinding(page(activity, 3).requireView());
        TestSupport.idleUntil(() -> teamStats.content.getVisibility() == View.VISIBLE);
        // Away (17 assists) on the left, home (21) on the right.
        assertEquals("17", text(teamStats.assists, R.id.homeValue));
        assertEquals("21", text(teamStats.assists, R.id.awayValue));
        // No three-pointer made by the away team: its part of the bar ends empty.
        TestSupport.idleFor(1000);
        assertEquals(0, teamStats.threePointerBar.findViewById(R.id.homeContent).getLayoutParams().width);

        FragmentDetailNbaHistoricBinding historic = DataBindingUtil.getBinding(page(activity, 4).requireView());
        TestSupport.idleUntil(() -> historic.content.getVisibility() == View.VISIBLE);
        // Points per game is shown once the historic data has loaded.
        assertEquals(View.VISIBLE, historic.pointsPerGame.getVisibility());
    }

    @Test
    public void followBellFollowsAndUnfollowsTheMatch() {
        Context context = RuntimeEnvironment.getApplication();
        // The PUSH_TOKEN preference is set before the activity starts; the unreachable-server test
        // sets it the same way.
        Utils.guardarPreferenciaString(context, "PUSH_TOKEN", "token-1");
        LivescoreDetailActivity activity = startLiveGame(2);
        LottieAnimationView follow = activity.findViewById(R.id.follow);
        assertFalse(follow.isActivated());

        follow.performClick();
        // activated flips immediately on click, while the database row for 4002 appears later on
        // the main looper, hence the wait.
        assertTrue(follow.isActivated());
        TestSupport.idleUntil(() -> DBWrapper.isMatchSubscribed(context, 4002));
        // received returns the requests the server recorded for that method and path; exactly one
        // POST is expected, and its text holds match_id 4002 and home_team SAC.
        List<String> sent = server.received("POST tokenPushMatch");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("\"match_id\":4002"));
        assertTrue(sent.get(0).contains("\"home_team\":\"SAC\""));

        // The second click switches the bell off at once; the wait covers the row's removal, and
        // exactly one DELETE must reach the server.
        follow.performClick();
        assertFalse(follow.isActivated());
        TestSupport.idleUntil(() -> !DBWrapper.isMatchSubscribed(context, 4002));
        assertEquals(1, server.received("DELETE tokenPushMatch").size());
    }

    @Test
    public void aFollowedMatchOpensFollowed() {
        // The row is saved before start, so the bell's activated state on opening comes from the
        // database.
        DBWrapper.saveMatchSubscribed(RuntimeEnvironment.getApplication(), 4002);

        LottieAnimationView follow = startLiveGame(2).findViewById(R.id.follow);

        assertTrue(follow.isActivated());
    }

    @Test
    public void followGoesBackOffWhenTheServerIsUnreachable() {
        Context context = RuntimeEnvironment.getApplication();
        Utils.guardarPreferenciaString(context, "PUSH_TOKEN", "token-1");
        LottieAnimationView follow = startLiveGame(2).findViewById(R.id.follow);
        // The server is stopped after the activity has started, so the follow request fails. The
        // bell, switched on by the click, must turn back off, and no subscription may remain.
        server.stop();

        follow.performClick();
        TestSupport.idleUntil(() -> !follow.isActivated());

        assertFalse(DBWrapper.isMatchSubscribed(context, 4002));
    }
}
