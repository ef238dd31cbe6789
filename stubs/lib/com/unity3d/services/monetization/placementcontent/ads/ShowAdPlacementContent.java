/*
 * Plain stand-in for the Unity Ads / UnityMonetization SDK (com.unity3d.ads,
 * com.unity3d.services.monetization), which is not served by any registry here. Written from the
 * app's callers only; ad networks are not rebuilt.
 */
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Showable ad content. UnityMonetization never hands one out; should one be shown anyway it
 * reports onAdFinished(ERROR) on the main looper.
 */
public class ShowAdPlacementContent extends PlacementContent {

    public ShowAdPlacementContent(String placementId) {
        super(placementId, "SHOW_AD");
    }

    /**
     * The activity is ignored and nothing is displayed, unlike the Unity SDK, which opens the ad
     * in it; onAdStarted is never called here.
     */
    public void show(Activity activity, IShowAdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper())
                .post(() -> listener.onAdFinished(getPlacementId(), UnityAds.FinishState.ERROR));
    }
}
