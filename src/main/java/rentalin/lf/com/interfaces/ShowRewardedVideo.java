/*
 * Asks the implementer to show a rewarded video, handing over a Runnable to invoke.
 */
package rentalin.lf.com.interfaces;

public interface ShowRewardedVideo {
    public void show(Runnable runnable);
}
