/*
 * Plain stand-in for the Unity Ads / UnityMonetization SDK (com.unity3d.ads,
 * com.unity3d.services.monetization), which is not served by any registry here. Written from the
 * app's callers only; ad networks are not rebuilt.
 */
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

/** Show callbacks, as the app implements them. */
public interface IShowAdListener {

    void onAdStarted(String placementId);

    void onAdFinished(String placementId, UnityAds.FinishState finishState);
}
