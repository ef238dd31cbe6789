/*
 * Checks OtherSportsActivity: its three league tabs, the team list shown for the second tab, and
 * that tapping a team starts a market URI for that team's app.
 */
package rentalin.lf.com.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.activity.OtherSportsActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherSportsActivityTest {

    @Test
    public void otherLeagueListsItsTeamsByNameAndATapOpensTheStore() throws Exception {
        TestSupport.serve("shell");
        OtherSportsActivity activity = Robolectric.buildActivity(OtherSportsActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("NFL NHL MLB", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());

        tabs.getTabAt(1).select();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Selecting the tab fills its list later, so the test waits until the adapter holds both
        // teams.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Forces a measure and layout so the adapter's rows exist as child views before they are
        // read and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Boston", ((TextView) list.getChildAt(0).findViewById(R.id.team)).getText().toString());

        list.getChildAt(0).performClick();
        // The shadow records the started intent instead of opening anything.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=rentalin.lf.com.nhl.bruinsnews", store.getDataString());
    }
}
