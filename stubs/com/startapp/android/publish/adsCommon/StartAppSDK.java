// Stand-in for the StartApp ad SDK, an ad service not rebuilt here: there is no ad network to set
// up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}
