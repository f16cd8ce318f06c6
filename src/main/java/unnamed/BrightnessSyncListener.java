/*
 * Handles the device's answer to the brightness level set on connect. A "result" of "ok" passes
 * the stored lock serial and brightness to the presenter's MQTT setter; any other value, or
 * unreadable JSON, reports false to the view. Success and failure text fall through to the
 * interface defaults.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class BrightnessSyncListener implements DeviceManager.DeviceCallback2 {
    public final BrightnessSetListener setListener;

    public BrightnessSyncListener(BrightnessSetListener setListener) {
        this.setListener = setListener;
    }

    @Override
    public void onSuccess(String message) {
        DeviceManager.DeviceCallback2.super.onSuccess(message);
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        // When the presenter's view is not safe to use, nothing happens, not even a failure
        // report.
        if (setListener.presenter.isSafe()) {
            try {
                // A missing "result" throws JSONException, which the view gets as a failed
                // answer.
                String result = jsonObject.getString("result");
                if (result.equals("ok")) {
                    setListener.presenter.setBrightnessViaMqtt(setListener.lockSN, setListener.brightness);
                } else {
                    WifiVideoBrightnessPresenter.getViewReference(setListener.presenter).get().onVisibilityChanged(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                WifiVideoBrightnessPresenter.getViewReference(setListener.presenter).get().onVisibilityChanged(false);
            }
        }

    }

    @Override
    public void onFailure(String message) {
        DeviceManager.DeviceCallback2.super.onFailure(message);
    }
}
