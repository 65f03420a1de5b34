/*
 * Stand-in for the ads SDK's full-page InterstitialAd (the ads service is not served here): a load
 * makes it ready at once, and show() puts up a short toast in place of the full-page ad, then
 * closes it as a user would, telling the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Toast.makeText(context, "Ad: " + adUnitId, Toast.LENGTH_SHORT).show();
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
