package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.selsavex.lock.MyApplication;

/**
 * Whether push ids are worth reporting: the user has not turned off the app's notifications.
 */
public class PushConfig {
    public static boolean isPushEnabled() {
        return NotificationManagerCompat.from(MyApplication.getInstance()).areNotificationsEnabled();
    }
}
