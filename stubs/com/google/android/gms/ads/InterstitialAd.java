// Stand-in for Google Mobile Ads (AdMob), an ad service not rebuilt here: an interstitial that
// never loads; every load ends in no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    protected AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.noFillLater(() -> listener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
