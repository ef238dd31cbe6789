/*
 * Plain stand-in for the Tappx Android SDK (com.tappx.sdk.android), which is not served by any
 * registry here. Written from the app's callers only; ad networks are not rebuilt.
 */
package com.tappx.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial that never fills: loadAd reports onInterstitialLoadFailed(NO_FILL) on the main
 * looper, isReady() is always false and show() does nothing.
 */
public class TappxInterstitial {

    private final Context context;
    private final String appKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TappxInterstitialListener listener;
    private boolean destroyed;

    public TappxInterstitial(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public void setListener(TappxInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and no network call is made, unlike the Tappx SDK, which fetches an
     * interstitial for it.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialLoadFailed(this, TappxAdError.NO_FILL);
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {}

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
