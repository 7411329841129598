/*
 * Builds the reminder notification from app resources and posts it through the system
 * NotificationManager. The int overload assembles title, text, icons, tap action and expanded
 * style, then hands the finished notification to the second overload, which only posts it.
 */
package com.brilario.pregnancytestpregnancytestchecker.notifications;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.brilario.pregnancytestpregnancytestchecker.FertilityActivity;
import com.brilario.pregnancytestpregnancytestchecker.R;

public class NewMessageNotification {

	public static void notify(final Context context, final int number) {
		Resources res = context.getResources();
		Bitmap picture = BitmapFactory.decodeResource(res, R.drawable.app_icon);
		String title = res.getString(R.string.fertitle_days);
		String text = res.getString(R.string.notification_desc);
			Notification notification = new Notification.Builder(context)
			.setDefaults(Notification.DEFAULT_ALL)
			.setSmallIcon(R.drawable.ic_status_not_icon)
			.setContentTitle(title) 
			.setContentText(text)
			.setPriority(Notification.PRIORITY_DEFAULT)
			.setLargeIcon(picture)
			.setNumber(number) 
			.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context,
					FertilityActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
			.setStyle(new Notification.BigTextStyle().bigText(text)
					.setBigContentTitle(title)
					.setSummaryText(context.getResources().getString(R.string.app_name))) 
			.setAutoCancel(true)
			.build();
		NewMessageNotification.notify(context, notification);
		
	}

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public static void notify(final Context context,
			final Notification notification) {
			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// A fixed tag and id mean each new post replaces the previous reminder rather than
			// stacking another.
			nm.notify("NewMessage", 0, notification);
	}
}
