/*
 * Robolectric tests of the fertility flow: FertilityActivity picks a date and cycle,
 * DetailsActivity receives a FertilityDays extra and lists the fertile card, tips and ad, and its
 * reminder switch schedules an alarm whose AlertReceiver posts a notification. The helpers build
 * the DetailsActivity intent from getNumbers, fetch the fertile card once the RecyclerView has
 * laid out, and toggle the switch as a touch would. The reminder flag is read back from the app's
 * SharedPreferences to check that it survives a new activity.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilario.pregnancytestpregnancytestchecker.notifications.AlertReceiver;
import com.google.android.gms.ads.AdView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * The fertility calculator, its fertile days and tips, and the reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class FertilityTest {

    /**
     * Extra and preference keys as the app writes them; a mismatch would read only defaults.
     */
    static final String DAYS = "com.brilario.pregnancytestpregnancytestchecker_FERTITLE_DAYS";
    static final String FLAG = "com.brilario.pregnancytestpregnancytestchecker_IS_REMINDER_SET";

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file holding the reminder flag; Robolectric gives each test fresh storage,
     * so no flag carries over between tests.
     */
    final SharedPreferences prefs = app.getSharedPreferences(
            "com.brilario.pregnancytestpregnancytestchecker_KEY_SWICHER_LOCKER", Context.MODE_PRIVATE);
    /**
     * Locale.setDefault is global to the JVM and not reset between tests, so the default is saved
     * here and restored after each test.
     */
    final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * A 28-day cycle with one repeat: 1 March 2026 gives a window from 12 to 17 March, due 6
     * December.
     */
    static Intent details(int day, int month, int year) {
        return new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra(DAYS, OvulationPeriodCalculator.getNumbers(day, month, year, 28, 1).get(0));
    }

    static TipsAdapter.FertitleViewHolder fertileCard(DetailsActivity activity) {
        // Idling the main looper lets the RecyclerView lay out; otherwise position 0 has no holder
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        return (TipsAdapter.FertitleViewHolder) activity.mRecyclerView.findViewHolderForAdapterPosition(0);
    }

    static void toggle(Switch reminder) {
        long now = SystemClock.uptimeMillis();
        // A down event reaches the switch before performClick toggles it, as a finger tap would
        // begin.
        reminder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        reminder.performClick();
    }

    @Test
    public void calculateNeedsADateThenOpensTheFertileDays() {
        FertilityActivity activity = Robolectric.buildActivity(FertilityActivity.class).setup().get();
        activity.findViewById(R.id.startQuizButton).performClick();
        // The snackbar is shown through the main looper, so the looper is idled before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(app.getString(R.string.choose_date), snack.getText().toString());
        // Without a date, nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.setDateLayout).performClick();
        // The date picker is a platform fragment, so the pending transaction is run now to make it
        // findable by tag.
        activity.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Calendar months are zero-based; the label shows 1.3.2026, with month + 1 and no padding.
        picker.onDayOfMonthSelected(2026, Calendar.MARCH, 1);
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        assertEquals("1.3.2026", activity.setDateText.getText().toString());
        // Position 0 gives the 21-day window, as the asserts below show: 1 Mar + 4 = 5 Mar to + 9
        // = 10 Mar.
        activity.circleSpinner.setSelection(21 - 21);
        activity.findViewById(R.id.startQuizButton).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        OvulationPeriodCalculator.FertilityDays days =
                (OvulationPeriodCalculator.FertilityDays) started.getSerializableExtra(DAYS);
        assertEquals("2026-03-05", FertilityRulesTest.day(days.getStartFertilityDay()));
        assertEquals("2026-03-10", FertilityRulesTest.day(days.getEndFertilityDay()));
        // The due date stays 280 days after the period even for a 21-day cycle: 1 Mar + 280 = 6
        // Dec.
        assertEquals("2026-12-06", FertilityRulesTest.day(days.getDueDate()));

        activity.back.performClick();
        // The back view finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsListFertileDaysDueDateTipsAndBanner() {
        // English makes the month and weekday names match and, as the German run below shows,
        // decides whether tip cards are listed.
        Locale.setDefault(Locale.ENGLISH);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, details(1, Calendar.MARCH, 2026))
                .setup().get();
        // Ten cards: the fertile card first, tips at index 1 and 9, and an ad card at index 7.
        assertEquals(10, activity.tipsList.size());
        assertEquals(TipsCard.Type.CARD_FERTILE, activity.tipsList.get(0).getType());
        assertEquals(TipsCard.Type.CARD_TIPS, activity.tipsList.get(1).getType());
        assertEquals(app.getString(R.string.tip_title_text_1), activity.tipsList.get(1).getTitle());
        assertEquals(TipsCard.Type.CARD_ADS, activity.tipsList.get(7).getType());
        assertEquals(TipsCard.Type.CARD_TIPS, activity.tipsList.get(9).getType());

        TipsAdapter.FertitleViewHolder card = fertileCard(activity);
        // 1 Mar + 280 days falls on Sunday 6 Dec 2026.
        assertEquals("Sunday 06 Dec 2026", card.dueDate.getText().toString());
        RecyclerView days = card.mRecyclerView;
        // Five rows, 12 to 16 Mar; the window end, 17 Mar, is not listed.
        assertEquals(5, days.getAdapter().getItemCount());
        int[] colours = {0xFFFAE4EC, 0xFFF8BCD0, 0xFFD62161, 0xFFD62161, 0xFFF8BCD0};
        for (int i = 0; i < 5; i++) {
            DaysAdapter.FertDaysViewHolder row = (DaysAdapter.FertDaysViewHolder) days.findViewHolderForAdapterPosition(i);
            assertEquals(String.format("%02d Mar 2026", 12 + i), row.fertDay.getText().toString());
            // Rows 2 and 3, 14 and 15 Mar, share one colour and alone are bold; rows 1 and 4 share
            // another.
            assertEquals(colours[i], ((GradientDrawable) row.fertIcon.getBackground()).getColor().getDefaultColor());
            assertEquals(i == 2 || i == 3, row.fertDay.getTypeface() == TypeFaceProvider.getInstance().getRobotoBold());
        }
        // The banner is added as the first child of adsmultyViews.
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.adsmultyViews)).getChildAt(0) instanceof AdView);

        activity.back.performClick();
        assertTrue(activity.isFinishing());

        Locale.setDefault(Locale.GERMAN);
        activity = Robolectric.buildActivity(DetailsActivity.class, details(1, Calendar.MARCH, 2026)).setup().get();
        // Under German only the fertile card and the ad remain, and no tips are listed.
        assertEquals(2, activity.tipsList.size());
        assertEquals(TipsCard.Type.CARD_FERTILE, activity.tipsList.get(0).getType());
        assertEquals(TipsCard.Type.CARD_ADS, activity.tipsList.get(1).getType());
    }

    @Test
    public void reminderSwitchSetsAndCancelsTheAlarmAndRemembersIt() {
        // The same intent is reused so the second activity sees the same days and the stored flag.
        Intent intent = details(1, Calendar.MARCH, 2027);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Switch reminder = fertileCard(activity).setReminderSwitcher;
        // Off at first, because no flag is stored yet.
        assertFalse(reminder.isChecked());

        toggle(reminder);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        OvulationPeriodCalculator.FertilityDays days =
                (OvulationPeriodCalculator.FertilityDays) intent.getSerializableExtra(DAYS);
        // The alarm wakes the device at the exact time of the window start.
        assertEquals(days.getStartFertilityDay().getTime(), alarm.getTriggerAtMs());
        assertEquals(AlertReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The flag is written when the switch is toggled on.
        assertTrue(prefs.getBoolean(FLAG, false));

        activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        reminder = fertileCard(activity).setReminderSwitcher;
        // A new screen restores the switch from the stored flag.
        assertTrue(reminder.isChecked());

        toggle(reminder);
        // Toggling off cancels the alarm and clears the flag.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(prefs.getBoolean(FLAG, true));
    }

    @Test
    public void alarmPostsTheNotificationThatOpensTheCalculator() throws Exception {
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, details(1, Calendar.MARCH, 2027))
                .setup().get();
        toggle(fertileCard(activity).setReminderSwitcher);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // send() fires the scheduled broadcast; idling lets AlertReceiver run.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted with tag NewMessage and id 0, titled and described from string resources.
        Notification notification = shadowOf(manager).getNotification("NewMessage", 0);
        assertEquals(app.getString(R.string.fertitle_days), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_desc), notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens FertilityActivity, not the details screen.
        assertEquals(FertilityActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Firing the alarm clears the reminder flag, so a new details screen shows the switch off.
        assertFalse(prefs.getBoolean(FLAG, true));
    }
}
