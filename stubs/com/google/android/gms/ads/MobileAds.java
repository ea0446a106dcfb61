// Stand-in for Google Mobile Ads (AdMob), an ad service not rebuilt here: there is no ad network
// to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
