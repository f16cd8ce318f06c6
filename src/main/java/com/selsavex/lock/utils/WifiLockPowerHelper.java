/*
 * Checks a WiFi lock's battery and power-save state and shows warning dialogs through
 * DialogHelper. The SN-based methods look the lock up through MyApplication, then reuse
 * isLowPower. Each check returns true exactly when it found the condition, or showed its dialog.
 */
package com.selsavex.lock.utils;

import android.content.Context;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock2.R;

public class WifiLockPowerHelper {


    public static boolean isLowPower(WifiLockInfo wifiLockInfo){
        // The threshold is strict: a power of 19 is low, while 20 is not. A null info is never
        // low.
        if (wifiLockInfo != null && wifiLockInfo.getPower() <20){
            return true;
        }
        return false;
    }

    public static boolean isLowPowerBySn(String sn){
        // If the lookup yields null for this serial, isLowPower returns false, so an unknown lock
        // is reported as not low.
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(sn);
        if (isLowPower(wifiLockInfo)){
            return true;
        }
        return false;
    }


    public static boolean checkPowerSaveWarning(Context context, WifiLockInfo wifiLockInfo){
        if (wifiLockInfo == null){
            return false;
        }
        // Any nonzero powerSave value shows the dialog. The dialog's callbacks are all empty, so
        // it only informs.
        if (wifiLockInfo.getPowerSave() != 0){
            DialogHelper.getInstance().showSingleButtonDialog(context, context.getResources().getString(R.string.video_turned_off),
                    context.getResources().getString(R.string.low_battery_check)+context.getResources().getString(R.string.turn_video_function),
                    context.getString(R.string.confirm), new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void onInput(String str) {

                        }
                    });
            return true;
        }
        return false;
    }

    public static boolean warnLowPowerBySn(Context context, String sn){
        if (isLowPowerBySn(sn)){
            // A true result means the low-power layout dialog was shown; false means nothing was
            // displayed.
            DialogHelper.getInstance().showLayoutDialog(context, R.layout.ota_low_power_dialog);
            return true;
        }
        return false;
    }

}
