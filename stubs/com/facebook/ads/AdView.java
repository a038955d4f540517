/*
 * Stand-in for the Audience Network SDK (com.facebook.ads): a banner. Once loaded it shows as a
 * plain solid bar of its size's height.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdLoader loader;
    private final AdSize adSize;
    private AdListener listener;

    /**
     * placementId is ignored here; the SDK requests ads for that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.loader = new AdLoader(context);
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loader.load(this, listener, () -> {
            setBackgroundColor(Color.rgb(66, 103, 178));
            setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        });
    }

    /** Only as high as the loaded bar: nothing before the ad loads. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void destroy() {
        loader.destroy();
    }
}
