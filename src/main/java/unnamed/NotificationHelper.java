/*
 * Static helpers for notifications that keep a Service in the foreground.
 * startForegroundNotification, for API 26 and later, creates a high-importance channel, posts a
 * titled notification on it and promotes the service. The channel id, the posted notification and
 * the foreground notification all use one id. getNotification lazily creates a single shared empty
 * Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selsavex.lock2.R;

public class NotificationHelper {
    /**
     * Used as text for the channel id and as the number passed to notify and startForeground, so
     * all three refer to the same channel and notification slot.
     */
    public static final int notificationId = 4685;
    private static Notification notification;
    private static String channelId;

    public static Notification getNotification() {
        // Created on the first call and returned on every later call; it has no channel or content
        // set.
        if (notification == null) {
            notification = new Notification();
        }
        return notification;
    }

    @RequiresApi(26)
    public static void startForegroundNotification(Service service) {
        AppLog.log("启动通知");
        // Calling this again with the same id does not create a second channel, so repeated
        // service starts reuse one channel.
        NotificationChannel notificationChannel = new NotificationChannel(
                String.valueOf(notificationId),
                service.getResources().getString(R.string.general_notice),
                NotificationManager.IMPORTANCE_HIGH);
        // the notification must be posted on the channel created here
        channelId = notificationChannel.getId();
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(service, channelId);
        notificationCompat.setContentTitle(service.getString(R.string.app_name));
        notificationCompat.setContentText("");
        notificationCompat.setDefaults(NotificationCompat.DEFAULT_ALL);
        notificationCompat.setAutoCancel(true);
        notificationCompat.setShowWhen(true);
        notificationCompat.setSmallIcon(R.mipmap.main_ic_launcher);
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(service);
        // build() is called separately here and for startForeground; both notifications share
        // notificationId, so the second one updates the slot posted by the first.
        managerCompat.notify(notificationId, notificationCompat.build());
        AppLog.log("jdoe -notificationId-->" + notificationId);
        service.startForeground(notificationId, notificationCompat.build());
    }

}
