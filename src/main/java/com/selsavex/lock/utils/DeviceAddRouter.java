/*
 * Routes a scanned device-type string, or a device name picked from a list, to the first screen of
 * the matching add-device flow. routeToAddActivity tests the string against an ordered chain of
 * exact matches and substring checks, so the first branch that fits wins. Each branch either
 * closes only the calling activity, closes the whole add flow through finishAddFlow, or leaves the
 * caller open. routeToAddByName compares against localized resource strings and the shared flag
 * and isAdmin fields of AddDeviceListViewModel, which must be set before it is called.
 */
package com.selsavex.lock.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.addDevice.DeviceBindGatewayListActivity;
import com.selsavex.lock.activity.addDevice.bluetooth.AddBluetoothFirstActivity;
import com.selsavex.lock.activity.addDevice.gateway.AddGatewayFirstActivity;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.AddDeviceZigbeeLockNewZeroActivity;
import com.selsavex.lock.activity.device.clotheshangermachine.ClothesHangerMachineAddActivity;
import com.selsavex.lock.activity.device.clotheshangermachine.ClothesHangerMachineAddFirstActivity;
import com.selsavex.lock.activity.device.wifilock.addk20.AddK20LockStepOneActivity;
import com.selsavex.lock.activity.device.wifilock.newadd.WifiLockAddNewFirstActivity;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockGuideActivity;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep1Activity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceListViewModel;

import unnamed.ActivityStackManager;
import unnamed.LogUtil;
import unnamed.PairModeUtil;

public class DeviceAddRouter {

    /**
     * These values are compared with equalsIgnoreCase or contains in routeToAddActivity, so
     * changing one changes which branch a scanned code reaches.
     */
    public static final String SELSAVEX_WIFI_BLE_PRO = "Selsavex_WiFi&BLE_pro";
    public static final String SELSAVEX_WIFI_BLE_C = "Selsavex_WiFi&BLE_c";
    public static final String SELSAVEX_PL_WIFI_CAMERA_PRO = "Selsavex_PL_WiFi_camera_pro";
    public static final String SELSAVEX_YSH_WIFI_CAMERA_FAST="Selsavex_YSH_WiFi_camera_Fast";
    public static final String SELSAVEX_WIFI_BLE_FAST_EX="BLE_fast_ex";

