/*
 * Pairs a rewarded video and an interstitial for one activity and handles them as one ad: init
 * starts both loads, lifecycle calls are forwarded to each, and isLoaded is true when either is
 * ready. show prefers the rewarded video and falls back to the interstitial, tracking an event for
 * each format it could not show. Both callbacks are handed to both ads, so the caller gets the
 * same reward or failure runnable whichever format plays.
 */
package rentalin.lf.com.ui.custom;

import android.app.Activity;

import rentalin.lf.com.utils.Utils;

public class CustomBothAds {

  private Activity activity;
  private CustomInterstitial interstitial;
  private CustomRewardedVideo rewardedVideo;

  public CustomBothAds(Activity activity, String idVideo) {
    this.activity = activity;
    this.interstitial = new CustomInterstitial(activity);
    this.rewardedVideo = new CustomRewardedVideo(activity, idVideo);
  }

  public void init() {
    interstitial.init();
    rewardedVideo.init();
  }

  public void onResume() {
    if (rewardedVideo != null) {
      rewardedVideo.onResume();
    }
    if (interstitial != null) {
      interstitial.onResume();
    }
  }

  public void onPause() {
    if (rewardedVideo != null) {
      rewardedVideo.onPause();
    }
    if (interstitial != null) {
      interstitial.onPause();
    }
  }

  public void onStop() {
    if (rewardedVideo != null) {
      rewardedVideo.onStop();
    }
    if (interstitial != null) {
      interstitial.onStop();
    }
  }

  public void onDestroy() {
    if (rewardedVideo != null) {
      rewardedVideo.onDestroy();
    }
    if (interstitial != null) {
      interstitial.onDestroy();
    }
  }

  public boolean isLoaded() {
    return (rewardedVideo != null && rewardedVideo.isLoaded())
        || (interstitial != null && interstitial.isLoaded());
  }

  public void show() {
    // Example: with the video not loaded but the interstitial loaded, the interstitial shows and
    // only the video miss is tracked; with neither loaded, nothing is shown and both misses are
    // tracked.
    if (rewardedVideo.isLoaded()) {
      rewardedVideo.show();
    } else {
      if (interstitial.isLoaded()) {
        interstitial.show();
        Utils.trackEvent("NOT_SHOW_VIDEO_BONIFICADO", null);
      } else {
        Utils.trackEvent("NOT_SHOW_INTERSTICIAL", null);
        Utils.trackEvent("NOT_SHOW_VIDEO_BONIFICADO", null);
      }
    }
  }

  public void setRunnableCompleteRewarded(Runnable runnableCompleteRewarded) {
    interstitial.setRunnableCompleteRewarded(runnableCompleteRewarded);
    rewardedVideo.setRunnableCompleteRewarded(runnableCompleteRewarded);
  }

  public void setRunnableCompleteFailed(Runnable runnableCompleteFailed) {
    interstitial.setRunnableCompleteFailed(runnableCompleteFailed);
    rewardedVideo.setRunnableCompleteFailed(runnableCompleteFailed);
  }
}
