// Stand-in for Google Mobile Ads (AdMob), an ad service not rebuilt here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    /** There is no ad network here, so every load ends with this code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /**
     * Reports no fill later on the main thread, to whichever listener is set by then: callers may
     * set it after loadAd.
     */
    static void noFillLater(Supplier<AdListener> currentListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = currentListener.get();
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
