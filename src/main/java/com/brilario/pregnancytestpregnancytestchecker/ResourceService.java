/*
 * Process-wide singleton that holds a context and its package name. initialize creates it only on
 * the first call, so later calls keep the first context.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.content.Context;

public class ResourceService {

    public final Context context;
    public final String packageName;

    public static ResourceService INSTANCE = null;



    public static void initialize(Context context) {
        if(INSTANCE == null) {
            INSTANCE = new ResourceService(context);
        }
    }

    public ResourceService(Context context) {
        this.context = context;
        packageName = context.getApplicationInfo().packageName;
    }
}
