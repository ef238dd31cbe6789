/*
 * Plain stand-in for the Tappx Android SDK (com.tappx.sdk.android), which is not served by any
 * registry here. Written from the app's callers only; ad networks are not rebuilt.
 */
package com.tappx.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Banner view that never fills: every loadAd reports onBannerLoadFailed(NO_FILL) on the main
 * looper, so the caller's fallback runs. It is an empty FrameLayout so it can sit in a layout.
 */
public class TappxBanner extends FrameLayout {

    public enum AdSize {
        SMART_BANNER
    }

    private final String appKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize = AdSize.SMART_BANNER;
    private TappxBannerListener listener;
    private boolean destroyed;

    public TappxBanner(Context context, String appKey) {
        super(context);
        this.appKey = appKey;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setListener(TappxBannerListener listener) {
        this.listener = listener;
    }

    /**
     * The request, including its keywords, is ignored and no network call is made, unlike the
     * Tappx SDK, which fetches a banner for it.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onBannerLoadFailed(this, TappxAdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
