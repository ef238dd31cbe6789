/*
 * Drives TeamsNotificationsActivity, whose list has one row per team, each with a switch. With a
 * push token stored, turning a team on POSTs tokenPushTeam and records the subscription in the
 * database; turning it off DELETEs it and removes the record. Without a token nothing is sent and
 * the switch falls back to off. Rows are read by child index, so the tests depend on the three-row
 * order the screen builds from the "notif" data.
 */
package rentalin.lf.com.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.ui.activity.TeamsNotificationsActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamsNotificationsTest {

    /**
     * The team id expected for the Los Angeles row, checked both in the database and in the
     * request bodies.
     */
    private static final int LAKERS = 13;

    private RecyclerView open() {
        TeamsNotificationsActivity activity = Robolectric.buildActivity(TeamsNotificationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list fills asynchronously. Waiting for three children means every row is bound
        // before the helpers read them by child index.
        TestSupport.idleUntil(() -> list.getChildCount() == 3);
        return list;
    }

    private static Switch switchOf(RecyclerView list, int row) {
        // getChildAt counts laid-out children, so a child index equals the adapter position only
        // while all rows are on screen, as with three rows here.
        return list.getChildAt(row).findViewById(R.id.switchEnabled);
    }

    private static String teamOf(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.team)).getText().toString();
    }

    @Test
    public void switchesSubscribeAndUnsubscribeOnTheServerAndTheDatabase() throws Exception {
        StubServer server = TestSupport.serve("notif");
        // The token is stored before the screen opens; without it the switch stays off, as the
        // second test shows.
        Utils.guardarPreferenciaString(org.robolectric.RuntimeEnvironment.getApplication(), Constants.TAG_PUSH_TOKEN, "token-a");
        RecyclerView list = open();
        // SAC first and locked on, then by name
        assertEquals("Sacramento", teamOf(list, 0));
        assertTrue(switchOf(list, 0).isChecked());
        // The user's own team is checked and not clickable, so it cannot be turned off.
        assertFalse(switchOf(list, 0).isClickable());
        assertEquals("Los Angeles", teamOf(list, 2));
        Switch lakers = switchOf(list, 2);

        lakers.performClick();
        // The wait is on the database. The POST body carries the token, the user's team SAC, and
        // the subscribed team's id and abbreviation.
        TestSupport.idleUntil(() -> DBWrapper.isTeamSubscribedByTeamId(list.getContext(), LAKERS));
        JsonObject post = new Gson().fromJson(server.received("POST tokenPushTeam").get(0), JsonObject.class);
        assertEquals("token-a", post.get("token").getAsString());
        assertEquals("SAC", post.get("team").getAsString());
        assertEquals(LAKERS, post.get("subscribed_team_id").getAsInt());
        assertEquals("LAL", post.get("subscribed_team_name").getAsString());
        assertTrue(lakers.isChecked());

        lakers.performClick();
        TestSupport.idleUntil(() -> !DBWrapper.isTeamSubscribedByTeamId(list.getContext(), LAKERS));
        JsonObject delete = new Gson().fromJson(server.received("DELETE tokenPushTeam").get(0), JsonObject.class);
        assertEquals(LAKERS, delete.get("subscribed_team_id").getAsInt());
        // The DELETE body carries league 4 along with the team id.
        assertEquals(4, delete.get("league").getAsInt());
        assertFalse(lakers.isChecked());
    }

    @Test
    public void withoutPushTokenTheSwitchStaysOff() throws Exception {
        StubServer server = TestSupport.serve("notif");
        RecyclerView list = open();
        Switch lakers = switchOf(list, 2);

        lakers.performClick();
        TestSupport.idleUntil(() -> true);

        assertFalse(lakers.isChecked());
        assertFalse(DBWrapper.isTeamSubscribedByTeamId(list.getContext(), LAKERS));
        // Nothing was sent to tokenPushTeam either.
        assertTrue(server.received("tokenPushTeam").isEmpty());
    }
}
