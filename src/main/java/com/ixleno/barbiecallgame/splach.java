/*
 * Shows a splash screen with a banner ad and starts loading an interstitial, then after
 * SPLASH_DISPLAY_LENGTH milliseconds (7000, so seven seconds) moves on to MainActivity. If the
 * interstitial is loaded by then, it is shown and MainActivity is started from its close callback.
 * Otherwise MainActivity starts at once. Either way the splash activity finishes itself in that
 * same delayed step.
 */
package com.ixleno.barbiecallgame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class splach extends AppCompatActivity {

    /**
     * Duration of wait
     **/
    private final int SPLASH_DISPLAY_LENGTH = 7000;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splach);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // The banner that actually loads is the one inflated from the layout and found by
        // R.id.adView.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Loading starts here so the ad has the whole splash delay to become ready before the
        // check in run.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        /* New Handler to start the Menu-Activity
         * and close this Splash-Screen after some seconds.*/
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Skips navigation if the activity is already finishing, for example after the
                // user left during the delay.
                if (isFinishing()) return;
                /* Create an Intent that will start the Menu-Activity. */
                Intent mainIntent = new Intent(splach.this, MainActivity.class);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            Intent s = new Intent(splach.this,MainActivity.class);
                            startActivity(s);
                        }
                    });
                } else {
                    startActivity(mainIntent);

                }

                // This runs on both branches, so when the ad is shown the splash finishes while
                // the ad is still on screen, and MainActivity starts only from onAdClosed.
                splach.this.finish();

            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
