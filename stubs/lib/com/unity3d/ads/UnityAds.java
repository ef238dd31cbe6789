/*
 * Plain stand-in for the Unity Ads / UnityMonetization SDK (com.unity3d.ads,
 * com.unity3d.services.monetization), which is not served by any registry here. Written from the
 * app's callers only; ad networks are not rebuilt.
 */
package com.unity3d.ads;

/** Only the finish states the app's show listeners compare against. */
public final class UnityAds {

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    private UnityAds() {}
}
