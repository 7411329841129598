/*
 * Handles a broadcast by posting the reminder notification, then clearing the stored reminder-set
 * flag in the app's private preferences so the rest of the app sees no reminder scheduled.
 */
package com.brilario.pregnancytestpregnancytestchecker.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class AlertReceiver extends BroadcastReceiver {
	public AlertReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Show the reminder and mark it as no longer pending.
		NewMessageNotification.notify(context, 1);
		SharedPreferences sp = context.getSharedPreferences("com.brilario.pregnancytestpregnancytestchecker_KEY_SWICHER_LOCKER", Context.MODE_PRIVATE);
		// commit() writes synchronously, so the cleared flag is saved before onReceive returns.
		sp.edit().putBoolean("com.brilario.pregnancytestpregnancytestchecker_IS_REMINDER_SET", false).commit();
	}
}
