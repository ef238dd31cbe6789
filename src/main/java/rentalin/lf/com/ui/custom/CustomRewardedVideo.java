/*
 * Shows a rewarded video by trying AdMob and Unity in the order given by
 * OrderAdsRequest.getRewardedVideo, moving to the next provider whenever the current one is not
 * ready or reports an error. posVideoToShow marks the provider being tried, mapErrors gathers load
 * error codes for the failure event, and rewarded guards the reward callback so it fires once per
 * shown video. The caller constructs it, sets the two callbacks, calls init to start loading both
 * providers, then calls show. onPause, onResume and onDestroy pass the host's lifecycle on to the
 * AdMob instance.
 */
package rentalin.lf.com.ui.custom;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import rentalin.lf.com.R;
import rentalin.lf.com.model.banner.AdsProvider;
import rentalin.lf.com.utils.AudioUtils;
import rentalin.lf.com.utils.OrderAdsRequest;
import rentalin.lf.com.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomRewardedVideo {

    private RewardedVideoAd admobRewardedVideo;

    private Activity activity;
    private Map<String, String> mapErrors;
    /**
     * Index into video of the provider to try; it is reset to 0 only after every provider has
     * failed, so after a success the next show starts from the provider that worked.
     */
    private int posVideoToShow;
    private String placementId;
    private List<AdsProvider> video;

    private Runnable runnableCompleteRewarded;
    /**
     * Set once the reward callback has run, and cleared when a video starts.
     */
    private boolean rewarded;
    private Runnable runnableCompleteFailed;

    public CustomRewardedVideo(Activity activity, String placementId) {
        this.activity = activity;
        this.posVideoToShow = 0;
        MobileAds.initialize(activity, activity.getString(R.string.app_id));

        video = OrderAdsRequest.getRewardedVideo(activity);
        mapErrors = new HashMap<>();
        this.placementId = placementId;
    }

    // Setters
    public void setRunnableCompleteRewarded(Runnable runnableCompleteRewarded) {
        this.runnableCompleteRewarded = runnableCompleteRewarded;
    }

    public void setRunnableCompleteFailed(Runnable runnableCompleteFailed) {
        this.runnableCompleteFailed = runnableCompleteFailed;
    }

    // Actions

    public void init() {
        initAdmob();
        initUnity();
    }

    public void onPause() {
        admobPause();
    }

    public void onResume() {
        admobResume();
    }

    public void onDestroy() {
        admobDestroy();
    }

    public void onStop() {

    }

    /**
     * True when either provider is ready, although show starts with the provider at
     * posVideoToShow; a provider there that is not ready is skipped through failed().
     */
    public boolean isLoaded() {
        return isAdmobLoaded() || isUnityLoaded();
    }

    public void show() {
        // An empty provider list makes this get throw IndexOutOfBoundsException. A provider other
        // than ADMOB or UNITY returns without showing and without calling failed, so neither
        // callback runs.
        AdsProvider providerSelected = video.get(posVideoToShow);
        switch (providerSelected) {
            case ADMOB:
                // Audio is muted before the video plays, through AdMob's own app-mute setting here
                // and through AudioUtils for Unity.
                MobileAds.setAppMuted(true);
                showAdmob();
                break;
            case UNITY:
                new AudioUtils().muteVolume(activity);
                showUnity();
                break;
            default:
                break;
        }
    }

    private void showed(AdsProvider providerSuccess) {
        Map<String, String> EXTRA_INFO = new HashMap<>();
        EXTRA_INFO.put("REWARDED_VIDEO", providerSuccess.getName());

        Utils.trackEvent("YES_SHOW_VIDEO_BONIFICADO", EXTRA_INFO);
        // Clearing the flag lets the reward callback fire for this new video, and the error map is
        // reset so a later failure event carries only errors gathered since.
        rewarded = false;

        mapErrors = new HashMap<>();
    }

    private void failed() {
        // The recursion through show is bounded: each failure advances the index, so it ends after
        // at most one attempt per provider in the list.
        posVideoToShow++;

        if (posVideoToShow < video.size()) {
            // Hay algún video disponible que quiera intentar cargar
            show();
        } else {
            // No hay video disponible que quiera cargar
            posVideoToShow = 0;

            // The index has just been reset so the next show starts from the first provider again;
            // the event carries the error codes gathered since the last video started.
            Utils.trackEvent("NOT_SHOW_VIDEO_BONIFICADO", mapErrors);

            if (runnableCompleteFailed != null) {
                runnableCompleteFailed.run();
            }
        }
    }

    /**
     * AdMob can report both onRewarded and onRewardedVideoCompleted for one view; the reward
     * callback runs once per shown video.
     */
    private void partialRewarded() {
        completeRewarded();
    }

    private void completeRewarded() {
        if (runnableCompleteRewarded != null && !rewarded) {
            rewarded = true;
            runnableCompleteRewarded.run();
        }
    }


    /* ---------------- ADMOB -------------- */

    private void initAdmob() {
        // The listener is attached before the first load request, so callbacks from that load
        // reach it.
        admobRewardedVideo = MobileAds.getRewardedVideoAdInstance(activity);
        admobRewardedVideo.setRewardedVideoAdListener(getAdmobListener());
        loadAdmob();
    }

    private RewardedVideoAdListener getAdmobListener() {
        return new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {
                showed(AdsProvider.ADMOB);
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // A new AdMob ad is requested after each close, completion or load failure, so one
                // can be ready for the next show.
                loadAdmob();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Utils.trackEvent("PARTIAL_REWARDED_VIDEO", null);
                partialRewarded();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int codeError) {
                // The request is retried at once and the translated code is stored under
                // CODE_ERROR, replacing any earlier one; it is reported only if every provider
                // later fails in show.
                loadAdmob();
                mapErrors.put("CODE_ERROR", Utils.translateCodeError(codeError));
            }

            @Override
            public void onRewardedVideoCompleted() {
                Utils.trackEvent("COMPLETE_REWARDED_VIDEO", null);
                completeRewarded();

                loadAdmob();
            }
        };
    }

    private void loadAdmob() {
        if (admobRewardedVideo == null) {
            // initAdmob creates the instance and then calls back here, so this recursion stops
            // after one step.
            initAdmob();
        } else {
            admobRewardedVideo.loadAd(activity.getString(R.string.videoBonificado), new AdRequest.Builder().build());
        }
    }

    private void admobResume() {
        if (admobRewardedVideo != null) {
            this.admobRewardedVideo.resume(activity);
        }
    }

    private void admobPause() {
        if (admobRewardedVideo != null) {
            this.admobRewardedVideo.pause(activity);
        }
    }

    private void admobDestroy() {
        if (admobRewardedVideo != null) {
            this.admobRewardedVideo.destroy(activity);
        }
    }

    private boolean isAdmobLoaded() {
        if (admobRewardedVideo != null) {
            return admobRewardedVideo.isLoaded();
        } else {
            return false;
        }
    }

    private void showAdmob() {
        // A missing instance and an ad that has not finished loading both pass on to the next
        // provider.
        if (admobRewardedVideo != null && isAdmobLoaded()) {
            admobRewardedVideo.show();
        } else {
            failed();
        }
    }

    /* ---------------- UNITY -------------- */

    private void initUnity() {
        // Initialization is also this class's only way to load Unity; loadUnity and the retry
        // after a failure both call it again.
        UnityMonetization.initialize(activity, activity.getString(R.string.unity_game_id), null);
    }

    private void loadUnity() {
        initUnity();
    }

    private boolean isUnityLoaded() {
        return UnityMonetization.isReady(placementId);
    }

    private void showUnity() {
        if (isUnityLoaded()) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(placementId);
            final String typeIsShowAd = "SHOW_AD";
            // Only SHOW_AD content, compared ignoring case, is cast to ShowAdPlacementContent; any
            // other content type is treated as a failure.
            if (placementContent.getType().equalsIgnoreCase(typeIsShowAd)) {
                ((ShowAdPlacementContent) placementContent).show(activity, getUnityListener());
            } else {
                failedUnity();
            }
        } else {
            failedUnity();
        }
    }

    /**
     * Unity is initialized again before moving on, so it can become ready for a later show.
     */
    private void failedUnity() {
        loadUnity();
        failed();
    }

    private IShowAdListener getUnityListener() {
        return new IShowAdListener() {
            @Override
            public void onAdStarted(String placementId) {
                showed(AdsProvider.UNITY);
            }

            @Override
            public void onAdFinished(String placementId, UnityAds.FinishState state) {
                // An error after the ad has started still moves on to the next provider. Only a
                // completed view of this instance's placement gives the reward; a skipped view
                // gives none and triggers no reload.
                if (state == UnityAds.FinishState.ERROR) {
                    failedUnity();
                } else if (state == UnityAds.FinishState.COMPLETED && placementId.equals(CustomRewardedVideo.this.placementId)) {
                    completeRewarded();
                    loadUnity();
                }
            }
        };
    }

}
