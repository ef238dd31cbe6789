/*
 * Plain stand-in for the Tappx Android SDK (com.tappx.sdk.android), which is not served by any
 * registry here. Written from the app's callers only; ad networks are not rebuilt.
 */
package com.tappx.sdk.android;

/** Interstitial callbacks, as the app implements them. */
public interface TappxInterstitialListener {

    void onInterstitialLoaded(TappxInterstitial interstitial);

    void onInterstitialLoadFailed(TappxInterstitial interstitial, TappxAdError error);

    void onInterstitialShown(TappxInterstitial interstitial);

    void onInterstitialClicked(TappxInterstitial interstitial);

    void onInterstitialDismissed(TappxInterstitial interstitial);
}
