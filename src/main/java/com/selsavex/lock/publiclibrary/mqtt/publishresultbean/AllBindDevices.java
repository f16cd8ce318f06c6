package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.ServerBleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Every device bound to the user, in one answer: Wi-Fi locks, cameras, BLE locks, and the products
 * they belong to.
 */
public class AllBindDevices extends BaseResult<AllBindDevices.Data> {

    /**
     * The devices as the home list shows them: a Wi-Fi lock with video (all four of its video ids
     * known) is kind 6, one without is kind 5; a BLE lock is kind 3, keyed by its lock name.
     */
    public List<HomeShowBean> getHomeShow() {
        List<HomeShowBean> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        if (data.getWifiList() != null) {
            for (WifiLockInfo info : data.getWifiList()) {
                boolean video = !TextUtils.isEmpty(info.getDevice_did()) && !TextUtils.isEmpty(info.getP2p_password())
                        && !TextUtils.isEmpty(info.getDevice_sn()) && !TextUtils.isEmpty(info.getMac());
                list.add(new HomeShowBean(video ? 6 : 5, info.getWifiSN(), info.getLockNickname(), info));
            }
        }
        if (data.getDevList() != null) {
            for (ServerBleDevice device : data.getDevList()) {
                list.add(new HomeShowBean(3, device.getLockName(), device.getLockNickName(), new BleLockInfo(device)));
            }
        }
        return list;
    }

    /** The device list holds no cat-eye; cat-eyes hang off gateways, which it does not carry. */
    public boolean isHasCatEyeDevice() {
        return false;
    }

    public static class Data {
        private List<WifiLockInfo> wifiList;
        private List<WifiLockInfo> ipcList;
        private List<ServerBleDevice> devList;
        private List<ProductInfoWithFunc> productInfoList;

        public List<WifiLockInfo> getWifiList() {
            return wifiList;
        }

        public List<WifiLockInfo> getIpcList() {
            return ipcList;
        }

        public List<ServerBleDevice> getDevList() {
            return devList;
        }

        public List<ProductInfoWithFunc> getProductInfoList() {
            return productInfoList;
        }
    }
}
