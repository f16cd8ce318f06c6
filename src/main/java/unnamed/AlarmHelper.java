/*
 * Schedules a PendingIntent through AlarmManager.set, passing the alarm type and trigger time
 * through unchanged.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;

@TargetApi(11)
public class AlarmHelper {
    public static void setAlarm(AlarmManager mgr, int type, long triggerAtMillis, PendingIntent pi) {
        mgr.set(type, triggerAtMillis, pi);
    }
}
