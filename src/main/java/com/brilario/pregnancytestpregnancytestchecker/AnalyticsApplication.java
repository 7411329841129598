/*
 * Application subclass that, when the process starts, sets up the font, tips and resource
 * singletons and then initializes Firebase, the Audience Network and Mobile Ads SDKs before
 * creating an AppOpenManager. It also creates one Analytics tracker lazily, on first request.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.firebase.client.Firebase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;

public class AnalyticsApplication extends Application {

    public Tracker mTracker;
    public AppOpenManager appOpenManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     * @return tracker
     */
    synchronized public Tracker getDefaultTracker() {
        // Synchronized lazy creation: the first caller builds the tracker from the global_tracker
        // XML configuration, and later callers get that same instance.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These singletons are set up before any activity is created. DaysAdapter and
        // FertilityActivity call TypeFaceProvider.getInstance(), and DetailsActivity calls
        // TipsData.getInstance(), so they depend on this running first.
        TypeFaceProvider.initialize(AnalyticsApplication.this);

        TipsData.initialize(this);

        ResourceService.initialize(AnalyticsApplication.this);

        FirebaseApp.initializeApp(this);

        AudienceNetworkAds.isInitialized(this);

        Firebase.setAndroidContext(getApplicationContext());

        // The completion listener is empty, so startup neither waits for nor reacts to the ads SDK
        // finishing its initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(this);


    }

}
