/*
 * Maps route strings from JavaScript to native screens. push handles three routes that need no
 * device first. For the rest it reads an "esn" serial from the parameters, looks up that lock, and
 * dispatches by route; an unknown route, serial or lock does nothing. The goto helpers pick the
 * target activity from the lock's thing-model flag or function set. Intents started from the
 * stored application context carry FLAG_ACTIVITY_NEW_TASK, as Android requires when starting from
 * a non-activity context.
 */
package com.selsavex.lock.reactnative.module;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockMoreActivity;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi.PlLockDeviceSettingActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.record.LockRecordActivity;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyActivity;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddAdminUserActivity;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity;
import com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity;
import com.selsavex.lock.ui.share.WifiLockFamilyManagerActivityV6;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.ipc.IpcDetectionZoneActivity;
import com.selsavex.lock.video.ui.VideoLiveActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityRouter;
import unnamed.ApiResultCallback;
import unnamed.CloudStorageService;
import unnamed.FunctionSupport;
import unnamed.H5Navigator;
import unnamed.HomeDeviceManager;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = RouterModule.MODULE_NAME)
public class RouterModule extends ReactContextBaseJavaModule {

    public final static String MODULE_NAME = "RouterModule";

    /**
     * Created on first use by gotoCloudPackage and reused after that.
     */
    private CloudStorageService cloudStorageService;

    private ReactApplicationContext mContext;

    public RouterModule(ReactApplicationContext context) {
        super(context);
        mContext = context;
    }


    @Override
    @NonNull
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void replace(String path, ReadableMap params) {

    }

    @ReactMethod
    public void push(String value, ReadableMap map) {
        Log.d("RouterModule", "push value = " + value + ",ReadableMap = " + map.toString());

        // An empty route is ignored, as are routes that match no case below.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // For the web-view route, the whole parameter map is passed to toH5 as JSON text.
        if (TextUtils.equals(value, "/pages/web-view")) {
            toH5(map.toString());
            return;
        }
        if (TextUtils.equals(value, "/pages/home")) {
            // Finishes the current screen, then starts MainActivity with CLEAR_TOP so any screens
            // above an existing MainActivity are removed.
            getCurrentActivity().finish();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
            return;
        }
        if (TextUtils.equals(value, "/pages/connect-wifi")) {
            lockNetworkConfig();
            return;
        }
        String esn = null;
        try {
            // getString throws when "esn" is missing; the catch leaves esn null, and the check
            // below returns.
            JSONObject jsonObject = new JSONObject(map.toString());
            esn = jsonObject.getString("esn");
        } catch (JSONException e) {
            e.getMessage();
        }
        if (TextUtils.isEmpty(esn)) {
            return;
        }
        // Every route below needs a locally known lock for this serial.
        WifiLockInfo lock = HomeDeviceManager.getInstance().getLockByWifiSn(esn);
        if (lock == null) {
            return;
        }
        // The string switch compares with equals; a route with no case falls out without action.
        switch (value) {
            case "/pages/user-management": {
                gotoUserManager(lock);
                break;
            }
            case "/pages/device-set": {
                gotoSetting(lock);
                break;
            }
            case "/pages/accessory-management": {
//            添加配件
                gotoAccessoryManagement(esn);
                break;
            }
            case "/pages/activity-record": {
                gotoRecord(lock);
                break;
            }
            case "/pages/area-detection": {
                IpcDetectionZoneActivity.startActivity(mContext, esn, true);
                break;
            }
            case "/pages/live-player": {
//            播放器
                gotoVideoLive(lock);
                break;
            }
            case "/pages/cloud-storage": {
//            云存储
                gotoCloudPackage(lock, "#/cloudStorage");
                break;
            }
            case "/pages/admin-management": {
                lockAddAdminClick(esn, lock);
                break;
            }
            case "/pages/device-share": {
//            家庭成员
                shareDevice(lock);
                break;
            }
            case "/pages/device-bind": {
                lockRestClick(esn, lock.getBleMac());
                break;
            }

            case "/pages/update-wifi-native": {
                updateWifi();
                break;
            }
            case "/pages/connect-wifi": {
//            配网
                lockNetworkConfig();
                break;
            }
        }
    }

    @ReactMethod
    public void back() {
        getCurrentActivity().finish();
    }

