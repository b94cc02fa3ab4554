/*
 * Simulates an incoming call screen: on creation it starts loading an interstitial ad, loads four
 * sound clips and plays the ringtone. Answering hides the answer button, stops the ringtone and
 * plays one of two reply clips, chosen once at creation. Rejecting plays the end clip and stops
 * the others, then returns to MainActivity. It goes there directly, or after the interstitial
 * closes through the ad listener. The three field players are released in onDestroy, while the end
 * clip releases itself when it finishes playing.
 */
package com.ixleno.barbiecallgame;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class call extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    Button rejectcall;
    MediaPlayer ringtone, rep1, rep2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        final Random generator = new Random();

        int min = 1;
        int max = 2;
        // nextInt(2) returns 0 or 1, and adding min gives 1 or 2; for example 0 becomes 1, which
        // selects rep1. The value stays fixed for the life of the activity.
        int random = generator.nextInt(max) + min;

        ringtone = MediaPlayer.create(call.this, R.raw.ringtone);
        rep1 = MediaPlayer.create(call.this , R.raw.rep1);
        rep2 = MediaPlayer.create(call.this , R.raw.rep2);
        final MediaPlayer end = MediaPlayer.create(call.this , R.raw.end);
        // The end player is local and is not released in onDestroy, so it frees itself once
        // playback completes.
        end.setOnCompletionListener(MediaPlayer::release);

        ringtone.start();
        final Button answercall = (Button) findViewById(R.id.answercall);
         rejectcall = (Button) findViewById(R.id.rejectcall);

        // The listener is set before any show call, so closing the ad, whether shown on reject or
        // on back, leads to MainActivity and finishes this screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent s = new Intent(call.this,MainActivity.class);
                startActivity(s);
                finish();
            }
        });

        rejectcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With an ad loaded, leaving the screen is deferred to onAdClosed; otherwise it
                // happens immediately in the else branch.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    end.start();
                    ringtone.stop();
                    rep1.stop();
                    rep2.stop();
                } else {
                    Intent r = new Intent(call.this,MainActivity.class);
                    startActivity(r);
                    finish();
                    end.start();
                    ringtone.stop();
                    rep1.stop();
                    rep2.stop();
                }


            }
        });

        answercall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answercall.setVisibility(View.GONE);

                ringtone.stop();
                // Because random was fixed in onCreate, which reply plays is decided before the
                // button is pressed.
                if (random==1){

                    rep1.start();

                }else if (random==2){
                    rep2.start();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The end player is not released here because its completion listener already does so.
        ringtone.release();
        rep1.release();
        rep2.release();
    }


    @Override
    public void onBackPressed() {
        // When no ad is loaded, back only logs and shows the toast, so the user stays on the call
        // screen.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            rejectcall.performClick();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        Toast.makeText(call.this, "Wait...", Toast.LENGTH_SHORT).show();

    }

}
