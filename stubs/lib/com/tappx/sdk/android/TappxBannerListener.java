/*
 * Plain stand-in for the Tappx Android SDK (com.tappx.sdk.android), which is not served by any
 * registry here. Written from the app's callers only; ad networks are not rebuilt.
 */
package com.tappx.sdk.android;

/** Banner callbacks, as the app implements them. */
public interface TappxBannerListener {

    void onBannerLoaded(TappxBanner banner);

    void onBannerLoadFailed(TappxBanner banner, TappxAdError error);

    void onBannerClicked(TappxBanner banner);

    void onBannerExpanded(TappxBanner banner);

    void onBannerCollapsed(TappxBanner banner);
}
