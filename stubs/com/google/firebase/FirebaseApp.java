// Stand-in for Firebase's FirebaseApp: its served package needs play-services-basement 17, which
// cannot share the build with play-services-analytics 8.4.0. It keeps the one default app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp INSTANCE = null;

    public final Context context;

    public FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Firebase loads default options from the app's resources and returns null when they are
     * missing; this stub never reads options, so it always builds and returns the default app.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new FirebaseApp(context.getApplicationContext());
        }
        return INSTANCE;
    }
}
