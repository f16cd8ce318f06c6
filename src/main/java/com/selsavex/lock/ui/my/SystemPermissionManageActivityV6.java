/*
 * Shows a screen of system permissions and device capabilities, one row each, where every row
 * carries a state label and a tap either asks for the permission or opens the matching system
 * settings page. onResume relabels every row from live checks, so the screen updates after the
 * user returns from a dialog or a settings page. The location row also depends on gpsIsOpen, which
 * is seeded in onCreate and then kept current by a provider-change receiver that lives from
 * onCreate to onDestroy. The exact-alarm row is shown only on API 31 and above.
 */
package com.selsavex.lock.ui.my;

import android.Manifest;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivitySystemPermissionManageV6Binding;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.LocationHelper;
import unnamed.NetworkUtils2;
import unnamed.PermissionRequester;
import unnamed.ReceiverUtils;
import unnamed.StatusBarUtils;

/**
 * 系统权限管理
 */
public class SystemPermissionManageActivityV6 extends BaseAddToApplicationActivity {
    CompositeDisposable composDis = new CompositeDisposable();
    ActivitySystemPermissionManageV6Binding mbinding;
    /**
     * True when either the GPS or the network location provider is on; read by the location row's
     * click handler and by onResume.
     */
    boolean gpsIsOpen = false;

    //监听系统GPS广播
    private BroadcastReceiver mGpsSwitchStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                //GPS状态变化时的处理
                LocationManager locMan = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = locMan.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = locMan.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // Either provider counts as location being on, so GPS off with network on still
                // sets gpsIsOpen to true. Because gpsIsOpen is known to be true in this branch,
                // the label here depends only on the two location permissions.
                if (gpsEnabled || networkEnabled) {
                    gpsIsOpen = true;
                    mbinding.psLocation.setState(getString(PermissionRequester.hasPermissions(SystemPermissionManageActivityV6.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) ? R.string.already_grant : R.string.has_no_setting));
                } else {
                    // With both providers off, the label is has_no_setting whatever permissions
                    // are granted, which matches the combined check in onResume.
                    gpsIsOpen = false;
                    mbinding.psLocation.setState(getString(R.string.has_no_setting));
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener or setState call, because every row is
        // reached through mbinding.
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_system_permission_manage_v6);
        StatusBarUtils.setStatusBarColor(this, R.color.bg_f2);
        // Seeds gpsIsOpen before the receiver is registered, so onResume has a value even if no
        // provider broadcast ever arrives.
        gpsIsOpen = LocationHelper.isLocationEnabled(this);
        mbinding.ivBack.setOnClickListener(v -> finish());
        mbinding.psStorage.setOnClickListener(v -> PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        mbinding.psCamera.setOnClickListener(v -> PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.CAMERA));
        // Notifications have no runtime request here; the row opens the app's notification
        // settings page for this package instead.
        mbinding.psNotify.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            startActivity(intent);
        });

        mbinding.psInternet.setOnClickListener(v -> PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.INTERNET));
        mbinding.psLocation.setOnClickListener(v -> {
            // With location off, the user is sent to the location source settings instead of a
            // permission prompt. This row requests only fine location, while its label needs both
            // fine and coarse.
            if (!gpsIsOpen) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            }
            PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.ACCESS_FINE_LOCATION);
        });
        mbinding.psMic.setOnClickListener(v -> PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.RECORD_AUDIO));
        mbinding.psPhoto.setOnClickListener(v -> PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.READ_EXTERNAL_STORAGE));
        mbinding.psTel.setOnClickListener(v -> PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.CALL_PHONE));
        // The Bluetooth row only opens the system Bluetooth settings, and onResume sets no state
        // label for it.
        mbinding.psBluetooth.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        mbinding.psAlarm.setOnClickListener(v -> PermissionRequester.requestPermission(SystemPermissionManageActivityV6.this, Manifest.permission.SCHEDULE_EXACT_ALARM));
        // Registered here and unregistered in onDestroy, so the receiver's lifetime matches the
        // activity's.
        ReceiverUtils.registerReceiver(this, mGpsSwitchStateReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }


    @Override
    public void onDestroy() {
        composDis.dispose();
        this.unregisterReceiver(mGpsSwitchStateReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again after each permission dialog or settings screen closes, so these
        // labels always reflect the current grants.
        mbinding.psStorage.setState(getString(PermissionRequester.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psCamera.setState(getString(PermissionRequester.hasPermissions(this, Manifest.permission.CAMERA) ? R.string.already_grant : R.string.has_no_setting));
        // Shows already_grant only when both location permissions are granted and gpsIsOpen is
        // true. For example, permissions granted with location off gives has_no_setting.
        mbinding.psLocation.setState(getString(PermissionRequester.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) && gpsIsOpen ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psMic.setState(getString(PermissionRequester.hasPermissions(this, Manifest.permission.RECORD_AUDIO) ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psPhoto.setState(getString(PermissionRequester.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE) ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psTel.setState(getString(PermissionRequester.hasPermissions(this, Manifest.permission.CALL_PHONE) ? R.string.already_grant : R.string.has_no_setting));
        // The Internet row reflects whether the network is connected, not the result of a
        // permission check.
        mbinding.psInternet.setState(getString(NetworkUtils2.isNetworkConnected(this) ? R.string.already_grant : R.string.has_no_setting));
        mbinding.psNotify.setState(getString(NotificationManagerCompat.from(this).areNotificationsEnabled() ? R.string.already_grant : R.string.has_no_setting));
        // 设置精确闹钟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // VERSION_CODES.S 的值是 31
            AlarmManager aManager;
            aManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mbinding.psAlarm.setVisibility(View.VISIBLE);
            mbinding.psAlarm.setState(getString(aManager.canScheduleExactAlarms() ? R.string.already_grant : R.string.has_no_setting));
        } else {
            mbinding.psAlarm.setVisibility(View.GONE);
        }
    }

}
