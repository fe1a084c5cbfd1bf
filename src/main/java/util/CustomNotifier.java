package util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Builds the push notification of a title and message that opens the given intent. */
public final class CustomNotifier {
    public final Context context;

    public CustomNotifier(Context context) {
        this.context = context;
    }

    public Notification build(String title, String message, PendingIntent contentIntent) {
        // The app's notification channel, which the application creates at start (ApplicationInitTask).
        return new NotificationCompat.Builder(context, "com.ebay.kr.ralmelix")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
    }
}
