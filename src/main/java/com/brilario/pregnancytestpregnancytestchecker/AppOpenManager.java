/*
 * Registering for lifecycle callbacks in the constructor ties ad display to every activity start
 * across the app, and the constructor also starts the first load. appOpenAd is the only shared
 * state: onAdLoaded fills it and onActivityStarted empties it. Only onActivityStarted does any
 * work; the other callbacks are there because the interface requires them.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad manager: loads an app-open ad and shows it once when an activity starts, then loads
 * the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    public AppOpenAd appOpenAd = null;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.AdMob_AppOpen), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A failed load never sets the field, so starts before a later success show nothing.
        if (appOpenAd != null) {
            appOpenAd.show(activity);
            // Cleared before reloading so one ad shows once; a start before the next load finishes
            // finds null.
            appOpenAd = null;
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
