/*
 * Robolectric tests that drive MainActivity by taps: its four tabs, the date pickers that compute
 * conception, due date and gestational age, the ultrasound age, the two fetal-weight formulas, and
 * the links to the six info dialogs. The helpers click and then idle the main looper so posted
 * work runs, type with focus set or enter text without it, and pick dates through the latest
 * platform DatePickerDialog.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The pregnancy calculator, opened as the launcher opens it and used by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idled so that work the screen posts during setup runs before any test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabButtonsSwitchTabHeadingStripAndTint() {
        int[] tabs = {R.id.pindah1, R.id.pindah2, R.id.pindah3, R.id.pindah4};
        int[] strips = {R.id.one, R.id.two, R.id.three, R.id.four};
        int[] icons = {R.id.image1, R.id.image2, R.id.image3, R.id.image4};
        // Parallel arrays: tab t must show heading t, strip t and a red icon, while all other tabs
        // show hidden strips and black icons.
        String[] headings = {"Gestational Age", "USG Biometry", "Fetal Weight", "Gestational Info"};
        TabHost tabHost = activity.findViewById(R.id.tabHost);
        for (int t = 0; t < 4; t++) {
            click(tabs[t]);
            assertEquals(headings[t], text(R.id.heading));
            assertEquals(t, tabHost.getCurrentTab());
            for (int i = 0; i < 4; i++) {
                // Other strips are INVISIBLE, not GONE, so they keep their space.
                assertEquals(i == t ? View.VISIBLE : View.INVISIBLE,
                        activity.findViewById(strips[i]).getVisibility());
                assertEquals(new PorterDuffColorFilter(i == t ? Color.RED : Color.BLACK,
                        PorterDuff.Mode.SRC_ATOP), ((ImageView) activity.findViewById(icons[i])).getColorFilter());
            }
        }
        // The last screen name sent to the tracker is Disclaimer.
        assertEquals("Disclaimer", activity.mTracker.get("&cd"));
    }

    @Test
    public void pickedLmpGivesConceptionDueDateAndAge() {
        Calendar lmp = Calendar.getInstance();
        // 45 days ago gives conception + 14, due date + 280, and an age of 6 weeks 3 days, since
        // 45 = 6 × 7 + 3.
        lmp.add(Calendar.DAY_OF_YEAR, -45);
        pickDate(R.id.lmp, lmp);
        assertEquals(format(lmp, 0), text(R.id.lmp));
        assertEquals(format(lmp, 14), text(R.id.conception));
        assertEquals(format(lmp, 280), text(R.id.edd));
        assertEquals("6", text(R.id.GA1));
        assertEquals("3", text(R.id.GA2));
    }

    @Test
    public void ageCountsWholeDaysAcrossADaylightSavingChange() {
        TimeZone zone = TimeZone.getDefault();
        // New York moves its clocks forward on 8 March 2026, inside the picked range.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Rebuilt so that the screen starts under the changed zone.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Today is picked first so that the age, computed when the LMP is picked, counts up to
            // 20 March.
            pickDate(R.id.today, new GregorianCalendar(2026, Calendar.MARCH, 20));
            pickDate(R.id.lmp, new GregorianCalendar(2026, Calendar.MARCH, 1));
            // 1 to 20 March is 19 days, or 2 weeks 5 days, though one of those days lasts 23
            // hours; plain millisecond division would give 18.
            assertEquals("2", text(R.id.GA1));
            assertEquals("5", text(R.id.GA2));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void ultrasoundMeasuresGiveAgeAndDueDate() {
        click(R.id.pindah2);
        // Item 0 at 50 mm gives 11 weeks 4 days, which is 81 days, so the due date is today + 199.
        measure(0, "50");
        assertAge("11", "4");
        assertEquals(format(Calendar.getInstance(), 280 - 81), text(R.id.edd2));
        // Items 1 and 2 map lengths differently: 50 on item 1 gives 20 weeks 5 days, and 200 on
        // item 2 gives 22 weeks 1 day.
        measure(1, "50");
        assertAge("20", "5");
        measure(2, "200");
        assertAge("22", "1");
    }

    @Test
    public void ultrasoundRejectsLongCrlAndComputesNothingFromEmptyField() {
        click(R.id.pindah2);
        // An empty field computes nothing and leaves 0 and 0.
        measure(0, "");
        assertAge("0", "0");
        measure(0, "120");
        // 120 on item 0 is rejected with the crlerror message and no age.
        assertEquals(activity.getString(R.string.crlerror), text(R.id.info2));
        assertAge("0", "0");
    }

    @Test
    public void weightFormulasGiveGramsAndEmptyFieldClearsResult() {
        click(R.id.pindah3);
        type(R.id.fl13, "70");
        type(R.id.ac13, "300");
        click(R.id.hadlock3);
        // The result is shown as a whole number followed by the word gram.
        assertEquals("2540 gram", text(R.id.res13));
        type(R.id.bpd23, "90");
        type(R.id.ac23, "300");
        click(R.id.shepard3);
        assertEquals("2573 gram", text(R.id.res23));

        // Clearing one input clears the result instead of keeping the old one.
        type(R.id.fl13, "");
        click(R.id.hadlock3);
        assertEquals("", text(R.id.res13));
        type(R.id.ac23, "");
        click(R.id.shepard3);
        assertEquals("", text(R.id.res23));
    }

    @Test
    public void calculateButtonsRunWithNothingFocusedAndSkipUnreadableNumbers() {
        click(R.id.pindah2);
        enter(R.id.length2, "50");
        click(R.id.ok2);
        assertAge("11", "4");
        // "." does not parse, so the earlier age stays.
        enter(R.id.length2, ".");
        click(R.id.ok2);
        assertAge("11", "4");

        click(R.id.pindah3);
        enter(R.id.fl13, ".");
        enter(R.id.ac13, "300");
        click(R.id.hadlock3);
        // An unparsable input leaves the weight result empty instead of failing.
        assertEquals("", text(R.id.res13));
        enter(R.id.bpd23, "-");
        enter(R.id.ac23, "300");
        click(R.id.shepard3);
        assertEquals("", text(R.id.res23));
    }

    @Test
    public void popupLinksOpenTheirInfoDialogs() {
        // Three rows of six links, each row opening the same six dialogs in order, hence i % 6.
        int[] links = {R.id.popup1, R.id.popup2, R.id.popup3, R.id.popup4, R.id.popup5, R.id.popup6,
                R.id.popup12, R.id.popup22, R.id.popup32, R.id.popup42, R.id.popup52, R.id.popup62,
                R.id.popup13, R.id.popup23, R.id.popup33, R.id.popup43, R.id.popup53, R.id.popup63};
        Class<?>[] dialogs = {Dailog_One.class, Dailog_Two.class, Dailog_Three.class,
                Dailog_Four.class, Dailog_Five.class, Dailog_Six.class};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            assertEquals(dialogs[i % 6].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(R.id.popup3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The started intent is built into a real activity to check its title and text.
        Dailog_Three dialog = Robolectric.buildActivity(Dailog_Three.class, started).setup().get();
        assertEquals(dialog.getString(R.string.dailog3_title), dialog.getTitle().toString());
        assertEquals(dialog.getString(R.string.dailog3_text),
                ((TextView) dialog.findViewById(R.id.dialogText)).getText().toString());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted before the next assertion.
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Robolectric's getCurrentFocus() answers only what setCurrentFocus gave it. */
    private void type(int id, String value) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(value);
    }

    /**
     * Sets the text without focus, so the screen must read an unfocused field.
     */
    private void enter(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void measure(int item, String mm) {
        ((Spinner) activity.findViewById(R.id.spinner2)).setSelection(item);
        // Lets the spinner's selection callback run before the length is typed.
        ShadowLooper.idleMainLooper();
        type(R.id.length2, mm);
        click(R.id.ok2);
    }

    private void assertAge(String weeks, String days) {
        assertEquals(weeks, text(R.id.GA12));
        assertEquals(days, text(R.id.GA22));
    }

    private void pickDate(int view, Calendar date) {
        click(view);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate and then the positive button, as a user's pick would go.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String format(Calendar from, int plusDays) {
        // Cloned so that the caller's calendar is not moved.
        Calendar c = (Calendar) from.clone();
        c.add(Calendar.DAY_OF_YEAR, plusDays);
        // Formats as d - M - yyyy, with month + 1 and no zero padding, for example 5 - 3 - 2026.
        return c.get(Calendar.DAY_OF_MONTH) + " - " + (c.get(Calendar.MONTH) + 1) + " - " + c.get(Calendar.YEAR);
    }
}
