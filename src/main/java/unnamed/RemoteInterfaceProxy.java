/*
 * Client-side Binder helper. newRequestParcel starts a request with the interface token, and the
 * caller writes its arguments. transact then sends the request synchronously and returns the
 * reply, which the caller owns and must recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel transact(int commandID, Parcel data) throws RemoteException {
        // Acquire a reply parcel.
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that blocks until the reply arrives.
            binder.transact(commandID, data, reply, 0);
            // Raise local exceptions from the remote side.
            reply.readException();
        }
        catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        }
        finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // transact.
            data.recycle();
        }
        return reply;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
