/*
 * Stand-in for the AdMob SDK (com.google.android.gms.ads), which can't be had here: what an ad
 * reports. Each callback does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
