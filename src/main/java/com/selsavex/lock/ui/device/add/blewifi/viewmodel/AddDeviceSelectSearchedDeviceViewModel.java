/*
 * Holds BLE device lists and a size text field for the screen that selects among searched devices.
 * getBleDevices overrides the base getter, so its callers receive this class's own bleDevices
 * field, and getAllDevices exposes allDevices.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

import java.util.ArrayList;

public class AddDeviceSelectSearchedDeviceViewModel extends BaseBleViewModel {
    public MutableLiveData<ArrayList<BleDevice>> bleDevices = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BleDevice>> allDevices = new MutableLiveData<>();

    public ObservableField<String> bleDevicesSize = new ObservableField<>();



    public MutableLiveData<ArrayList<BleDevice>> getAllDevices() {
        return allDevices;
    }

    @Override
    public MutableLiveData<ArrayList<BleDevice>> getBleDevices() {
        return bleDevices;
    }


    public void sanBleDevices() {
        ArrayList<BleDevice> bleDevices1 = new ArrayList<>();

    }


}
