// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server is behind it.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Nothing to set up without an ad server: the listener hears at once that it is done.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called synchronously here; the SDK calls back later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
