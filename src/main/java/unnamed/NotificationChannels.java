/*
 * Gets the NotificationManager and two channel-related strings from the given Context. The class
 * is marked for API level 26, where notification channels exist.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;

@TargetApi(26)
public class NotificationChannels {

    public static void initNotificationChannel(Context context) {
        NotificationManager nm =
            (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getString throws Resources.NotFoundException if the resource id does not resolve.
        CharSequence name =
            context.getString(StringResourceIds3.notification_service_channel_id);
        CharSequence dialogTitle = context.getString(StringResourceIds3.notification_channel_id);
    }
}
