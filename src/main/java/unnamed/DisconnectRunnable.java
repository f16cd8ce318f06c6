/*
 * A Runnable that, when run, logs "Service disconnected" at level 2 on the ServiceConnectionHost
 * it was given.
 */
package unnamed;

public final class DisconnectRunnable implements Runnable {
    public final ServiceConnectionHost listener;

    public DisconnectRunnable(ServiceConnectionHost serviceConnectionHost) {
        this.listener = serviceConnectionHost;
    }

    @Override
    public final void run() {
        this.listener.log(2, "Service disconnected");
    }
}
