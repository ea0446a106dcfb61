// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): an
// interstitial that never loads; every load ends in no fill.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    protected InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.noFillLater(this, () -> listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
