/*
 * Scans over BLE for devices that match a list of product ids and hands each match to
 * getDistributionNetwork from the base class. A scan starts only after location services are
 * confirmed on and all location and Bluetooth permissions are granted; hasPermission reports the
 * outcome. mListMutableLiveData stays null until init is called.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleManager;
import unnamed.BleScanCallback2;
import unnamed.BlePermissionConstants;
import unnamed.LocationHelper;
import unnamed.Logger5;
import unnamed.PermissionRequester;
import unnamed.ScanConfig;

public class AddDeviceSelectDeviceViewModel extends BaseBleViewModel {
    public  MutableLiveData<ArrayList<BleDevice>> mListMutableLiveData;
    public void init(){
        mListMutableLiveData=new MutableLiveData<>();
    }

    /**
     * The steps run in order: location-services check, permission request, then scan. An early
     * return at the first step skips the other two.
     */
    public  void searchDevices(Context context, ArrayList<String> pidLists){
        Log.e("dbg"," searchDevices  pid "+pidLists);
        boolean locationEnable = LocationHelper.isLocationEnabled(context);
        // With location off, only a long toast is shown; hasPermission is left unchanged.
        if (!locationEnable) {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.check_phone_not_open_gps_please_open));
            return;
        }
        PermissionRequester.with(context)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission(BlePermissionConstants.BluetoothPermissionName.BLUETOOTH)
                .request(new PermissionRequester.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If the callback reports that not all permissions were granted, nothing
                        // happens here: no scan runs and hasPermission is not set.
                        if (all) {
                            // Disconnects the current device and stops any running scan before
                            // starting a new one, so results from an old scan do not mix with the
                            // new list.
                            BleDevice bleDevice = BleManager.getInstance().getBleDevice();
                            if (bleDevice != null) {
                                BleManager.getInstance().disconnect(bleDevice);
                            }
                            BleManager.getInstance().stopScan();
                            Logger5.log("dbg device------XXPermissions  ok");
                            hasPermission.setValue(true);
                            // Empties the base class's device list so the new scan starts from no
                            // results.
                            mBleDevices.clear();
                            ScanConfig gattScanConfig = new ScanConfig();
                            // The scan stops by itself after 30000 ms, that is, 30 seconds.
                            gattScanConfig.setScanTimeout(30000L);
                            BleManager.getInstance().startScanWithFilter(gattScanConfig,new BleScanCallback2() {
                                @Override
                                public void onLeScan(BleDevice bleDevice) {

                                }

                                @Override
                                public void onScanResult(BleDevice device) {
                                    try {
                                        // A device matches when its name contains "KDS" and, for
                                        // some pid, its SN contains that pid or its model equals
                                        // it. Example: with pidLists ["A1", "B2"], a device whose
                                        // SN contains both ids calls getDistributionNetwork twice.
                                        if (device.getDeviceName().contains("KDS")) {
                                            for (String pid : pidLists) {
                                                if (device.getDeviceSN().contains(pid)||device.getDeviceModel().equals(pid)) {
                                                    Logger5.log("device------ getDeviceName  " + device.getDeviceName());
                                                    Logger5.log("device------ getDeviceSN  " + device.getDeviceSN());
                                                    getDistributionNetwork(device);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        Logger5.log("device------ onScanResult------>" + e.getMessage());
                                    }
                                }

                                @Override
                                public void onScanFinished(List<BleDevice> scanResultList, int errCode) {
                                    Logger5.log("device------ onScanFinished ");
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        Logger5.log("device------XXPermissions  权限不全");

                        // Any denial sets hasPermission to false so observers can react.
                        hasPermission.setValue(false);
                    }
                });

    }
}
