/*
 * Stand-in for the ads SDK's AdListener (the ads service is not served here): only the callback
 * that the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
