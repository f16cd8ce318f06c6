/*
 * Binder interface with three callbacks: one for service status and two for the end of
 * post-initialization, the second of those carrying a zzj value. Each may throw RemoteException,
 * as calls made through IInterface can.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public interface ServiceCallbacks extends IInterface {

    void onServiceStatus(int status, Bundle bundle) throws RemoteException;

    void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) throws RemoteException;

    void onPostInitCompleteWithAccount(int statusCode, IBinder binder, zzj info) throws RemoteException;
}
