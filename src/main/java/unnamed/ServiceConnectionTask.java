/*
 * Runnable that, while holding the host's lock, wraps a connected binder in a ServiceProxy, stores
 * it on the host, sets the host state to 2 and then notifies connection. A null binder, or a
 * RemoteException while wrapping, reports error code 0 instead and leaves the host's proxy and
 * state unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/** Hands a connected service binder to its host. */
public final class ServiceConnectionTask implements Runnable {

  public final ServiceConnectionHost service;

  public final IBinder binder;

  @Override
  public final void run() {
    ServiceConnectionHost host = service;
    IBinder iBinder = binder;
    synchronized (host) {
      if (iBinder != null) {
        try {
          host.proxy = new ServiceProxy(iBinder);
        } catch (RemoteException re) {
          // Failed to wrap up the proxy, something went wrong
          host.notifyError(0, re.getMessage());
          return;
        }
        host.state = 2;
        host.notifyConnected();
      } else {
        host.notifyError(0, "Null service connection");
      }
    }
  }

  public ServiceConnectionTask(ServiceConnectionHost service, IBinder binder) {
    this.service = service;
    this.binder = binder;
  }
}
