/*
 * Opens NBALivescoreDetailActivity for a match built from JSON and exercises the poll in its
 * game-info tab. Voting stores the answer, shows the percentages and sends a PUT. Voting again
 * asks once through a dialog and clears the vote only after a rewarded ad completes. A live match
 * shows results only. Two more tests drive CustomQuestionPercent directly inside a bare activity.
 * The row helpers always read the first child of the questions list, so every check assumes the
 * poll is the first row.
 */
package rentalin.lf.com.polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;
import rentalin.lf.com.ui.custom.CustomBothAds;
import rentalin.lf.com.ui.custom.CustomQuestionPercent;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.GameInfoFragment;
import rentalin.lf.com.utils.Utils;
import stubs.StubServer;

/**
 * The poll of a match (app/questions/4102.json: question 7, answers 71 LAL and 72 SAC, 10 votes) in the
 * game-info tab of the match detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PollTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Set by open and read by row, so the row helpers are only valid after open.
     */
    private AppCompatActivity activity;

    /** Upcoming (status 1, tomorrow) or live (status 2, started an hour ago). */
    private static Match match(boolean live) {
        // Gson reads StartTime in the /Date(millis-offset)/ form. Home SAC and away LAL match the
        // poll's two answers, LAL on the left.
        long start = System.currentTimeMillis() + (live ? -3_600_000L : 86_400_000L);
        return new Gson().fromJson("{\"League\":4,\"GameID\":4102,\"Status\":" + (live ? 2 : 1)
                + ",\"StartTime\":\"/Date(" + start + "-0500)/\",\"AwayTeamAbbrev\":\"LAL\",\"HomeTeamAbbrev\":\"SAC\"}", Match.class);
    }

    /** The match detail as the livescore list opens it; the poll is in its game-info tab (page 0). */
    private GameInfoFragment open(Match match) {
        Intent intent = new Intent(ctx, NBALivescoreDetailActivity.class);
        intent.putExtra("MATCH", match);
        activity = Robolectric.buildActivity(NBALivescoreDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The cast assumes page 0 is a GameInfoFragment; the vote-again test later sets that
        // instance's ad object through reflection.
        GameInfoFragment fragment = (GameInfoFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // Questions load asynchronously, so open returns only once the first row exists.
        TestSupport.idleUntil(() -> row() != null);
        return fragment;
    }

    private View row() {
        RecyclerView list = activity.findViewById(R.id.questions).findViewById(R.id.recyclerview);
        // Returns null until the list has a child, which is what open polls for.
        return list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    private String text(int id) {
        return ((TextView) row().findViewById(id)).getText().toString();
    }

    private String total() {
        // The total is the title TextView inside the questionPercent bar, for example "Total
        // votes: 11".
        return ((TextView) row().findViewById(R.id.questionPercent).findViewById(R.id.title)).getText().toString();
    }

    private void tap(int circleId) {
        // The click goes to the content view inside the circle. Idling the main looper lets the UI
        // switch to results before the caller's checks.
        row().findViewById(circleId).findViewById(R.id.content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapStoresSendsAndCountsTheVote() throws Exception {
        StubServer server = TestSupport.serve("polls");
        open(match(false));
        assertEquals("Who will win tonight?", text(R.id.title));
        assertEquals(View.VISIBLE, row().findViewById(R.id.contentQuestions).getVisibility());
        assertEquals("Los Angeles Lakers", ((TextView) row().findViewById(R.id.leftQuestion).findViewById(R.id.text)).getText().toString());

        tap(R.id.leftQuestion);

        assertEquals(Integer.valueOf(71), DBWrapper.getAnswerIdOfQuestion(ctx, 7));
        assertEquals(View.VISIBLE, row().findViewById(R.id.contentQuestionPercent).getVisibility());
        // The poll's 10 votes plus this one make 11.
        assertEquals("Total votes: 11", total());
        // 45.45% is 5 of 11 votes, so the left answer LAL went from 4 votes to 5.
        assertTrue(text(R.id.leftDescription).startsWith("45.45%"));
        TestSupport.idleUntil(() -> !server.received("PUT questions").isEmpty());
        // The PUT is sent asynchronously, so the test waits for it; its body carries answer_id 71
        // for the tapped left answer.
        assertTrue(server.received("PUT questions").get(0).contains("\"answer_id\":71"));

        // A reload shows the stand-in's count, with the vote kept.
        activity.finish();
        open(match(false));
        assertEquals(View.VISIBLE, row().findViewById(R.id.contentQuestionPercent).getVisibility());
        assertEquals("Total votes: 11", total());
    }

    @Test
    public void voteAgainAsksOnceAndClearsTheVoteAfterTheReward() throws Exception {
        TestSupport.serve("polls");
        GameInfoFragment fragment = open(match(false));
        // The right circle is answer 72, SAC.
        tap(R.id.rightQuestion);
        assertEquals(Integer.valueOf(72), DBWrapper.getAnswerIdOfQuestion(ctx, 7));

        // No ad fills: the dialog asks, the ticked box is remembered, the vote stays.
        row().findViewById(R.id.buttonVoteAgain).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((AppCompatCheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Utils.obtenerPreferenciaBoolean(ctx, "SHOWED_VOTE_AGAIN_MSG", false));
        // With no ad loaded the toast reports noVideosToShow and the stored answer is left alone.
        assertEquals(ctx.getString(R.string.noVideosToShow), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(72), DBWrapper.getAnswerIdOfQuestion(ctx, 7));

        // An ad that fills and rewards: no second dialog, the vote is cleared and the circles come back.
        RewardingAds ads = new RewardingAds(activity);
        // Reflection replaces the fragment's private customBothAds field, so the name must match
        // the one in GameInfoFragment; a rename fails here with NoSuchFieldException.
        Field field = GameInfoFragment.class.getDeclaredField("customBothAds");
        field.setAccessible(true);
        field.set(fragment, ads);
        row().findViewById(R.id.buttonVoteAgain).performClick();
        // The latest dialog is still the first one, so no second dialog was opened.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // Running the registered runnable plays the completed reward, as a finished video would.
        ads.reward.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(DBWrapper.getAnswerIdOfQuestion(ctx, 7));
        assertEquals(View.VISIBLE, row().findViewById(R.id.contentQuestions).getVisibility());
    }

    @Test
    public void liveMatchShowsResultsWithoutVoteAgain() throws Exception {
        TestSupport.serve("polls");
        open(match(true));
        // For status 2 the answer circles are gone, the results are shown, and vote-again is
        // hidden.
        assertEquals(View.GONE, row().findViewById(R.id.contentQuestions).getVisibility());
        assertEquals(View.VISIBLE, row().findViewById(R.id.contentQuestionPercent).getVisibility());
        assertEquals(View.GONE, row().findViewById(R.id.buttonVoteAgain).getVisibility());
    }

    @Test
    public void twoAnswerResultsHideThePreviousMiddleCaption() {
        CustomQuestionPercent bar = show();
        // A result with a third answer shows the middle caption. The next call leaves the third
        // answer empty with 0, and the caption must then be hidden.
        bar.setValue(2, "A", false, 1, "B", false, 1, "C", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.middleDescription).getVisibility());
        bar.setValue(2, "A", false, 1, "B", false, 0, "", false);
        // requestLayout plus idling forces a fresh layout pass, so the check sees the state after
        // the bar is laid out again.
        bar.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Only "not VISIBLE" is asserted, so both GONE and INVISIBLE pass.
        assertTrue(bar.findViewById(R.id.middleDescription).getVisibility() != View.VISIBLE);
    }

    @Test
    public void noVotesYetShowZeroPercent() {
        CustomQuestionPercent bar = show();
        bar.setValue(0, "A", false, 0, "B", false, 0, "", false);
        shadowOf(Looper.getMainLooper()).idle();
        // With no votes the captions show 0% instead of a division by zero, in the form
        // percentage, newline, label.
        assertEquals("0%\nA", ((TextView) bar.findViewById(R.id.leftDescription)).getText().toString());
        assertEquals("0%\nB", ((TextView) bar.findViewById(R.id.rightDescription)).getText().toString());
    }

    private CustomQuestionPercent show() {
        // A plain AppCompatActivity gives the bar a themed context and a window to lay out in.
        Activity host = Robolectric.setupActivity(AppCompatActivity.class);
        CustomQuestionPercent bar = new CustomQuestionPercent(host);
        host.setContentView(bar);
        return bar;
    }

    /** An ad that is ready; the test plays the reward. */
    private static class RewardingAds extends CustomBothAds {
        /**
         * Holds the runnable the fragment registers, so the test decides when the reward happens.
         */
        Runnable reward;

        RewardingAds(Activity activity) {
            super(activity, "rewardedVideo");
        }

        @Override
        public boolean isLoaded() {
            return true;
        }

        @Override
        public void show() {
        }

        @Override
        public void setRunnableCompleteRewarded(Runnable runnable) {
            reward = runnable;
        }
    }
}
