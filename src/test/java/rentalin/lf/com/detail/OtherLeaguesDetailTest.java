/*
 * Opens the MLB, NFL, NHL and La Liga detail activities with one final-score match template on
 * StubServer's detail data. Each test checks the tab count and one rendering specific to that
 * league. It reuses LivescoreDetailTest's match, start, page and text helpers, and open records
 * the controller so tearDown can destroy the activity. rows turns a RecyclerView into one string
 * per laid-out row by joining the visible TextViews in tree order, so assertions can compare whole
 * rows as text.
 */
package rentalin.lf.com.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static rentalin.lf.com.detail.LivescoreDetailTest.match;
import static rentalin.lf.com.detail.LivescoreDetailTest.page;
import static rentalin.lf.com.detail.LivescoreDetailTest.start;
import static rentalin.lf.com.detail.LivescoreDetailTest.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.databinding.FragmentDetailLaligaGameInfoBinding;
import rentalin.lf.com.databinding.FragmentDetailMlbGameInfoBinding;
import rentalin.lf.com.databinding.FragmentDetailNhlGameInfoBinding;
import rentalin.lf.com.databinding.FragmentDetailPlayerStatsBinding;
import rentalin.lf.com.ui.activity.detail.LaLigaLivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.LivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.MLBLivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NFLLivescoreDetailActivity;
import rentalin.lf.com.ui.activity.detail.NHLLivescoreDetailActivity;

