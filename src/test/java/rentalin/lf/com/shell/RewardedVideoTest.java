/*
 * Checks that CustomRewardedVideo runs its completion callback once per finished video, even when
 * the listener hears of one video twice. The private getAdmobListener is reached by reflection and
 * its listener is called directly, so no ad is loaded.
 */
package rentalin.lf.com.shell;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.custom.CustomRewardedVideo;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

    /**
     * AdMob reports both onRewarded and onRewardedVideoCompleted for one finished video.
     */
    @Test
    public void aFinishedVideoRewardsOnceAndTheNextVideoAgain() throws Exception {
        TestSupport.serve("shell");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomRewardedVideo video = new CustomRewardedVideo(host, "video");
        // A one-element array is the counter, since the lambda may only capture an effectively
        // final local.
        int[] rewards = {0};
        video.setRunnableCompleteRewarded(() -> rewards[0]++);
        // Looked up by name, so renaming that method breaks the test at run time, not compile
        // time.
        Method admobListener = CustomRewardedVideo.class.getDeclaredMethod("getAdmobListener");
        admobListener.setAccessible(true);
        RewardedVideoAdListener listener = (RewardedVideoAdListener) admobListener.invoke(video);

        listener.onRewardedVideoStarted();
        listener.onRewarded(null);
        listener.onRewardedVideoCompleted();
        assertEquals(1, rewards[0]);

        // A new start lets the next completion count again: with only onRewardedVideoCompleted
        // this time the count goes from 1 to 2.
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        assertEquals(2, rewards[0]);
    }
}
