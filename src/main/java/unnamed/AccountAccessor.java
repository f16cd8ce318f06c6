/*
 * Binder interface with one call that returns an Account. The nested stub turns a raw IBinder into
 * that interface: a null binder gives null, a same-process implementation registered under the
 * fixed descriptor is returned as is, and anything else is wrapped in an AccountAccessorProxy for
 * calls across processes.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
  Account getAccount() throws RemoteException;

  public abstract static class AccountAccessorStub extends RemoteInterfaceStub implements AccountAccessor {
    /**
     * Converts a binder instance to its interface.
     *
     * @param binder The binder instance to convert.
     */
    public static AccountAccessor asInterface(IBinder binder) {
      if(binder == null) return null;
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
      if(iface instanceof AccountAccessor) return (AccountAccessor) iface;
      else return new AccountAccessorProxy(binder);
    }

    protected AccountAccessorStub() {
      super(null);
    }
  }
}
