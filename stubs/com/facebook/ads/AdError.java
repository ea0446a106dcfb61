// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdError {
    /** There is no ad network here, so every load ends with this error. */
    public static final AdError NO_FILL = new AdError();

    /**
     * Reports no fill later on the main thread, as the service does, to the listener set by then:
     * none once the ad is destroyed.
     */
    static void noFillLater(Ad ad, Supplier<AdListener> currentListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = currentListener.get();
            if (listener != null) {
                listener.onError(ad, NO_FILL);
            }
        });
    }
}
