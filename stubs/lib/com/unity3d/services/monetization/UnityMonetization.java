/*
 * Plain stand-in for the Unity Ads / UnityMonetization SDK (com.unity3d.ads,
 * com.unity3d.services.monetization), which is not served by any registry here. Written from the
 * app's callers only; ad networks are not rebuilt.
 */
package com.unity3d.services.monetization;

import android.app.Activity;
import android.util.Log;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Never fills: initialize only records the game id, isReady is always false and no placement has
 * content, so the app falls through to its next provider.
 */
public final class UnityMonetization {

    private static final String TAG = "UnityMonetization";
    private static String gameId;

    private UnityMonetization() {}

    /**
     * The app always passes null as the third argument (an initialization listener in the real
     * SDK); its type is not modelled here and it is never called.
     */
    public static void initialize(Activity activity, String gameId, Object listener) {
        UnityMonetization.gameId = gameId;
        Log.d(TAG, "initialize(" + gameId + "): stand-in, no ads will be served");
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    /** No placement ever has content. */
    public static PlacementContent getPlacementContent(String placementId) {
        return null;
    }
}
