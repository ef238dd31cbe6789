/*
 * Plain stand-in for the Tappx Android SDK (com.tappx.sdk.android), which is not served by any
 * registry here. Written from the app's callers only; ad networks are not rebuilt.
 */
package com.tappx.sdk.android;

/** Load error reported to the listeners. The app only reads name(). The stand-in always reports NO_FILL. */
public enum TappxAdError {
    NO_FILL
}
