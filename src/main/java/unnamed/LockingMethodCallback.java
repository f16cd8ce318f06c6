/*
 * Device-connection callback for one set-locking-method request, holding the presenter, lock id
 * and method. Connection and error-message events mark the view's result as failed. On connect it
 * switches the device manager to mode 1 and registers a LockSetResultCallback that carries this
 * request on.
 */
package unnamed;

public class LockingMethodCallback implements DeviceManager.DeviceCallback {
    public final LockingMethodPresenter presenter;
    public final String lockId;
    public final int method;

    public LockingMethodCallback(LockingMethodPresenter presenter, String lockId, int method) {
        this.presenter = presenter;
        this.lockId = lockId;
        this.method = method;
    }

    @Override
    public void onErrorCode(int errorCode) {
        // Both error paths check attachment first, because the view reference may already be gone.
        if (!presenter.isViewAttached()) return;
        ((LockingMethodView) LockingMethodPresenter.getConnectFailView(presenter).get()).setLockingMethodResult(false);
    }

    @Override
    public void onErrorMessage(String message) {
        if (!presenter.isViewAttached()) return;
        ((LockingMethodView) LockingMethodPresenter.getP2pFailView(presenter).get()).setLockingMethodResult(false);
    }

    @Override
    public void onConnected() {
        DeviceManager.getInstance().setDeviceMode(1);
        DeviceManager.getInstance().addCallback2(new LockSetResultCallback(this));
    }

    /**
     * The remaining device events are ignored for this request.
     */
    @Override
    public void onResponse(String methodName) {

    }

    @Override
    public void onNotify(String notifyMethodName) {

    }

    @Override
    public void onDataReceived(String device) {

    }
}
