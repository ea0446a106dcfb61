// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** There is no ad network here, so every load ends with this error. */
    public static final AdError NO_FILL = new AdError();

    /** Reports no fill to the listener later on the main thread, as the service does. */
    static void noFillLater(Ad ad, AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
        }
    }
}
