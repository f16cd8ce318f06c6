/*
 * First step of adding the lock. A type extra equal to SELSAVEX_PL_WIFI_CAMERA_PRO sets isPLPro,
 * which swaps the notice text and image and is passed to every screen opened from here. The
 * not-activated button opens activation tips. The activated button goes on to Wi-Fi input only
 * when BLE is available, location services are on and location permission is granted; otherwise it
 * shows the matching settings dialog.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAddFirstBinding;

import unnamed.BleAvailabilityChecker;
import unnamed.LocationHelper;

public class AddK20LockStepOneActivity extends BaseAddToApplicationActivity {
    private ActivityK20WifiLockAddFirstBinding mbinding;
    private boolean isPLPro = false;
    public final static String SELSAVEX_PL_WIFI_CAMERA_PRO = "Selsavex_PL_WiFi_camera_pro";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        // TextUtils.isEmpty guards against a missing extra, so a null type leaves isPLPro false.
        if (!TextUtils.isEmpty(type) && type.equals(SELSAVEX_PL_WIFI_CAMERA_PRO)) {
            isPLPro = true;
        }
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_k20_wifi_lock_add_first);


        if (isPLPro) {
            mbinding.notice.setText(getString(R.string.door_opening_password) + "\n" + getString(R.string.lock_password_not_setT600));
            // The PL branch replaces the background with a plain image and starts no animation.
            mbinding.ivAnim.setBackgroundResource(R.mipmap.wifi_lock_add_wake_anim_t600);
        } else {
            // The cast assumes the layout's default background is an AnimationDrawable; a
            // different drawable would throw here.
            AnimationDrawable animationDrawable = (AnimationDrawable) mbinding.ivAnim.getBackground();
            animationDrawable.start();
        }


        mbinding.back.setOnClickListener(v -> finish());
        mbinding.help.setOnClickListener(v -> startActivity(new Intent(AddK20LockStepOneActivity.this, WifiLockHelpActivity.class)));

        mbinding.lockNotActivated.setOnClickListener(v -> {
            Intent intent = new Intent(AddK20LockStepOneActivity.this, K20LockActiveTipsActivity.class);
            intent.putExtra("isPLPro", isPLPro);
            startActivity(intent);
        });
        mbinding.lockActivated.setOnClickListener(v -> {
            // Checks run in this order: with both BLE and location on, the permission flow runs;
            // with location off, the location dialog shows whatever the BLE state; the last branch
            // is reached only when location is on but BLE is unavailable.
            if (BleAvailabilityChecker.getInstance(MyApplication.getInstance()).isAvailable() && LocationHelper.isLocationEnabled(AddK20LockStepOneActivity.this)) {
                PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(AddK20LockStepOneActivity.this, AddK20LockInputWifiActivity.class);
                        intent.putExtra("isPLPro", isPLPro);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                }).callPermission(AddK20LockStepOneActivity.this);


            } else if (!LocationHelper.isLocationEnabled(AddK20LockStepOneActivity.this)) {
                //提示打开位置信息
                PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(AddK20LockStepOneActivity.this);

            } else {
                PermissionTipsUtil.getInstance().showWIFIServiceIsCLoseDialog(AddK20LockStepOneActivity.this);
            }
        });
    }
}
