/*
 * Stand-in for the AdMob SDK (com.google.android.gms.ads): a banner that a layout inflates. Once
 * loaded, on the main looper and only with an active network, it shows as a plain solid bar 50dp
 * high.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only as high as the loaded bar: nothing before the ad loads. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (InterstitialAd.isOnline(getContext())) {
                setBackgroundColor(Color.rgb(52, 168, 83));
                // A fixed 50dp here, whatever adSize the layout sets, unlike the SDK.
                setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
            }
        });
    }
}
