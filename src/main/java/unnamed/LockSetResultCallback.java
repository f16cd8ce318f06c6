/*
 * Handles the lock's reply to a set-lock command by reading its "result" field; the presenter,
 * lock id and method all come from the LockingMethodCallback that created it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class LockSetResultCallback implements DeviceManager.DeviceCallback2 {
    public final LockingMethodCallback callback;

    public LockSetResultCallback(LockingMethodCallback callback) {
        this.callback = callback;
    }

    /**
     * Only "ok" goes on to the MQTT publish. A missing "result" key reaches the view as a failed
     * result.
     */
    @Override
    public void onResult(JSONObject result) {
        // Returns early when the view is detached, so neither the publish nor a view update
        // happens after the screen is gone.
        if (!callback.presenter.isViewAttached()) return;

        try {
            // getString throws JSONException when the key is absent, which sends control to the
            // catch below.
            String resultString = result.getString("result");
            // The comparison is case-sensitive, so a reply of "OK" counts as a failure.
            if (resultString.equals("ok")) {
                callback.presenter.publishLockingMethod(callback.lockId, callback.method, "setLock");
            } else {
                ((LockingMethodView) LockingMethodPresenter.getSetLockFailView(callback.presenter).get()).setLockingMethodResult(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((LockingMethodView) LockingMethodPresenter.getSetLockFailView(callback.presenter).get()).setLockingMethodResult(false);
        }
    }
}
