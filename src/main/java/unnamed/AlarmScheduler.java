/*
 * Schedules an alarm exactly when the platform allows it, otherwise inexactly, using the caller's
 * AlarmManager, type, trigger time and PendingIntent.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

public class AlarmScheduler {


    /**
     * @param type 闹钟类型
     * @param triggerAtMillis 闹钟具体时间
     * @param operation 闹钟执行的操作
     */
    public static void schedule(AlarmManager manager, int type, long triggerAtMillis,
                            PendingIntent operation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            manager.setExact(type, triggerAtMillis, operation);
        } else {
            // From Android 12 on, exact alarms need explicit permission, so without it this falls
            // back to set.
            if (manager.canScheduleExactAlarms()) {
                manager.setExact(type, triggerAtMillis, operation);
            } else {
                manager.set(type, triggerAtMillis, operation);
            }

        }
    }
}
