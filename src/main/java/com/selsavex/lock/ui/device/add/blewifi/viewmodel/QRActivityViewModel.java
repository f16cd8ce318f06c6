/*
 * Holds device and product LiveData for the QR-code screen and starts BLE discovery. Before
 * searching, sanBleDevices disconnects the connected device and stops any running scan; onDestroy
 * stops the scan again when the lifecycle owner is destroyed.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.add.bean.QueryProductListResult;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleManager;

public class QRActivityViewModel extends BaseBleViewModel {

    public MutableLiveData<ArrayList<BleDevice>> allDevices = new MutableLiveData<>();
    public MutableLiveData<List<QueryProductListResult.DataBean>> productList = new MutableLiveData<>();
    public ObservableField<String> bleDevicesSize = new ObservableField<>();


    public MutableLiveData<ArrayList<BleDevice>> getAllDevices() {
        return allDevices;
    }
    public MutableLiveData<List<QueryProductListResult.DataBean>> getProductList(){
        return productList;
    }



    /**
     * Calls the base searchDevices with an empty string only after the previous connection and
     * scan have been stopped.
     */
    public void sanBleDevices(Context context) {
        // Disconnects only a device that reports it is connected; an unconnected device is left
        // alone.
        BleDevice bleDevice = BleManager.getInstance().getBleDevice();
        if (bleDevice != null && bleDevice.isConnected()) {
            BleManager.getInstance().disconnect(bleDevice);
        }
        BleManager.getInstance().stopScan();
        searchDevices(context, "");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Ensures that no scan continues after the owner is gone.
        BleManager.getInstance().stopScan();
    }
}
