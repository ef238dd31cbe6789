/*
 * Plain stand-in for Crashlytics Answers (com.crashlytics.android.answers, the discontinued
 * Fabric analytics), which is not served by any registry here. Written from the app's callers
 * only: logged events go to android.util.Log with tag "Answers".
 */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/** A content-view event: name, type, id and string attributes. */
public class ContentViewEvent {

    private String contentName;
    private String contentType;
    private String contentId;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public ContentViewEvent() {}

    public ContentViewEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    public ContentViewEvent putContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public ContentViewEvent putContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public ContentViewEvent putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "ContentViewEvent{name=" + contentName + ", type=" + contentType + ", id="
                + contentId + ", attributes=" + attributes + "}";
    }
}
