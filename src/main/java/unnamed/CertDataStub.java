/*
 * Server-side Binder stub for the ICertData interface: implementations supply getCertificate() and
 * getVersion(), and this class maps transaction codes onto those calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends RemoteInterfaceStub implements ParcelableService {
    /**
     * Returns the in-process implementation when the binder belongs to this process; otherwise it
     * wraps the binder in a CertDataProxy.
     */
    public static ParcelableService asInterface(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof ParcelableService) {
            return (ParcelableService) queryLocalInterface;
        }
        return new CertDataProxy(binder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override // unnamed.RemoteInterfaceStub
    public final boolean onOtherTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 replies with the certificate wrapper written as a binder, and code 2 replies with
        // the version int; any other code returns false as unhandled.
        if (code == 1) {
            ObjectWrapper certificate = getCertificate();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, certificate);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int version = getVersion();
            reply.writeNoException();
            reply.writeInt(version);
            return true;
        }
    }
}
