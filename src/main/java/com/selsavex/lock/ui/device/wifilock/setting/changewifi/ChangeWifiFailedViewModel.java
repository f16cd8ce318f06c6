/*
 * Holds the failure screen's view model. It has the same three LiveData fields and getters and
 * setters as the check view model, and a BLE device that defaults to the manager's current one.
 * None of the shown code posts to those fields. The listener below opens a confirm dialog, and
 * confirming it leaves the change-Wi-Fi flow for AddDeviceBindStep4Activity and closes the current
 * screen.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep4Activity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;

import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.DialogClickListener;

public class ChangeWifiFailedViewModel extends BaseBleViewModel {
    public MutableLiveData<Boolean> wifiSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> pwdSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> wifiSettingSuccess = new MutableLiveData<>();
    /**
     * Defaults to the BLE manager's current device when the view model is created.
     */
    public BleDevice device = BleManager.getInstance().getBleDevice();


    public MutableLiveData<Boolean> getPwdSuccess() {
        return pwdSuccess;
    }

    public MutableLiveData<Boolean> getWifiSettingSuccess() {
        return wifiSettingSuccess;
    }

    public MutableLiveData<Boolean> getWifiSuccess() {
        return wifiSuccess;
    }

    /**
     * Swapping the LiveData leaves any observer attached to the old instance unaware of later
     * values.
     */
    public void setPwdSuccess(MutableLiveData<Boolean> pwdSuccess) {
        this.pwdSuccess = pwdSuccess;
    }

    public void setWifiSuccess(MutableLiveData<Boolean> wifiSuccess) {
        this.wifiSuccess = wifiSuccess;
    }
    /**
     * Skip Wi-Fi setup. Nothing is shown unless ClickUtils.isValidClick() returns true. Confirming
     * opens AddDeviceBindStep4Activity and closes this screen.
     */
    public View.OnClickListener toStep3JumpOverClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(ClickUtils.isValidClick()) {
                // The dialog's title and content strings are read through the clicked view's
                // context.
                DialogUtils.showConfirmDialog(v.getContext().getString(R.string.skip_wifi_configuration_title),v.getContext().getString(R.string.skip_wifi_configuration_content), new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View v) {
                        startActivity(AddDeviceBindStep4Activity.class);
                        finish();
                        // The listener's boolean result is handed back to the dialog library after
                        // navigation has started.
                        return false;
                    }
                });
            }
        }
    };
}
