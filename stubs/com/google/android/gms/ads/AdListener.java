// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
}
