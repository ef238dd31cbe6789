/*
 * Plain stand-in for the Tappx Android SDK (com.tappx.sdk.android), which is not served by any
 * registry here. Written from the app's callers only; ad networks are not rebuilt.
 */
package com.tappx.sdk.android;

/** Ad request; only keeps its keywords. */
public class AdRequest {

    private String keywords;

    public AdRequest() {}

    public AdRequest keywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public String getKeywords() {
        return keywords;
    }
}
