/*
 * Binder interface that exposes a version number and an ObjectHandle; either call can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ParcelableService extends IInterface {
    int getVersion() throws RemoteException;

    ObjectHandle getObjectWrapper() throws RemoteException;
}
