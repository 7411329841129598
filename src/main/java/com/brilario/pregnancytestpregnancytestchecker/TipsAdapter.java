/*
 * Binds a list of TipsCard records to a RecyclerView with two row layouts: fertile cards get a
 * nested day list, a due date and a reminder switch, and every other card shows a title and text.
 * The constructor reads fonts from TypeFaceProvider, so that provider must be initialized before
 * the adapter is built. It also builds one PendingIntent aimed at AlertReceiver, which
 * setupNotification and cancelNotification both use. The switch state is saved in
 * DetailsActivity.prefs, and the static isTouched flag lets only a user touch, not a setChecked
 * call made while binding, schedule or cancel the alarm.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilario.pregnancytestpregnancytestchecker.notifications.AlertReceiver;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter of the recycleView
 */
public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TipsCard> records;
    /**
     * Static, so every adapter instance shares it. A touch on the reminder switch sets it to true
     * and the next checked change clears it, so that change can act while changes made by
     * setChecked during binding are ignored.
     */
    public static Boolean isTouched = false;
    /**
     * View type ids returned by getItemViewType: fertile cards get 2 and all others get 0.
     */
    public final int VIEW_AD_TYPE = 1;
    public final int VIEW_CARD_TYPE = 0;
    public final int VIEW_FERTITLE_TYPE = 2;
    public Typeface rLight;
    public Typeface rLightItalic;
    public Context mContext;
    public Typeface rRegular;
    public Typeface rThin;
    public Typeface rMedium;
    /**
     * Wall-clock moment the reminder alarm is set for when the user turns the switch on.
     */
    public Date notificationDate;
    public Intent alertIntent;
    /**
     * Built once and passed to both set and cancel, so cancel removes the very alarm that set
     * scheduled.
     */
    public PendingIntent broadcast;
    public AlarmManager alarmManager;

    /**
     * Adapter constructor
     *
     * @param tipsList list of recycleView items
     * @param context context
     */
    public TipsAdapter(List<TipsCard> tipsList, Date date, Context context) {
        this.records = tipsList;
        this.notificationDate = date;
        rLight = TypeFaceProvider.getInstance().getRobotoLight();
        rLightItalic = TypeFaceProvider.getInstance().getRobotoLightItalic();
        rRegular = TypeFaceProvider.getInstance().getRobotoRegular();
        rThin = TypeFaceProvider.getInstance().getRobotoThin();
        rMedium = TypeFaceProvider.getInstance().getRobotoMedium();
        this.mContext = context;

        alertIntent = new Intent(mContext, AlertReceiver.class);
        // Request code 1 together with the AlertReceiver intent identifies this alarm's
        // PendingIntent.
        broadcast = PendingIntent.getBroadcast(mContext, 1, alertIntent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // fertile cards use the fertile layout, every other card uses the tip layout
        return (records.get(position).getType() == TipsCard.Type.CARD_FERTILE) ? VIEW_FERTITLE_TYPE : VIEW_CARD_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_FERTITLE_TYPE:
                viewHolder = new FertitleViewHolder(inflater.inflate(R.layout.fertitle_item_layout, parent, false));
                break;

            // Any view type other than fertile, including 0, inflates the tip layout.
            default:
                viewHolder = new TipsViewHolder(inflater.inflate(R.layout.tip_item_layout, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TipsCard tipsCard = records.get(position);

        switch (holder.getItemViewType()) {
            case VIEW_FERTITLE_TYPE:
                // A new layout manager and DaysAdapter are created on every bind, so a recycled
                // holder shows the current card's fertile days and not the previous card's.
                RecyclerView mRecyclerView = ((FertitleViewHolder) holder).mRecyclerView;
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                DaysAdapter mAdapter = new DaysAdapter(tipsCard.getFertitleList(), mContext);
                mRecyclerView.setAdapter(mAdapter);

                ((FertitleViewHolder) holder).dueDate.setText(tipsCard.getDueDate());
                ((FertitleViewHolder) holder).tipsSuggestions.setTypeface(rMedium);
                ((FertitleViewHolder) holder).fertitleDaysDesc.setTypeface(rMedium);
                ((FertitleViewHolder) holder).dueDate.setTypeface(rRegular);
                ((FertitleViewHolder) holder).setReminderSwitcher.setTypeface(rMedium);
                ((FertitleViewHolder) holder).setReminderSwitcher.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false leaves the event to the Switch, which still toggles and
                        // then calls onCheckedChanged with isTouched already true.
                        isTouched = true;
                        return false;
                    }
                });

                // Restores the saved reminder state before the change listener is replaced. On a
                // recycled holder the old listener can still fire here, but it only acts when
                // isTouched is true.
                if (DetailsActivity.prefs.getBoolean("com.brilario.pregnancytestpregnancytestchecker_IS_REMINDER_SET", false)) {
                    ((FertitleViewHolder) holder).setReminderSwitcher.setChecked(true);
                } else {
                    ((FertitleViewHolder) holder).setReminderSwitcher.setChecked(false);
                }

                ((FertitleViewHolder) holder).setReminderSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {    //set onclic listener for activate or disable reminder
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only a change that follows a touch reaches the alarm code, and the flag
                        // is reset first so the next programmatic change is ignored.
                        if (isTouched) {
                            isTouched = false;
                            if (isChecked) {
                                // The alarm is set before the flag is written, and commit writes
                                // the flag synchronously, so a rebind right after this reads the
                                // new state.
                                setupNotification(alarmManager, broadcast, mContext, notificationDate);
                                DetailsActivity.prefs.edit().putBoolean("com.brilario.pregnancytestpregnancytestchecker_IS_REMINDER_SET", true).commit();


                            } else {
                                // Cancelling with the same PendingIntent removes the alarm set
                                // earlier; if none is pending, nothing changes.
                                cancelNotification(alarmManager, broadcast);
                                DetailsActivity.prefs.edit().putBoolean("com.brilario.pregnancytestpregnancytestchecker_IS_REMINDER_SET", false).commit();
                            }
                        }

                    }
                });

                break;
            // Tip and ad cards both end up here and show only title and text.
            default:
                ((TipsViewHolder) holder).tipsText.setText(tipsCard.getText());
                ((TipsViewHolder) holder).tipsTitle.setText(tipsCard.getTitle());
                ((TipsViewHolder) holder).tipsTitle.setTypeface(rRegular);
                ((TipsViewHolder) holder).tipsText.setTypeface(rLight);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Tip card ViewHolder
     */
    public class TipsViewHolder extends RecyclerView.ViewHolder {
        public TextView tipsTitle, tipsText;


        /**
         * Looks up the two text views once per inflated row, so binding does not search the view
         * tree again.
         */
        public TipsViewHolder(View view) {
            super(view);
            tipsTitle = (TextView) view.findViewById(R.id.tipsTitle);
            tipsText = (TextView) view.findViewById(R.id.tipsText);
        }
    }

    /**
     * Fertitle card ViewHolder
     */
    public class FertitleViewHolder extends RecyclerView.ViewHolder {
        public TextView fertitleDaysDesc, dueDate, tipsSuggestions;
        public RecyclerView mRecyclerView;
        public Switch setReminderSwitcher;

        /**
         * Caches the fertile row's views, including the nested day list and the reminder switch,
         * for reuse on every bind.
         */
        public FertitleViewHolder(View view) {
            super(view);
            fertitleDaysDesc = (TextView) view.findViewById(R.id.fertitleDaysDesc);
            dueDate = (TextView) view.findViewById(R.id.dueDate);
            tipsSuggestions = (TextView) view.findViewById(R.id.tipsSuggestions);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.daysRecycleView);
            setReminderSwitcher = (Switch) view.findViewById(R.id.setReminderSwitcher);
        }
    }

    /**
     * Method made for setup a new notification alarm in Android system
     */
    public void setupNotification(AlarmManager alarmManager, PendingIntent broadcast, Context mContext, Date notificationDate){
        // The Date goes into a Calendar only so its epoch milliseconds can be read; for example, a
        // date one day ahead gives the current time plus 86,400,000 ms.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(notificationDate);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. Setting again with the
        // same PendingIntent replaces the earlier alarm, and a date already in the past fires
        // at once.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), broadcast);

    }

    /**
     * Method made for cancel notification alarm in Android system
     */
    public void cancelNotification(AlarmManager alarmManager, PendingIntent broadcast){
        // Removes only the alarm matching this PendingIntent; the saved preference flag is updated
        // by the caller, not here.
        alarmManager.cancel(broadcast);

    }
}
