/*
 * Runs the first step of adding a Wi-Fi lock in AP mode. On creation it asks the checker and
 * LocationHelper whether Wi-Fi and location are on; if either is off, it requests that it be
 * turned on or opens the settings, and shows a toast. All four clickable views share one handler.
 * The help views open WifiLockHelpActivity, and next checks Wi-Fi again, then requests location
 * permission before opening WifiLockApAddSecondActivity.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;

import unnamed.BleAvailabilityChecker;
import unnamed.LocationHelper;

public class WifiLockAPAddFirstActivity extends BaseAddToApplicationActivity {


    private ImageView back;
    private ImageView help;
    private Button buttonNext;
    private View mBack;
    private View mHelp;
    private View mButtonNext;
    private View mTohelp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_lock_add_device_first);
        // This must come after setContentView, because before the layout is inflated the lookups
        // return null and setting the click listeners would throw.
        bindView(getWindow().getDecorView());

        // Ask the user to turn on Wi-Fi and location if they are off
        BleAvailabilityChecker checker = BleAvailabilityChecker.getInstance(MyApplication.getInstance());

        // Neither check blocks: the screen stays open whatever the user does with the request.
        if (!checker.isWifiEnabled()) {
            checker.enableWifi();
            Toast.makeText(this, getString(R.string.wifi_no_open_please_open_wifi), Toast.LENGTH_SHORT).show();
        }

        if (!LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
            LocationHelper.openLocationSettings(MyApplication.getInstance());
            Toast.makeText(this, getString(R.string.locak_no_open_please_open_local), Toast.LENGTH_SHORT).show();
        }
    }

    private void bindView(View view) {
        back = view.findViewById(R.id.back);
        help = view.findViewById(R.id.help);
        buttonNext = view.findViewById(R.id.button_next);

        mBack = view.findViewById(R.id.back);
        mHelp = view.findViewById(R.id.help);
        mButtonNext = view.findViewById(R.id.button_next);
        mTohelp = view.findViewById(R.id.tohelp);

        // Only these m-prefixed views get listeners, so every click reaches onViewClicked.
        mBack.setOnClickListener(v -> {onViewClicked(v);});
        mHelp.setOnClickListener(v -> {onViewClicked(v);});
        mButtonNext.setOnClickListener(v -> {onViewClicked(v);});
        mTohelp.setOnClickListener(v -> {onViewClicked(v);});
    }

    /**
     * The click is routed by view id, and any id other than the four bound ones does nothing.
     */
    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help || id == R.id.tohelp) {
            startActivity(new Intent(this, WifiLockHelpActivity.class));
        } else if (id == R.id.button_next) {
            BleAvailabilityChecker aChecker = BleAvailabilityChecker.getInstance(MyApplication.getInstance());

            // Wi-Fi is checked again on every press because its state can change after onCreate.
            // When it is off, a dialog is shown and no permission request is made.
            if (!aChecker.isWifiEnabled()) {
                PermissionTipsUtil.getInstance().showWIFIServiceIsCLoseDialog(this);
            } else {
                checkPermissions();
            }

        }
    }

    private void checkPermissions() {
        PermissionTipsUtil.getInstance()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // This runs only when both location permissions are granted. Cancelling
                        // leaves the user on this screen.
                        startActivity();
                    }

                    @Override
                    public void cancel() {

                    }
                }).callPermission(this);
    }

    /**
     * This no-argument overload is separate from Activity.startActivity(Intent), which it calls to
     * move to the second step.
     */
    private void startActivity() {
        //如果以上条件都符合，则进入下一步
        Intent intent = new Intent(this, WifiLockApAddSecondActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