    //用户管理
    public void gotoUserManager(WifiLockInfo lock) {
        // Thing-model locks take the serial as "did"; other locks take "sn" and the BLE MAC.
        if (lock.getIsThingModel() == 1) {
            Intent intent = new Intent(mContext, ThingsUserManagerActivity.class);
            intent.putExtra("did", lock.getWifiSN());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        } else {
            Intent intent = new Intent(mContext, UserManagerActivity.class);
            intent.putExtra("sn", lock.getWifiSN());
            intent.putExtra("mac", lock.getBleMac());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    //    门锁更多设置
    public void gotoSetting(WifiLockInfo lock) {
        // Checks run in this order: function 137 first, then code 116, then 53 or 133; the first
        // match picks the screen. The 137 screen is started with no extras.
        if (FunctionUtil.isFunction137(lock.getFunctionSet())) {
            Intent intent = new Intent(mContext, WiFiLockSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            if (FunctionUtil.isFunctionCode(lock.getFunctionSet(), 116)) {
                Intent intent = new Intent(mContext, PlLockDeviceSettingActivity.class);
                intent.putExtra("wifiSn", lock.getWifiSN());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                Intent intent;
                // Both of these screens receive the serial as "wifiSn".
                if (FunctionSupport.hasFunction53Or133(lock.getFunctionSet())) {
                    intent = new Intent(mContext, WifiVideoLockMoreActivity.class);
                } else {
                    intent = new Intent(mContext, WifiLockMoreActivity.class);
                }
                intent.putExtra("wifiSn", lock.getWifiSN());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }
        }
    }

    public void lockRestClick(String esn, String bleMac) {

    }

    //    网络配置（修改wifi）
    public void updateWifi() {
        Intent intent = new Intent(mContext, ChangeWifiInputActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    //    添加管理员
    public void lockAddAdminClick(String esn, WifiLockInfo lock) {


        Bundle bundle = new Bundle();
        // Any isThingModel value other than 1 uses the "sn" key; 1 uses "did". Both bundles carry
        // the MAC.
        if (lock.getIsThingModel() != 1) {
            Intent intent = new Intent(mContext, AddAdminUserActivity.class);
            bundle.putString("mac", lock.getBleMac());
            bundle.putString("sn", esn);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        } else {
            Intent intent = new Intent(mContext, ThingsAddAdminUserActivity.class);
            bundle.putString("mac", lock.getBleMac());
            bundle.putString("did", esn);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

    }

    public void gotoRecord(WifiLockInfo lock) {
        // The record screen is chosen when function 137 applies or when the whole function set
        // string is exactly "243"; otherwise the router opens its record screen with 0.
        if (FunctionUtil.isFunction137(lock.getFunctionSet()) || TextUtils.equals(lock.getFunctionSet(), "243")) {
            LockRecordActivity.startActivity(getCurrentActivity(), lock.getWifiSN());
        } else {
            ActivityRouter.getInstance().startLockRecord(getCurrentActivity(), lock.getWifiSN(), 0);
        }
    }

    public void shareDevice(WifiLockInfo lock) {
        Intent intent = new Intent(mContext, WifiLockFamilyManagerActivityV6.class);
        intent.putExtra("wifiSn", lock.getWifiSN());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    //    配置网络
    public void lockNetworkConfig() {
        Intent intent = new Intent(mContext, ChangeWifiInputActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void gotoVideoLive(WifiLockInfo lock) {
        String wifiSN = lock.getWifiSN();
        // Starts from the current activity rather than the application context, so no NEW_TASK
        // flag is added here.
        VideoLiveActivity.startActivity(getCurrentActivity(), wifiSN, 0);

    }

    private void gotoCloudPackage(WifiLockInfo lock, String path) {
        if (cloudStorageService == null) {
            cloudStorageService = new H5Navigator();
        }
        // The flag passed tells whether the function set contains 211; the callback ignores both
        // outcomes.
        cloudStorageService.openH5Page(getCurrentActivity(), path, lock.getWifiSN(), lock.getPid(), FunctionUtil.containsAnyFunction(lock.getFunctionSet(), 211), new ApiResultCallback() {
            @Override
            public void onFailed(BaseResult result) {

            }

            @Override
            public void onSuccess(BaseResult result) {

            }
        });

    }

    /**
     * Expects JSON with "path" and "params", where params is JSON text holding "wifiSN". Example:
     * {"path":"#/x","params":"{\"wifiSN\":\"A1\"}"} opens "#/x" for lock A1.
     */
    public void toH5(String h5Param) {
        String path = null;
        String params = null;
        String esn = null;
        WifiLockInfo lock = null;
        try {
            JSONObject h5Params = new JSONObject(h5Param);
            path = h5Params.optString("path");
            params = h5Params.optString("params");
            // optString returns "" for a missing params value, and parsing "" throws
            // JSONException, which is caught and logged below.
            JSONObject jsonObject = new JSONObject(params);
            esn = jsonObject.optString("wifiSN");
            if (!TextUtils.isEmpty(esn)) {
                lock = HomeDeviceManager.getInstance().getLockByWifiSn(esn);
            }
            // An empty serial or an unknown lock leaves lock null, so no page opens.
            if (lock != null) {
                gotoCloudPackage(lock, path);
            }
        } catch (JSONException e) {
            e.getMessage();
            Log.d("RouterModule", "toH5 Exception = " + e.getMessage());
        }

    }

    /**
     * Opens the accessory screen with the raw serial as "sn", without using the lock record.
     */
    private void gotoAccessoryManagement(String esn) {
        Intent intent = new Intent(mContext, SmartKeyActivity.class);
        intent.putExtra("sn", esn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