    //跳转到对应设备的添加页面
    public static void routeToAddActivity(String deviceType, Activity context, boolean isLogin, Bundle bundle) {
        // A null type only shows a toast; the calling activity stays open and nothing is started.
        if (deviceType == null) {
            ToastUtils.showLong(context.getResources().getString(R.string.unknown_type_lock));
            return;
        }
        // For example, "SN-GW123 MAC-AB" splits on the space into "SN-GW123" and "MAC-AB". The
        // first token becomes the serial "GW123" once the prefix is stripped.
        if (deviceType.contains("SN-GW") && deviceType.contains("MAC-") && deviceType.contains(" ")) {
            String arr[] = deviceType.split(" ");
            String sn = arr[0];
            // replace strips every "SN-" in the first token, not just the leading one.
            sn = sn.replace("SN-", "");
            String deviceSN = sn;
            Intent intent = new Intent(context, AddDeviceZigbeeLockNewZeroActivity.class);
            intent.putExtra("deviceSN", deviceSN);
            LogUtil.log("设备SN是   " + deviceSN);
            context.startActivity(intent);
            context.finish();
        } else if (deviceType.contains("_WiFi_")) {
            if (deviceType.equalsIgnoreCase("selsavex_WiFi_camera")) {
                Intent intent = new Intent(context, WifiLockAddNewFirstActivity.class);
                intent.putExtra("wifiModelType", "WiFi&VIDEO");
                context.startActivity(intent);
            } else if (deviceType.equalsIgnoreCase("selsavex_WiFi_camera_pro")) {
                Intent intent = new Intent(context, AddK20LockStepOneActivity.class);
                context.startActivity(intent);
            } else if (deviceType.equalsIgnoreCase(SELSAVEX_PL_WIFI_CAMERA_PRO)) {
                Intent intent = new Intent(context, AddK20LockStepOneActivity.class);
                intent.putExtra("type", SELSAVEX_PL_WIFI_CAMERA_PRO);
                context.startActivity(intent);
            } else if (deviceType.equalsIgnoreCase("Selsavex_PL_WiFi_camera")) {
                //跳转到pl商户二维码扫描界面
                Intent intent = new Intent(context, PLAddLockGuideActivity.class);
                // The bundle is forwarded only when it holds a non-empty "pid"; otherwise the
                // guide screen starts with no extras.
                if (bundle != null && !TextUtils.isEmpty(bundle.getString("pid"))) {
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, WifiLockAddNewFirstActivity.class);
                intent.putExtra("wifiModelType", "WiFi");
                context.startActivity(intent);
            }
            // Every "_WiFi_" sub-branch ends here, closing only the caller and leaving earlier
            // add-flow screens on the stack.
            context.finish();
        } else if (deviceType.equalsIgnoreCase("BLE")) {
            Intent intent = new Intent(context, AddBluetoothFirstActivity.class);
            context.startActivity(intent);
            // Unlike the WiFi branches, this one also clears the other tracked add-flow
            // activities.
            finishAddFlow(context);
        } else if (deviceType.contains("http://qr01.cn/EYopdB")) {
            Intent intent = new Intent(context, WifiLockAddNewFirstActivity.class);
            intent.putExtra("wifiModelType", "WiFi");
            context.startActivity(intent);
        } else if (deviceType.equalsIgnoreCase(SELSAVEX_WIFI_BLE_PRO)) {
            Intent intent = new Intent(context, AddDeviceBindStep1Activity.class);
            // The "from" extra is added only for a logged-in user; otherwise the bind screen
            // starts without it.
            if (isLogin) {
                intent.putExtra("from", "AddDeviceListActivity");
            }
            context.startActivity(intent);
            context.finish();
        } else if (deviceType.contains("_WiFi&BLE_")) {
            if (deviceType.contains(SELSAVEX_WIFI_BLE_C)) {
                Intent intent = new Intent(context, AddDeviceBindStep1Activity.class);
                if (isLogin) {
                    intent.putExtra("from", "AddDeviceListActivity");
                }
                context.startActivity(intent);
                context.finish();
            } else {
                // For example, "Selsavex_WiFi&BLE_M_SmartHanger" splits into four parts:
                // "Selsavex", "WiFi&BLE", "M", "SmartHanger". splits[1] is "WiFi&BLE" and
                // splits[2] is "M".
                String[] splits = deviceType.split("_");
                //晾衣机：第二段映射后的型号与第三段一致时进入晾衣机添加流程
                if (splits.length > 0 &&  splits.length >=4 &&  deviceType.contains("SmartHanger") && PairModeUtil.getPairMode(splits[1]).equals(splits[2])) {
                    Intent intent = new Intent(context, ClothesHangerMachineAddFirstActivity.class);
                    intent.putExtra("wifiModelType", splits[2]);
                    context.startActivity(intent);
                    return;
                }

                // Any other WiFi&BLE type, including a SmartHanger code whose mode check fails,
                // opens the generic WiFi&BLE screen and closes the whole add flow.
                Intent intent = new Intent(context, WifiLockAddNewFirstActivity.class);
                intent.putExtra("wifiModelType", "WiFi&BLE");
                context.startActivity(intent);
                finishAddFlow(context);
            }
        }  else if (deviceType.contains("WiFi&VIDEO") || deviceType.contains("selsavex_WiFi_camera")) {
            Intent intent = new Intent(context, WifiLockAddNewFirstActivity.class);
            intent.putExtra("wifiModelType", "WiFi&VIDEO");
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, AddBluetoothFirstActivity.class);
            context.startActivity(intent);
            finishAddFlow(context);
        }
    }

    /**
     * Finishes the activities that ActivityStackManager tracks for the add flow, then the caller
     * itself, which may or may not be among them.
     */
    public static void finishAddFlow(Activity context) {
        ActivityStackManager.getInstance().finishAddFlowActivities();
        context.finish();
    }

    /**
     * name must be non-null, because name.equals throws otherwise. Most branches compare against
     * localized resource strings, so the same name only matches in the matching locale. A name
     * that matches nothing starts no activity.
     */
    public static void routeToAddByName(String name, Activity context) {
        if (name.equals(context.getResources().getString(R.string.clothes_dryer))) {
            Intent intent = new Intent(context, ClothesHangerMachineAddActivity.class);
            intent.putExtra("scanType", 1);
            // The caller is finished right after starting for result with request code 1009.
            context.startActivityForResult(intent, 1009);
            finishAddFlow(context);
        } else if (name.equals("GW6032") || name.equals("GW6010")) {//网关
            Intent intent = new Intent(context, AddGatewayFirstActivity.class);
            context.startActivity(intent);
        } else if (name.equals(context.getResources().getString(R.string.gateway))) {//网关
            Intent intent = new Intent(context, AddGatewayFirstActivity.class);
            context.startActivity(intent);
        } else if (name.equals(context.getResources().getString(R.string.bluetooth_lock))) {//蓝牙锁
            Intent intent = new Intent(context, AddBluetoothFirstActivity.class);
            context.startActivity(intent);
        } else if (name.equals(context.getResources().getString(R.string.zigbee_lock))) {//Zigbee锁
            // This holds when flag is true and isAdmin is 0 or 1. If flag is true but isAdmin has
            // another value, neither branch runs and nothing happens.
            if (AddDeviceListViewModel.flag && AddDeviceListViewModel.isAdmin == 0 || AddDeviceListViewModel.flag && AddDeviceListViewModel.isAdmin == 1) {
                Intent intent = new Intent(context, DeviceBindGatewayListActivity.class);
                //调到网关列表
                intent.putExtra("type", 3);
                context.startActivity(intent);
            } else if (!AddDeviceListViewModel.flag) {
                //没有网关就跳转到添加网关的地方
                DialogHelper.getInstance().showTwoButtonDialog(context, context.getString(R.string.no_usable_gateway),
                        context.getString(R.string.add_zigbee_device_first_pair_gateway),
                        context.getString(R.string.cancel), context.getString(R.string.configuration), Color.parseColor("#1F96F7"), new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // Only confirming opens the gateway-add flow. Cancelling, input
                                // and text changes do nothing here.
                                Intent intent = new Intent(context, AddGatewayFirstActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onInput(String str) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                        });
            }
        } else if (name.equals(context.getResources().getString(R.string.cateye))) {//猫眼
            // This follows the same gateway check as the Zigbee lock, but passes type 2 instead of
            // 3 to the gateway list.
            if (AddDeviceListViewModel.flag && AddDeviceListViewModel.isAdmin == 0 || AddDeviceListViewModel.flag && AddDeviceListViewModel.isAdmin == 1) {
                Intent intent = new Intent(context, DeviceBindGatewayListActivity.class);
                intent.putExtra("type", 2);
                context.startActivity(intent);
            } else if (!AddDeviceListViewModel.flag) {
                //没有网关就跳转到添加网关的地方
                DialogHelper.getInstance().showTwoButtonDialog(context, context.getString(R.string.no_usable_gateway),
                        context.getString(R.string.add_zigbee_device_first_pair_gateway),
                        context.getString(R.string.cancel), context.getString(R.string.configuration), Color.parseColor("#1F96F7"), new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(context, AddGatewayFirstActivity.class);
                                context.startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onInput(String str) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                        });
            }
        }

    }


}
