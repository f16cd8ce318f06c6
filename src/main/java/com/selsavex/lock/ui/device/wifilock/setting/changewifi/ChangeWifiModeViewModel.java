/*
 * Holds the state for the Wi-Fi mode screen: the lock info, the current connect model, the last
 * mode click and the outcome of a mode change, all filled and observed by ChangeWifiModeActivity.
 * The mode buttons only record a click value, and the activity sends the command. A skip listener
 * asks for confirmation and then moves on to AddDeviceBindStep4Activity.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep4Activity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;

import unnamed.ClickUtils;
import unnamed.DialogClickListener;

public class ChangeWifiModeViewModel extends BaseBleViewModel {
    /**
     * Set through setWifiLockInfo; the skip dialog checks it for null before reading the function
     * set.
     */
    WifiLockInfo wifiLockInfo;
    public MutableLiveData<Integer> mConnectModel = new MutableLiveData<>();
    /**
     * 0 from the power-saving button and 1 from the long-connection button; the activity reacts to
     * each new value.
     */
    public MutableLiveData<Integer> clickEvent = new MutableLiveData<>();
    /**
     * Codes that the activity handles here: 200 for success, -1 for a failing lock reply and -2
     * for a timeout.
     */
    public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
    public static final Class<AddDeviceBindStep4Activity> CLZ = AddDeviceBindStep4Activity.class;
    public View.OnClickListener toStep3JumpOverClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isValidClick()) {
                // The P2P/video wording is used only when lock info exists and its function set is
                // non-empty and matches; otherwise the second text is shown.
                DialogUtils.showConfirmCancelDialog(v.getContext().getString(R.string.skip_wifi_configuration_title),
                        v.getContext().getString(wifiLockInfo != null && !TextUtils.isEmpty(wifiLockInfo.getFunctionSet())
                                && FunctionUtil.isP2pOrVideoLock(wifiLockInfo.getFunctionSet()) ? R.string.skip_wifi_configuration_content : R.string.skip_wifi_configuration_content_02), new DialogClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Confirming opens the next bind step and closes this screen.
                                startActivity(CLZ);
                                finish();
                                return false;
                            }
                        });
            }
        }
    };

    public View.OnClickListener setSavePowerMode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isValidClick()) {
                clickEvent.setValue(0);
            }
        }
    };

    public View.OnClickListener setLongConnectionMode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isValidClick()) {
                clickEvent.setValue(1);
            }
        }
    };

    public void setWifiLockInfo(WifiLockInfo wifiLockInfo) {
        this.wifiLockInfo = wifiLockInfo;
    }
}
