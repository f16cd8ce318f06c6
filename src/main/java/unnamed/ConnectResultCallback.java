/*
 * Handles a device connect result for a volume change: result "ok" passes the parent's serial and
 * volume to setVolumeViaMqtt, and any other result disables the presenter's view.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectResultCallback implements DeviceManager.DeviceCallback2 {

    public final VolumeConnectCallback parent;

    public ConnectResultCallback(VolumeConnectCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(JSONObject result) {
        // When the view has detached the result is dropped, so no MQTT publish follows.
        if (parent.presenter.isViewAttached()) {
            try {
                // Only "ok" proceeds to MQTT. A missing "result" key reaches the view as a failed
                // answer.
                if (result.getString("result").equals("ok")) {
                    parent.presenter.setVolumeViaMqtt(parent.sn, parent.volume);
                } else {
                    ((BooleanView) parent.presenter.viewRef.get()).setEnabled(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ((BooleanView) parent.presenter.viewRef.get()).setEnabled(false);
            }
        }
    }
}
