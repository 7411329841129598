/*
 * Robolectric checks of the app's start: the manifest's application object, the singletons and
 * tracker it sets up, each launcher activity, and the app-open ad shown through AppOpenManager.
 * The ad test plants a fake ad whose show only records its activity, since no ad ever loads here.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as the README runs it: Android creates AnalyticsApplication from the manifest,
 * then each launcher activity of the manifest opens with its views.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationSetsUpItsServicesAndEachLauncherScreenOpens() throws Exception {
        AnalyticsApplication application = (AnalyticsApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.appOpenManager);
        // Tip titles and tip texts must both hold 13 entries.
        assertEquals(13, TipsData.getInstance().getTipsSuggestionsTitle().length);
        assertEquals(13, TipsData.getInstance().getTipsSuggestionsText().length);
        TypeFaceProvider fonts = TypeFaceProvider.getInstance();
        assertNotNull(fonts.getRobotoThin());
        assertNotNull(fonts.getRobotoLight());
        assertNotNull(fonts.getRobotoRegular());
        assertNotNull(fonts.getRobotoMedium());
        assertNotNull(fonts.getRobotoBold());
        assertNotNull(fonts.getRobotoLightItalic());
        assertEquals("UA-00000000-0", application.getDefaultTracker().get("&tid"));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        // The query is limited to this package, and exactly two activities must declare MAIN with
        // LAUNCHER.
        List<ResolveInfo> screens = application.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(2, screens.size());
        for (ResolveInfo screen : screens) {
            // Names come from the manifest, so asSubclass fails the test if a launcher entry is
            // not an Activity.
            Class<? extends Activity> type = Class.forName(screen.activityInfo.name).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, so the back view must be shown on a
            // laid-out screen; the simple name tells which screen failed.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            View back = activity.findViewById(R.id.back);
            assertTrue(type.getSimpleName(), back.isShown());
        }
    }

    @Test
    public void appOpenAdShowsOnceWhenAnActivityStarts() {
        AppOpenManager manager = ((AnalyticsApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        final List<Activity> shownOn = new ArrayList<>();
        manager.appOpenAd = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
        Activity first = Robolectric.buildActivity(FertilityActivity.class).setup().get();
        // A second start finds the field cleared and must not show again.
        Robolectric.buildActivity(FertilityActivity.class).setup();
        assertEquals(List.of(first), shownOn);
        // The reload started on show delivers no ad here, so the field stays null.
        assertNull(manager.appOpenAd);
    }
}
