/*
 * Handles the device's reply after connecting. A result of ok goes on to publish the AM mode over
 * MQTT with the stored serial and mode; any other result reports false to the view.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandResponseListener implements DeviceManager.DeviceCallback2 {
    public final DeviceConnectListener connectListener;

    public CommandResponseListener(DeviceConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        if (!connectListener.presenter.isViewAttached()) {
            return;
        }
        try {
            // A reply without a result string throws JSONException, which is only printed, so the
            // view gets no result.
            if (jsonObject.getString("result").equals("ok")) {
                connectListener.presenter.sendAmModeCommand(connectListener.sn, connectListener.mode);
            } else {
                ((AmModeView) connectListener.presenter.viewRef.get()).onSetAmModeResult(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
