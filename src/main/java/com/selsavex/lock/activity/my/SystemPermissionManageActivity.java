/*
 * Shows one row per system permission or setting, each with a granted or not-set label and a tap
 * action that either asks for a runtime permission through PermissionRequester or opens a system
 * settings screen. Labels are recomputed in onResume, so a grant made in a dialog or settings page
 * shows when the user returns. The location row also follows a broadcast receiver that is
 * registered in onCreate and unregistered in onDestroy. The shared gpsIsOpen flag ties the
 * receiver, the location tap handler and onResume together.
 */
package com.selsavex.lock.activity.my;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivitySystemPermissionManageBinding;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.BroadcastRegistrar;
import unnamed.LocationHelper;
import unnamed.NetworkUtils2;
import unnamed.PermissionRequester;

public class SystemPermissionManageActivity extends BaseAddToApplicationActivity {
    /**
     * Disposed in onDestroy; nothing in this class adds subscriptions to it.
     */
    CompositeDisposable composDis = new CompositeDisposable();

    ActivitySystemPermissionManageBinding mbinding;
    /**
     * True when location is on: seeded from LocationHelper in onCreate, then set by the receiver
     * when either the GPS or the network provider is enabled.
     */
    boolean gpsIsOpen = false;

    /**
     * Keeps the location row and gpsIsOpen current while the screen is open, because onResume only
     * runs when the user comes back to it.
     */
    private BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.matches treats the action constant as a regular expression, and the
            // registered filter only delivers this one action.
            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean isGpsOpen = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkOpen=manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // Either provider is enough. For example, with GPS off and network location on,
                // gpsIsOpen becomes true and the row shows granted if the fine and coarse location
                // check passes.
                if(isGpsOpen||isNetworkOpen){
                    gpsIsOpen=true;
                    mbinding.psLocation.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) ? R.string.already_grant : R.string.has_no_setting));
                }else{
                    gpsIsOpen=false;
                    mbinding.psLocation.setState(getString(R.string.has_no_setting));
                }
            }
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_system_permission_manage);

        // Seeded here because the receiver fires only on later provider changes, not for the state
        // the device is already in.
        gpsIsOpen = LocationHelper.isLocationEnabled(this);
        mbinding.ivBack.setOnClickListener((view -> finish()));
        mbinding.psStorage.setOnClickListener(view -> {
            PermissionRequester.requestPermission(SystemPermissionManageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        mbinding.psCamera.setOnClickListener(view -> {
            PermissionRequester.requestPermission(SystemPermissionManageActivity.this, Manifest.permission.CAMERA);
        });
        // Notification access is not requested at runtime here. The tap opens the app's
        // notification settings page, identified by the package-name extra.
        mbinding.psNotify.setOnClickListener(view -> {
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            localIntent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            startActivity(localIntent);
        });
        mbinding.psInternet.setOnClickListener(view -> {
            PermissionRequester.requestPermission(SystemPermissionManageActivity.this, Manifest.permission.INTERNET);
        });
        mbinding.psLocation.setOnClickListener(view -> {
            // While location services are off, a permission grant alone would not turn the row to
            // granted, so the user is sent to the location source settings first.
            if(!gpsIsOpen){
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }else{
                PermissionRequester.requestPermission(SystemPermissionManageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
        mbinding.psMic.setOnClickListener(view -> {
            PermissionRequester.requestPermission(SystemPermissionManageActivity.this, Manifest.permission.RECORD_AUDIO);

        });
        mbinding.psPhoto.setOnClickListener(view -> {
            PermissionRequester.requestPermission(SystemPermissionManageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

        });
        mbinding.psTel.setOnClickListener(view -> {
            PermissionRequester.requestPermission(SystemPermissionManageActivity.this, Manifest.permission.CALL_PHONE);

        });
        // Bluetooth only opens the system Bluetooth settings; onResume never sets a state label
        // for this row.
        mbinding.psBluetooth.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });

        //Gps打开状态监听
        BroadcastRegistrar.registerReceiver(this, mGpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    public void onDestroy() {
        composDis.dispose();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the registration done in onCreate.
        unregisterReceiver(mGpsSwitchStateReceiver);
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        mbinding.psStorage.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psCamera.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivity.this, Manifest.permission.CAMERA) ? R.string.already_grant : R.string.has_no_setting));
        // Location counts as granted only when the permission check passes and gpsIsOpen is true,
        // which is stricter than the receiver's check.
        mbinding.psLocation.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)&&gpsIsOpen ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psMic.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivity.this, Manifest.permission.RECORD_AUDIO) ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psPhoto.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psTel.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivity.this, Manifest.permission.CALL_PHONE) ? R.string.already_grant : R.string.has_no_setting));
        // This row shows current network connectivity, not a permission result.
        mbinding.psInternet.setState(getString(NetworkUtils2.isNetworkConnected(this) ?R.string.already_grant:R.string.has_no_setting));
        // Reflects whether the user has enabled notifications for the app, which the settings
        // screen opened by psNotify can change.
        mbinding.psNotify.setState(getString(NotificationManagerCompat.from(this).areNotificationsEnabled()?R.string.already_grant:R.string.has_no_setting));
    }

}
