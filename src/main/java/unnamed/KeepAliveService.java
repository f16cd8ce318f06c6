/*
 * A Binder interface with one call, keepAlive, which carries a package name, a class name and an
 * int flag. asInterface returns the in-process implementation when the binder has one, and
 * otherwise wraps the binder in a proxy that writes the arguments into a Parcel and calls
 * transact. When a transaction reports it was not handled and a defaultImpl has been set, the
 * proxy hands the call to that implementation instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface KeepAliveService extends IInterface {
    void keepAlive(String packageName, String clsName, int flags) throws RemoteException;

    public static abstract class KeepAliveServiceStub extends Binder implements KeepAliveService {
        public static KeepAliveService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // This descriptor must equal the interface token the proxy writes, or the local lookup
            // misses and even an in-process caller goes through a proxy.
            android.os.IInterface iin = obj.queryLocalInterface("com.selsavex.lock.shulan.KeepAliveAIDL");
            if (((iin != null) && (iin instanceof KeepAliveService))) {
                return ((KeepAliveService) iin);
            }
            return new KeepAliveServiceProxy(obj);
        }

        public static KeepAliveService getDefaultImpl() {
            return KeepAliveServiceStub.KeepAliveServiceProxy.defaultImpl;
        }

        public static class KeepAliveServiceProxy implements KeepAliveService {
            public static KeepAliveService defaultImpl;

            public android.os.IBinder remote;

            public KeepAliveServiceProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void keepAlive(String packageName, String clsName, int flags) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.selsavex.lock.shulan.KeepAliveAIDL");
                    _data.writeString(packageName);
                    _data.writeString(clsName);
                    _data.writeInt(flags);
                    // A Parcel is read back in the order it was written, so the receiving side
                    // must take the token, packageName, clsName and flags in that order under
                    // transaction code 2.
                    boolean _status = remote.transact(2, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().keepAlive(packageName, clsName, flags);
                        return;
                    }
                    // If the remote side wrote an exception into the reply, this throws it here in
                    // the caller.
                    _reply.readException();
                } finally {
                    // Both Parcels came from obtain and go back to the pool here. This happens
                    // even when transact throws or the default implementation handles the call.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
