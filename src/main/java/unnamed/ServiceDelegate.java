/*
 * Declares two service callbacks: binding from an Intent to an IBinder, and handling a start
 * command.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceDelegate {
    IBinder onBind(Intent intent);
    void onStartCommand(Intent intent, int flags, int startId);
}
