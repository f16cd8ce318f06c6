/*
 * Client-side binder proxy for the sign-in interface named by the descriptor string. signIn writes
 * the request parcelable and then the callbacks binder into a parcel from obtainParcel and sends
 * it as transaction code 12. The write order must match the order in which the remote side reads
 * them.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends BinderProxy implements IInterface {
    public SignInServiceProxy(IBinder proxy) {
        super(proxy, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(zai signInRequest, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, signInRequest);
        ParcelUtil.writeStrongInterface(parcel, callbacks);
        transact(12, parcel);
    }
}
