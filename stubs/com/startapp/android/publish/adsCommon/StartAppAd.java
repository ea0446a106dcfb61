// Stand-in for the StartApp ad SDK, an ad service not rebuilt here: it shows no splash and no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /** Made in an activity's field initializer, before the activity has a context: it uses none. */
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /** The back hook: with no ad to show, there is nothing to do. */
    public void onBackPressed() {
    }
}
