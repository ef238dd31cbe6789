/*
 * Plain stand-in for Crashlytics Answers (com.crashlytics.android.answers, the discontinued
 * Fabric analytics), which is not served by any registry here. Written from the app's callers
 * only: logged events go to android.util.Log with tag "Answers".
 */
package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Singleton that needs no initialisation (nothing in the app calls Fabric.with); each logged
 * event is written to Logcat.
 */
public class Answers {

    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    private Answers() {}

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        // Only logs to Logcat, unlike Answers, which sends events to its analytics service.
        if (event != null) Log.i(TAG, event.toString());
    }

    public void logContentView(ContentViewEvent event) {
        if (event != null) Log.i(TAG, event.toString());
    }
}
