/*
 * Base activity that adds itself to the application's activity list on create and removes itself
 * on destroy, makes the status bar transparent, and wraps its context with a stored language
 * setting. It reapplies fits-system-windows each time a layout resource is set, and handles the
 * result of a Bluetooth enable request tracked by PermissionTipsUtil.
 */
package com.selsavex.lock.mvp.mvpbase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;

import com.blankj.utilcode.util.BarUtils;

import unnamed.SystemBarHelper;

public class BaseAddToApplicationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);

        BarUtils.transparentStatusBar(this);
    }


    //获取是否占满全屏
    public boolean isFitsSystemWindows() {
        // Returning true by default; setFitsSystemWindows reads this on every setContentView call,
        // so overriding it changes that behaviour.
        return true;
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, mirroring the add in onCreate.
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        String language = newBase.getSharedPreferences("protect_share_data",
                Context.MODE_PRIVATE).getString("language_set", "");
        // An absent or empty "language_set" value leaves the base context unwrapped, so the system
        // locale applies.
        if(TextUtils.isEmpty(language)){
            super.attachBaseContext(newBase);
        }else {
            super.attachBaseContext(LanguageUtil.wrapContext(newBase));
        }
    }


    private void setFitsSystemWindows() {
        SystemBarHelper.setFitsSystemWindows(this, isFitsSystemWindows());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setFitsSystemWindows();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when a Bluetooth enable request is flagged and the request code matches; other
        // results fall through untouched.
        if (PermissionTipsUtil.getInstance().getBluetoothEnableRequested() && PermissionTipsUtil.bluetoothRequestCode == requestCode) {
            if (resultCode == RESULT_CANCELED) {
                //用户拒绝了
                PermissionTipsUtil.getInstance().showBluetoothDisabledDialog(this);
            } else {
                // With no callback set, a non-cancelled result does nothing.
                if (PermissionTipsUtil.getInstance().getCallback() != null) {
                    PermissionTipsUtil.getInstance().getCallback().onGranted();
                }
            }
        }

    }

}
