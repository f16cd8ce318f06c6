/*
 * Holds the administrator name for step 7, prefilled with a default, and enables Next whenever the
 * name field is not empty.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

import unnamed.BleManager;

public class AddDeviceBindStep7ViewModel extends BaseBleViewModel {
    public ObservableField<String> adminName = new ObservableField<>("管理员");
    /**
     * Read once when the view model is created, so later changes to BleManager's current device
     * are not picked up.
     */
    private BleDevice device = BleManager.getInstance().getBleDevice();

    private MutableLiveData<Boolean> setAdminSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> nextEnable = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNextEnable() {
        return nextEnable;
    }

    public void verification() {
        // Any text of length one or more enables Next, whitespace included, since
        // TextUtils.isEmpty checks only for null or zero length.
        nextEnable.setValue(!TextUtils.isEmpty(adminName.get()));
    }


    public View.OnClickListener toHome = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


}
