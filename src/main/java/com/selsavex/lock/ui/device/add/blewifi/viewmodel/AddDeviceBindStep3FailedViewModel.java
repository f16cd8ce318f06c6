/*
 * Holds three boolean LiveData flags for the view to observe and the manager's current device,
 * captured at construction. It also has a skip action that, once confirmed, moves on to step 4.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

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

public class AddDeviceBindStep3FailedViewModel extends BaseBleViewModel {

  public MutableLiveData<Boolean> wifiSuccess=new MutableLiveData<>();
  public MutableLiveData<Boolean> pwdSuccess=new MutableLiveData<>();
  public MutableLiveData<Boolean> wifiSettingSuccess=new MutableLiveData<>();
  public BleDevice device;


  public AddDeviceBindStep3FailedViewModel() {
    // Captured once when the model is created; later changes to the manager's device do not show
    // up in this field.
    device= BleManager.getInstance().getBleDevice();
  }


  public MutableLiveData<Boolean> getPwdSuccess() {
    return pwdSuccess;
  }

  public MutableLiveData<Boolean> getWifiSettingSuccess() {
    return wifiSettingSuccess;
  }

  /**
   * Replacing the LiveData leaves anything still observing the old instance without updates, so
   * observers must attach after any swap.
   */
  public void setPwdSuccess(MutableLiveData<Boolean> pwdSuccess) {
    this.pwdSuccess = pwdSuccess;
  }

  public MutableLiveData<Boolean> getWifiSuccess() {
    return wifiSuccess;
  }

  public void setWifiSuccess(MutableLiveData<Boolean> wifiSuccess) {
    this.wifiSuccess = wifiSuccess;
  }

  /**
   * 跳过配网
   */
  public View.OnClickListener toStep3JumpOverClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (ClickUtils.isValidClick()) {
        // Always uses the message that step 2 keeps for P2P or video locks; confirming opens step
        // 4 and closes this screen.
        DialogUtils.showConfirmCancelDialog(v.getContext().getString(R.string.skip_wifi_configuration_title), v.getContext().getString(R.string.skip_wifi_configuration_content), new DialogClickListener() {
          @Override
          public boolean onClick(BaseDialog baseDialog, View v) {
            startActivity(AddDeviceBindStep4Activity.class);
            finish();
            return false;
          }
        });
      }
    }
  };
}
