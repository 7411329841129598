// Stand-in for Facebook's Audience Network SDK, which no registry here serves: an ad service with
// no server behind it, never initialized.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Always false here; the SDK reports its actual initialization state.
     */
    public static boolean isInitialized(Context context) {
        return false;
    }
}
