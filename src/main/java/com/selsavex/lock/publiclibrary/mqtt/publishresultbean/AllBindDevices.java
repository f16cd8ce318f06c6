package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.bean.ServerGatewayInfo;
import com.selsavex.lock.publiclibrary.bean.ServerGwDevice;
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
     * known) is kind 6, one without is kind 5; the devices joined to a gateway follow (a cat-eye is
     * kind 0, a Zigbee lock kind 1, keyed by their device ids), then the gateway itself (kind 2, keyed
     * by its serial); a BLE lock is kind 3, keyed by its lock name.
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
        if (data.getGwList() != null) {
            for (Gateway gw : data.getGwList()) {
                if (gw.deviceList != null) {
                    for (ServerGwDevice device : gw.deviceList) {
                        if (CAT_EYE.equals(device.getDevice_type())) {
                            list.add(new HomeShowBean(0, device.getDeviceId(), device.getNickName(), new CateEyeInfo(gw.getDeviceSN(), device)));
                        } else if (ZIGBEE_LOCK.equals(device.getDevice_type())) {
                            list.add(new HomeShowBean(1, device.getDeviceId(), device.getNickName(), new GwLockInfo(gw.getDeviceSN(), device)));
                        }
                    }
                }
                GatewayInfo gateway = new GatewayInfo(gw);
                gateway.setEvent_str(gw.event_str);
                list.add(new HomeShowBean(2, gw.getDeviceSN(), gw.getDeviceNickName(), gateway));
            }
        }
        if (data.getDevList() != null) {
            for (ServerBleDevice device : data.getDevList()) {
                list.add(new HomeShowBean(3, device.getLockName(), device.getLockNickName(), new BleLockInfo(device)));
            }
        }
        return list;
    }

    /** Whether a cat-eye is joined to one of the user's gateways. */
    public boolean isHasCatEyeDevice() {
        if (data != null && data.getGwList() != null) {
            for (Gateway gw : data.getGwList()) {
                if (gw.deviceList != null) {
                    for (ServerGwDevice device : gw.deviceList) {
                        if (CAT_EYE.equals(device.getDevice_type())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** The device types of a gateway's devices: a cat-eye and a Zigbee lock. */
    private static final String CAT_EYE = "kdscateye";
    private static final String ZIGBEE_LOCK = "kdszblock";

    /** A gateway bound to the user: its cloud record, its state (online, offline) and the devices joined to it. */
    public static class Gateway extends ServerGatewayInfo {
        private String event_str;
        private List<ServerGwDevice> deviceList;

        public Gateway() {
            super(null, null, null, null, null, 0, null, null, 0);
        }
    }

    public static class Data {
        private List<WifiLockInfo> wifiList;
        private List<WifiLockInfo> ipcList;
        private List<ServerBleDevice> devList;
        private List<Gateway> gwList;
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

        public List<Gateway> getGwList() {
            return gwList;
        }

        public List<ProductInfoWithFunc> getProductInfoList() {
            return productInfoList;
        }
    }
}
