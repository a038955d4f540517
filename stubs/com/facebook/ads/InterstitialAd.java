/*
 * Stand-in for the Audience Network SDK (com.facebook.ads): a full-screen ad. show() draws
 * nothing: it reports, on the main looper, the ad shown and at once dismissed.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final AdLoader loader;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * placementId is ignored here, unlike the SDK, which loads for it.
     */
    public InterstitialAd(Context context, String placementId) {
        this.loader = new AdLoader(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loader.load(this, listener, () -> loaded = true);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        loader.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public void destroy() {
        loaded = false;
        loader.destroy();
    }
}
