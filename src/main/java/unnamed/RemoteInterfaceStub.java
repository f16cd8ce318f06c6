/*
 * Binder object that registers itself under a descriptor, answers asBinder with itself, and routes
 * incoming transactions to an overridable hook.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public  class RemoteInterfaceStub extends Binder implements IInterface {

    public RemoteInterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the caller's parcel does not carry this stub's descriptor, so only
            // matching clients reach the hook.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder itself does not handle also end up here, without the descriptor
        // check.
        return onOtherTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses override this; returning false reports the code as unhandled.
     */
    public boolean onOtherTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
