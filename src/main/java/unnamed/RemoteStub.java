/*
 * Routes incoming Binder transactions. Codes above the last user call code go to the base Binder
 * handling first and reach dispatchTransaction only when that returns false. User codes must carry
 * this object's interface token before dispatchTransaction sees them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base class for Binder remote objects. */
public class RemoteStub extends Binder implements IInterface {

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws a SecurityException when the caller wrote a different
            // interface token.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return dispatchTransaction(code, data, reply, flags);
    }

    /** Base dispatch の部分のみをサブクラスが実装します */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public RemoteStub(String name) {
        // Attaching itself under the given name lets queryLocalInterface with that descriptor
        // return this object.
        this.attachInterface(this, name);
    }
}
