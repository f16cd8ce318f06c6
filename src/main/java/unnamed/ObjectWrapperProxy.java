/*
 * Proxies an IObjectWrapper remote interface over an IBinder, adding nothing to
 * RemoteInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ObjectWrapperProxy extends RemoteInterfaceProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
