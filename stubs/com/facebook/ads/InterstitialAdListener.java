/*
 * Stand-in for the Audience Network SDK (com.facebook.ads): what a full-screen ad reports.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