/**
 * The other leagues' detail screens open their own tab sets on their data.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherLeaguesDetailTest {

    /**
     * The format arguments are, in order: league number, game id, away abbreviation and home
     * abbreviation. Every match has Status 3 and period Final, with away 3 and home 5. For
     * example, the La Liga toolbar reads "5 - 3" because that screen puts home on the left.
     */
    private static final String MATCH = "{\"League\": %d, \"GameID\": %d, \"StartTime\": \"/Date(1797303600000-0500)/\", \"Status\": 3,"
            + " \"Period\": \"Final\", \"AwayTeamID\": 1, \"AwayTeamAbbrev\": \"%s\", \"AwayTeamName\": \"Away\", \"AwayScore\": 3,"
            + " \"HomeTeamID\": 2, \"HomeTeamAbbrev\": \"%s\", \"HomeTeamName\": \"Home\", \"HomeScore\": 5}";

    private ActivityController<? extends LivescoreDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.serve("detail");
    }

    @After
    public void tearDown() {
        // There is no null check because every test calls open before anything else.
        controller.pause().stop().destroy();
    }

    /**
     * For example, open(MLBLivescoreDetailActivity.class, 1, 1001, "NYY", "BOS") yields League 1,
     * GameID 1001, NYY away and BOS home.
     */
    private <T extends LivescoreDetailActivity> T open(Class<T> activity, int league, int gameId, String away, String home) {
        ActivityController<T> started = start(activity, match(String.format(MATCH, league, gameId, away, home)));
        controller = started;
        return started.get();
    }

    private static List<String> titles(LivescoreDetailActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Titles are read from the TabLayout in tab order, so index 1 is always the second
            // tab.
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** Texts of the rows the list lays out in a tall frame, each row's visible text views joined by spaces. */
    private static List<String> rows(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // A 1080 by 5000 frame lays out children for the rows, and only laid-out children become
        // entries.
        recyclerView.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(recyclerView.getChildAt(i), row);
            // Every text is followed by a space, and trim removes only the space at the ends; for
            // example, a row reads "N. Cole 6 0 1.5 …".
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void collect(View view, StringBuilder row) {
        // Only a TextView's own visibility is tested, while any ViewGroup is always descended
        // into; a visible empty TextView still adds a space.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            row.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }

    @Test
    public void mlbLineScoreKeepsTheNinthInningAfterThreePlayed() {
        MLBLivescoreDetailActivity activity = open(MLBLivescoreDetailActivity.class, 1, 1001, "NYY", "BOS");
        assertEquals(4, titles(activity).size());
        assertEquals(activity.getString(R.string.mlbGamePlays), titles(activity).get(1));

        FragmentDetailMlbGameInfoBinding info = DataBindingUtil.getBinding(page(activity, 0).requireView());
        TestSupport.idleUntil(() -> info.content.getVisibility() == View.VISIBLE);

        // Innings 1 to 9, then R, H and E.
        LinearLayout columns = info.contentColumnResults;
        // There are 12 columns. Index 8 is the ninth inning, with an empty home cell, and index 9
        // is R, whose home value 5 equals HomeScore.
        assertEquals(12, columns.getChildCount());
        assertEquals("9", text(columns.getChildAt(8), R.id.title));
        assertEquals("", text(columns.getChildAt(8), R.id.pointHome));
        // Innings are sorted: the first inning (home 3) comes first.
        assertEquals("3", text(columns.getChildAt(0), R.id.pointHome));
        assertEquals("R", text(columns.getChildAt(9), R.id.title));
        assertEquals("5", text(columns.getChildAt(9), R.id.pointHome));
    }

    @Test
    public void nflPlayerStatsKeepHalfSacks() {
        NFLLivescoreDetailActivity activity = open(NFLLivescoreDetailActivity.class, 2, 2001, "KC", "DEN");
        // The NFL screen has five tabs, with drives second; tab 2 holds the player statistics.
        assertEquals(5, titles(activity).size());
        assertEquals(activity.getString(R.string.nflDrives), titles(activity).get(1));

        FragmentDetailPlayerStatsBinding stats = DataBindingUtil.getBinding(page(activity, 2).requireView());
        TestSupport.idleUntil(() -> stats.recyclerview.getAdapter() != null);

        List<String> rows = rows(stats.recyclerview);
        // The row's text goes into the failure message. The trailing space in the prefix makes 1.5
        // a whole cell rather than the start of a longer number, and the last laid-out row is
        // checked.
        assertTrue(rows.toString(), rows.get(rows.size() - 1).startsWith("N. Cole 6 0 1.5 "));
    }

    @Test
    public void nhlGameInfoShowsTheShootoutColumn() {
        NHLLivescoreDetailActivity activity = open(NHLLivescoreDetailActivity.class, 6, 6001, "BOS", "BUF");
        assertEquals(4, titles(activity).size());
        assertEquals(activity.getString(R.string.nhlGamePlays), titles(activity).get(1));

        FragmentDetailNhlGameInfoBinding info = DataBindingUtil.getBinding(page(activity, 0).requireView());
        TestSupport.idleUntil(() -> info.content.getVisibility() == View.VISIBLE);

        // In the NHL game info the shootout column is shown, with away's shootout value 1, while
        // overtime stays hidden.
        assertEquals(View.VISIBLE, info.soPointHeader.getVisibility());
        assertEquals("1", info.soPointAway.getText().toString());
        assertEquals(View.GONE, info.otPointHeader.getVisibility());
    }

    @Test
    public void laLigaGameInfoShowsGoalsAndSubstitutions() {
        LaLigaLivescoreDetailActivity activity = open(LaLigaLivescoreDetailActivity.class, 13, 13001, "BAR", "RM");
        // La Liga has three tabs, with the lineup second.
        assertEquals(3, titles(activity).size());
        assertEquals(activity.getString(R.string.laligaLineup), titles(activity).get(1));
        // Home team on the left in this league.
        assertEquals("5 - 3", text(activity.getWindow().getDecorView(), R.id.toolbarResult));

        FragmentDetailLaligaGameInfoBinding info = DataBindingUtil.getBinding(page(activity, 0).requireView());
        // This screen is gated on the list's visibility, not on a content view.
        TestSupport.idleUntil(() -> info.recyclerview.getVisibility() == View.VISIBLE);

        // Latest first: the away substitution, then the home goal.
        List<String> rows = rows(info.recyclerview);
        // Exactly two event rows are expected: a row naming Rui Costa first, then one starting
        // with Leo Sanz.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Rui Costa"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Leo Sanz"));
    }

    @Test
    public void laLigaLineupNotYetPublishedShowsOnlyItsHeadings() {
        LaLigaLivescoreDetailActivity activity = open(LaLigaLivescoreDetailActivity.class, 13, 13001, "BAR", "RM");

        FragmentDetailPlayerStatsBinding lineup = DataBindingUtil.getBinding(page(activity, 1).requireView());
        TestSupport.idleUntil(() -> lineup.recyclerview.getVisibility() == View.VISIBLE);

        // List.equals checks both size and order: only the starting heading, then the substitutes
        // heading, with no player rows.
        assertEquals(List.of(activity.getString(R.string.laligaStarting), activity.getString(R.string.laligaSubstitute)),
                rows(lineup.recyclerview));
    }
}
