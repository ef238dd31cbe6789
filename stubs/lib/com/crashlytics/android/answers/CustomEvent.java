/*
 * Plain stand-in for Crashlytics Answers (com.crashlytics.android.answers, the discontinued
 * Fabric analytics), which is not served by any registry here. Written from the app's callers
 * only: logged events go to android.util.Log with tag "Answers".
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named event with string attributes. */
public class CustomEvent {

    private final String eventName;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "CustomEvent{name=" + eventName + ", attributes=" + attributes + "}";
    }
}
