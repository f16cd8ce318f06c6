/*
 * Defines a one-method Binder interface that carries MessageSnapshot objects across process
 * boundaries. Stub is the receiving side: it decodes incoming transactions and calls its own
 * onMessage. Proxy is the sending side: it writes the snapshot into a Parcel and sends it one-way,
 * so the sender does not wait for the handler. asInterface picks between the two, returning the
 * local object when the binder lives in the same process.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface IFileDownloadCallback extends IInterface {
    /**
     * Implementations receive null when the sender passed null, because a presence marker precedes
     * the snapshot in the parcel.
     */
    void onMessage(MessageSnapshot snapshot) throws RemoteException;

    abstract class Stub extends Binder implements IFileDownloadCallback {
        /**
         * Proxy writes this token and Stub checks it, so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";
        /**
         * Transaction code for onMessage; the sending and receiving sides must agree on it.
         */
        static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it for
            // same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IFileDownloadCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // Returns the registered local object when one exists; otherwise it wraps the
                // binder in a Proxy that marshals every call.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IFileDownloadCallback ? (IFileDownloadCallback) iin : new Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with this interface's token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onMessage:
                    // Throws if the parcel was not written with DESCRIPTOR as its interface token.
                    data.enforceInterface(DESCRIPTOR);
                    MessageSnapshot snapshot;
                    // Reads the marker written by Proxy.onMessage: a nonzero value means a
                    // snapshot follows, and 0 means null.
                    if (data.readInt() != 0) {
                        snapshot = MessageSnapshot.CREATOR.createFromParcel(data);
                    } else {
                        snapshot = null;
                    }
                    this.onMessage(snapshot);
                    return true;
            }
            // Any other code is handed to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IFileDownloadCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onMessage(MessageSnapshot snapshot) throws RemoteException {
                Parcel parcel = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (snapshot != null) {
                        parcel.writeInt(1);
                        snapshot.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }

                    // Because of FLAG_ONEWAY and the null reply parcel, transact returns without
                    // waiting for the receiver's onMessage, and nothing is read back.
                    remote.transact(Stub.TRANSACTION_onMessage, parcel, (Parcel) null, FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled in finally, so it is released even if transact
                    // throws.
                    parcel.recycle();
                }

            }
        }
    }
}
