package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.selsavex.lock2.R;

/**
 * Every builder call below sets an explicit timestamp with setWhen, so each notification shows the
 * time it was built.
 */
@ApiLevel(16)
public class NotificationUtils2 {

    /**
     * A count of 1 shows the caller's title; any other count uses the fixed string instead. The
     * count is also set as the notification number.
     */
    public static Notification buildUnreadNotification(Context context, int count, String title, String text, Bitmap largeIcon, PendingIntent intent) {
        String contentTitle;
        if(count == 1) {
            contentTitle = title;
        } else {
            contentTitle = "unread_messages".replace("%i", String.valueOf(count));
        }

        // Defaults 7 combines DEFAULT_SOUND, DEFAULT_VIBRATE and DEFAULT_LIGHTS (1 + 2 + 4).
        // Auto-cancel removes the notification when it is tapped.
        return (new Notification.Builder(context))
                .setContentTitle(contentTitle)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(intent)
                .setDefaults(7)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(largeIcon)
                .setNumber(count)
                .build();
    }

    public static Notification buildMissedCallNotification(Context context, String title, String text, PendingIntent intent) {
        return (new Notification.Builder(context))
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.mipmap.history_missed_selected).setAutoCancel(true)
                .setContentIntent(intent)
                .setDefaults(7).setWhen(System.currentTimeMillis())
                .build();
    }

    public static Notification buildStyledNotification(Context context, String title, String text, int smallIcon, int iconLevel, Bitmap largeIcon, PendingIntent intent, boolean ongoing, int priority) {
        Notification notification;

        // Two builder chains, so setLargeIcon is only called when an icon exists.
        if(largeIcon != null) {
            notification = (new Notification.Builder(context))
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSmallIcon(smallIcon, iconLevel)
                    .setLargeIcon(largeIcon)
                    .setContentIntent(intent)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(priority).build();
        } else {
            notification =(new Notification.Builder(context))
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSmallIcon(smallIcon, iconLevel)
                    .setContentIntent(intent).setWhen(System.currentTimeMillis())
                    .setPriority(priority).build();
        }

        // The flag is set on the built notification's flags field, so it is added to whatever the
        // builder produced.
        if(ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }

        return notification;
    }

    public static Notification buildAutoCancelNotification(Context context, String title, String text, PendingIntent intent) {
        return (new Notification.Builder(context))
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(intent)
                .setDefaults(7)
                .setWhen(System.currentTimeMillis())
                .build();
    }

    /**
     * removeOnGlobalLayoutListener exists from API 16.
     */
    public static void removeLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }

    /**
     * The second argument is never read; the title comes from the sixth. The notification is
     * always ongoing and never auto-cancels, so it stays until it is cancelled in code.
     */
    public static Notification buildNotification(Context context, String unused, String text, int smallIcon, Bitmap largeIcon, String title, PendingIntent intent) {
        Notification notification = (new Notification.Builder(context)).setContentTitle(title).setContentText(text).setSmallIcon(smallIcon).setAutoCancel(false).setContentIntent(intent).setWhen(System.currentTimeMillis()).setLargeIcon(largeIcon).build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        return notification;
    }
}
