package com.fenvono.learn.java;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BaseDisplayActivity extends AppCompatActivity {
    InterstitialAd interstitial;
    /**
     * Static, so the count is shared by all display activities in the process and carries over
     * between them.
     */
    static int count = 0;

    public void loadDataInWebview() {
        // Incremented before displayInterstitial checks it, so the fifth call in a row is the one
        // that can show the ad.
        count++;
        displayInterstitial();
    }

    /* Ad Section */
    protected void loadAds() {
        // Needs adView in the current layout, so subclasses call this after setContentView.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next interstitial as soon as one closes, so one can be ready for
                // the next show.
                loadInterstitial();
            }
        });

        loadInterstitial();
    }


    /**
     * If no ad is loaded when the count is a multiple of 5, the count keeps growing and the next
     * chance comes at 10, 15 and so on.
     */
    protected void displayInterstitial() {
        // Show the interstitial on every fifth load, if it is loaded.
        if (interstitial.isLoaded()) {
            if (count % 5 == 0) {
                // Reset to 0: after a show, four more loads (counts 1 to 4) pass and the fifth shows
                // the next one.
                count = 0;
                interstitial.show();
            }
        }
    }

    protected void loadInterstitial() {

        AdRequest adRequestFullPage = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        interstitial.loadAd(adRequestFullPage);
    }
}
