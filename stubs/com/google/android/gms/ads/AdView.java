// A stand-in for the ads SDK's banner, which needs Google Play services and an ad server that are not
// here: it holds the banner's place and keeps the request it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest adRequest;

    /**
     * Skips the adSize and adUnitId attributes that the SDK reads.
     */
    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(final AdRequest adRequest) {
        this.adRequest = adRequest;
    }

}
