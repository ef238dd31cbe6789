/*
 * Checks that a CustomBanner whose providers all fail logs NOT_SHOW_BANNER under the "Answers" tag
 * and hides its content view. The test advances the main looper a second at a time until that
 * entry appears or twenty seconds of real time pass, then destroys the banner.
 */
package rentalin.lf.com.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.custom.CustomBanner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Under Robolectric AdMob answers a banner on its own only outside a full screen, so the banner is hosted alone.
     */
    @Test
    public void bannerRunsItsProvidersToTheEndAndLogsTheFailure() throws Exception {
        TestSupport.serve("shell");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomBanner banner = new CustomBanner(host);
        host.setContentView(banner);
        // setup() resumed the host before the banner existed, so the banner's own onResume is
        // called directly to start it.
        banner.onResume();
        // The deadline is wall-clock time, so it bounds how long the test really runs, however far
        // the looper's clock is pushed.
        long end = System.currentTimeMillis() + 20_000;
        while (!logged("NOT_SHOW_BANNER")) {
            assertTrue("the banner's providers did not all fail", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestSupport.idleFor(50);
        }
        assertEquals(View.GONE, banner.findViewById(R.id.content).getVisibility());
        banner.onDestroy();
    }

    /**
     * True when any message logged under "Answers" so far contains the event text; it is a
     * substring match over the whole log.
     */
    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Answers")) {
            if (item.msg.contains(event)) {
                return true;
            }
        }
        return false;
    }
}
