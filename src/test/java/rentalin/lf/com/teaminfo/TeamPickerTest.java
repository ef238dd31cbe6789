/*
 * Hosts the team list fragment in a bare activity against the teaminfo data and waits for its four
 * rows. It then checks their order, the bold first row and the extras that a tap sends to the team
 * screen.
 */
package rentalin.lf.com.teaminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.activity.InfoTeamActivity;
import rentalin.lf.com.ui.fragment.SelectInfoTeamFragment;

/**
 * The Teams tab: the league's teams with the flavor's team first, and a tap opens that team.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPickerTest {

    @Test
    public void listsTeamsWithSacFirstAndOpensTheTappedTeam() throws Exception {
        TestSupport.serve("teaminfo");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so it is in place when the activity builds its views.
        controller.get().setTheme(R.style.styleDefault);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SelectInfoTeamFragment()).commitNow();

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestSupport.idleUntil(() -> list.getChildCount() == 4);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.team)).getText().toString());
        }
        // Sacramento leads and the rest follow in this order, so a tap on row 1 opens Boston.
        assertEquals(Arrays.asList("Sacramento", "Boston", "Denver", "Los Angeles"), names);
        assertTrue(bold(list.getChildAt(0).findViewById(R.id.team)));
        assertFalse(bold(list.getChildAt(1).findViewById(R.id.team)));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoTeamActivity.class.getName(), next.getComponent().getClassName());
        // Boston goes out as id 2 with its name and abbreviation, the three extras the team screen
        // reads.
        assertEquals(2, next.getIntExtra("TEAM_ID", -1));
        assertEquals("Boston", next.getStringExtra("TEAM_NAME"));
        assertEquals("BOS", next.getStringExtra("TEAM_ABBREV"));
    }

    private static boolean bold(TextView view) {
        // A null typeface counts as not bold. Testing only the BOLD bit also accepts bold italic.
        return view.getTypeface() != null && (view.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }
}
