/*
 * Picks a PlatformService.Impl by Android API level: PlatformServiceApi29 from 29 up,
 * PlatformServiceApi28 at 28, and the base variant below that, which is the only one given the
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

public final class ReceiverFactory {
    public static PlatformService.Impl create(Context context, Handler handler) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new PlatformServiceApi29(context);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return PlatformServiceApi28.create(context);
        }
        return PlatformServiceBase.create(context, handler);
    }
}
