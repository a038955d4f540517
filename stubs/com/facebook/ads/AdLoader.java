/*
 * Part of the stand-in for the Audience Network SDK (com.facebook.ads). There is no ad network:
 * a load's result comes later on the main looper, and it succeeds when the device has an active
 * network at that moment. destroy() drops any result or callback still to come.
 */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

class AdLoader {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    AdLoader(Context context) {
        this.context = context;
    }

    void load(Ad ad, AdListener listener, Runnable onLoaded) {
        handler.post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onError(ad, new AdError());
                return;
            }
            onLoaded.run();
            listener.onAdLoaded(ad);
        });
    }

    void post(Runnable callback) {
        handler.post(callback);
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
