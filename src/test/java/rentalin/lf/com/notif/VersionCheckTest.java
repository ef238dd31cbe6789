/*
 * Runs VersionComparatorRequest.checkVersion against version data from the stub server and checks
 * the result. A version differing in the minor number opens OutdatedAppActivity, whose button
 * opens the store page. A version differing only in the patch number is stored and opens nothing.
 * An earlier outdated_app push replaces the screen's title, text, button label and target package.
 * The latest version seen is stored under TAG_LAST_VERSION, which the patch test waits on because
 * no activity starts there.
 */
package rentalin.lf.com.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.activity.OutdatedAppActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;
import rentalin.lf.com.utils.VersionComparatorRequest;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    /**
     * Asserts the started intent targets OutdatedAppActivity, then builds that activity from the
     * same intent so its extras reach it.
     */
    private static OutdatedAppActivity openOutdated(Intent started) {
        assertEquals(OutdatedAppActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(OutdatedAppActivity.class, started).setup().get();
    }

    @Test
    public void olderMinorVersionOpensTheOutdatedScreen() throws Exception {
        TestSupport.serve("notif");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        new VersionComparatorRequest().checkVersion(main);
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        // 2.4.0 from the server against the app's 2.3.11, the versionName sent in PushTokenTest,
        // differs in the minor number, which is enough to open the outdated screen.
        assertEquals("2.4.0", Utils.obtenerPreferenciaString(main, Constants.TAG_LAST_VERSION, null));
        OutdatedAppActivity outdated = openOutdated(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.outdatedTitle), outdated.<TextView>findViewById(R.id.title).getText().toString());
        outdated.findViewById(R.id.button).performClick();
        // Without a push, the button points at the app's own package on the store.
        assertEquals("market://details?id=rentalin.lf.com.kingsnews",
                shadowOf(outdated).getNextStartedActivity().getData().toString());
    }

    @Test
    public void newerPatchOnlyOpensNothing() throws Exception {
        // This data serves a version that differs from the app's only in the patch number.
        TestSupport.serve("notif/patch");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        new VersionComparatorRequest().checkVersion(main);
        TestSupport.idleUntil(() -> Utils.obtenerPreferenciaString(main, Constants.TAG_LAST_VERSION, null) != null);

        assertEquals("2.3.12", Utils.obtenerPreferenciaString(main, Constants.TAG_LAST_VERSION, null));
        // A patch-only difference starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void outdatedPushOpensTheScreenWithItsTexts() throws Exception {
        TestSupport.serve("notif/patch");
        MatchPushTest.push("outdated_app", "true", "outdated_title", "Moved", "outdated_text", "Get the new app",
                "outdated_button", "Install", "outdated_new_package", "com.example.newapp");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        new VersionComparatorRequest().checkVersion(main);

        // No idling is needed here. With the push flag set the screen is started at once, even
        // though the served version is only a newer patch.
        OutdatedAppActivity outdated = openOutdated(shadowOf(main).getNextStartedActivity());
        assertEquals("Moved", outdated.<TextView>findViewById(R.id.title).getText().toString());
        assertEquals("Get the new app", outdated.<TextView>findViewById(R.id.text).getText().toString());
        assertEquals("Install", outdated.<TextView>findViewById(R.id.button).getText().toString());
        outdated.findViewById(R.id.button).performClick();
        // The button now targets the package named in the push.
        assertEquals("market://details?id=com.example.newapp",
                shadowOf(outdated).getNextStartedActivity().getData().toString());
    }
}
