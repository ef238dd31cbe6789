/*
 * Plain stand-in for the Unity Ads / UnityMonetization SDK (com.unity3d.ads,
 * com.unity3d.services.monetization), which is not served by any registry here. Written from the
 * app's callers only; ad networks are not rebuilt.
 */
package com.unity3d.services.monetization.placementcontent.core;

/** Content of a placement; the app reads only its type ("SHOW_AD" for showable ads). */
public class PlacementContent {

    private final String placementId;
    private final String type;

    protected PlacementContent(String placementId, String type) {
        this.placementId = placementId;
        this.type = type;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getType() {
        return type;
    }
}
