/*
 * A Binder interface with one one-way call, onInvalidated, that passes an array of table names
 * between processes. Stub is the receiving side: it registers itself under DESCRIPTOR, and in
 * onTransact it checks the interface token, reads the string array and calls onInvalidated.
 * asInterface gives callers the local object when the binder lives in the same process. Otherwise
 * it wraps the binder in a Proxy, which writes the token and the array and sends them without
 * waiting for a reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {

    void onInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements InvalidationCallback {

        /**
         * Proxy and Stub both use this token, and enforceInterface rejects a parcel written under
         * any other descriptor.
         */
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

        // 这小子继承了IBinder接口。
        public IBinder asBinder() {
            return this;
        }

        // 定义方法标识
        static final int TRANSACTION_onInvalidated = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public static InvalidationCallback getDefaultImpl() {
            return Proxy.defaultImpl;
        }


        /**
         * Cast a Binder object into an action layer interface, generating
         * a proxy if needed.
         */
        public static InvalidationCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface finds the object only if it was attached in this process, so
            // local calls skip parceling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof InvalidationCallback))) {
                return ((InvalidationCallback) iin);
            }
            return new Proxy(obj);
        }

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }


        public boolean onTransact(int tranCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (tranCode) {
                case TRANSACTION_onInvalidated: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] tables = data.createStringArray();
                    this.onInvalidated(tables);
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Any other transaction code falls through to Binder's own handling.
            return super.onTransact(tranCode, data, reply, flags);
        }


        public static class Proxy implements InvalidationCallback {
            public IBinder remote;
            /**
             * Used only when transact returns false and this field is non-null.
             */
            public static InvalidationCallback defaultImpl;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(tables);
                    // This is a one-way call: no reply parcel is passed and the caller does not
                    // block on the receiver.
                    boolean _status = this.remote.transact(TRANSACTION_onInvalidated, data, ((Parcel) null), IBinder.FLAG_ONEWAY);
                    if (_status) {
                        return;
                    } else if ((getDefaultImpl() != null)) {
                        getDefaultImpl().onInvalidated(tables);
                        return;
                    }

                } finally {
                    // The request parcel is recycled even if transact throws.
                    data.recycle();
                }
            }
        }
    }
}
