/*
 * Handles the device's JSON reply after a connection made through DeviceConnectCallback. An "ok"
 * result sends the stored command and mode through the presenter's sendLockCommand, while any
 * other result or an unreadable reply marks the view's status as failed. Failure and success
 * strings go to JsonCallbackDefaults, and nothing happens once the presenter is no longer safe to
 * update.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResultCallback
        implements DeviceManager.DeviceCallback2 {
    public final DeviceConnectCallback callback;

    public JsonResultCallback(DeviceConnectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String message) {
        JsonCallbackDefaults.onFailure(this, message);
    }

    @Override
    public void onResult(JSONObject json) {
        if(!callback.presenter.isSafe()) {
            return;
        } else {
            try {
                // If "result" is missing, a JSONException is thrown, logged, and failure is
                // reported to the view.
                String result = json.getString("result");
                // The comparison is exact and case-sensitive, so "OK" counts as failure. On
                // failure the mode is flipped: 1 becomes 0 and any other value becomes 1.
                if(result.equals("ok")) {
                    callback.presenter.sendLockCommand(callback.command, callback.mode);
                } else {
                    ((DeviceControlView)callback.presenter.viewRef.get()).setStatus(false, callback.mode == 1?0:1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ((DeviceControlView)callback.presenter.viewRef.get()).setStatus(false, callback.mode == 1?0:1);
            }

        }
    }

    @Override
    public void onSuccess(String message) {
        JsonCallbackDefaults.onSuccess(this, message);
    }
}
