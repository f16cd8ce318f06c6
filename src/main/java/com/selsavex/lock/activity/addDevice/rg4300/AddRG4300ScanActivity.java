/*
 * Runs the scan step of adding a lock. It gets location permission, starts a Bluetooth scan
 * through the presenter and lists the devices found. When a device is tapped, it asks the
 * presenter whether that device is already bound, then shows a confirm dialog; if the device is
 * bound, the owner's account is shown masked. Confirming starts a bind, and success opens
 * AddBluetoothSecondActivity with the device details as extras. A looping circular animation marks
 * the scan and is cancelled when the scan stops or fails, or the screen is destroyed. Presenter
 * requests show a loading view, and the callbacks that end them call hiddenLoading.
 */
package com.selsavex.lock.activity.addDevice.rg4300;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.activity.addDevice.DeviceAddHelpActivity;
import com.selsavex.lock.activity.addDevice.bluetooth.AddBluetoothSecondActivity;
import com.selsavex.lock.adapter.DeviceSearchAdapter;
import com.selsavex.lock.bean.BluetoothLockBroadcastBean;
import com.selsavex.lock.bean.BluetoothLockBroadcastListBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindClickListener;
import unnamed.ErrorMessages;
import unnamed.NetworkUtil;
import unnamed.Logger5;
import unnamed.ScanView;
import unnamed.LocationHelper;
import unnamed.ScanPresenter;

public class AddRG4300ScanActivity extends BaseActivity<ScanView, ScanPresenter<ScanView>> implements ScanView, BindClickListener {
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Request code for the location prompt raised in onCreate; onRequestPermissionsResult ignores
     * results under any other code.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 10112;
    private ImageView deviceAddSearch;
    private RecyclerView searchRecycler;
    private LinearLayout recyclerLayout;
    private Button research;
    private DeviceSearchAdapter deviceSearchAdapter;
    /**
     * Holds the last non-empty list from the presenter; null and empty lists are never stored
     * here, and onStopScan reads it to decide whether anything was found.
     */
    private List<BluetoothDevice> mDevices;
    private DividerItemDecoration dividerItemDecoration;
    List<BluetoothLockBroadcastListBean> broadcastList = new ArrayList<>();
    List<BluetoothLockBroadcastBean> broadcastItemList = new ArrayList<>();
    private TextView tvIsSearching;
    /**
     * Drives the circling search icon; it repeats forever, so it must be cancelled in
     * stopAnimation or onDestroy.
     */
    private ObjectAnimator ivGreenObjectAnimator;

    private ImageView back, help;

    @Override
    public ScanPresenter<ScanView> createPresenter() {
        return new ScanPresenter();
    }

    /**
     * Looks up every view from the decor view and routes clicks on back, help and research to
     * onViewClicked; it must run before showRecycler and initView, which use these fields.
     */
    private void bindView(View view) {
        this.back = view.findViewById(R.id.back);
        this.help = view.findViewById(R.id.help);
        this.searchRecycler = view.findViewById(R.id.search_recycler);
        this.recyclerLayout = view.findViewById(R.id.recycler_layout);
        this.research = view.findViewById(R.id.research);
        this.deviceAddSearch = view.findViewById(R.id.device_add_search);
        this.tvIsSearching = view.findViewById(R.id.tv_is_searching);
        mBack = view.findViewById(R.id.back);
        mHelp = view.findViewById(R.id.help);
        mResearch = view.findViewById(R.id.research);
        mBack.setOnClickListener(this::onViewClicked);
        mHelp.setOnClickListener(this::onViewClicked);
        mResearch.setOnClickListener(this::onViewClicked);

    }

    private View mBack;
    private View mHelp;
    private View mResearch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rg4300_scan);
        bindView(getWindow().getDecorView());
        // Hides the list and the research button until the first non-empty result arrives.
        showRecycler(false);
        initView();
        // Without location permission it is asked for first; the scan starts once it is granted.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            // Fine location comes first in the array, so onRequestPermissionsResult judges the
            // grant by grantResults[0] alone.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        // Reached only when fine location is already granted; otherwise initData waits for the
        // permission callback.
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initData();
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.aler_no_entry_location));
            finish();
        }
    }

    @Override
    public void loadDevices(List<BluetoothDevice> mDevices) {
        if (mDevices == null) {
            showRecycler(false);
            return;
        }
        if (mDevices.size() == 0) {
            showRecycler(false);
            return;
        }
        showRecycler(true);
        this.mDevices = mDevices;
        if (this.deviceSearchAdapter == null) {
            this.deviceSearchAdapter = new DeviceSearchAdapter(this.mDevices);
            this.deviceSearchAdapter.setBindClickListener(this);
            searchRecycler.setAdapter(deviceSearchAdapter);
        } else {
            this.deviceSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadBLEWiFiModelDevices(List<BluetoothDevice> mDevices, List<BluetoothLockBroadcastListBean> broadcastLists) {
        if (mDevices == null) {
            showRecycler(false);
            return;
        }
        if (mDevices.size() == 0) {
            showRecycler(false);
            return;
        }
        showRecycler(true);
        this.mDevices = mDevices;

        if (this.deviceSearchAdapter == null) {
            this.deviceSearchAdapter = new DeviceSearchAdapter(this.mDevices);
            this.deviceSearchAdapter.setBindClickListener(this);
            this.deviceSearchAdapter.setBluetoothLockBroadcast(broadcastLists);
            searchRecycler.setAdapter(deviceSearchAdapter);
        } else {
            this.deviceSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hiddenLoading();
        if (ivGreenObjectAnimator != null) {
            ivGreenObjectAnimator.cancel();
        }

    }

    @Override
    public void onItemClickListener(View view, int position, BluetoothDevice bluetoothDevice) {
        if (NetworkUtil.isNetworkAvailable()) {
            mPresenter.checkBind(bluetoothDevice);
            showLoading(getString(R.string.is_checking_bind));
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void notice419() {
        DialogHelper.getInstance().showConfirmDialog(this, getString(R.string.hint)
                , getString(R.string.notice_419_call)
                , getString(R.string.cancel)
                , getString(R.string.confirm)
                , new DialogHelper.DialogCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        checkPermissions();
                    }

                    @Override
                    public void onInput(String content) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
        hiddenLoading();
    }

    @Override
    public void onAlreadyBind(BluetoothDevice bluetoothDevice, String reName) {
        Logger5.log("设备名是1   " + reName);
        if (!TextUtils.isEmpty(reName)) {
            if (reName.contains("@")) {//邮箱
                int forIndex = reName.indexOf("@");


                String nickName = reName.substring(0, forIndex);

                if (nickName.length() > 3) {
                    reName = nickName.substring(0, 3) + "***" + reName.substring(forIndex, reName.length());

                }
            } else {
                if (reName.length() >= 11) {//手机号码
                    // Both substrings are measured from the end, so longer values are masked on
                    // their last 11 characters only.
                    String prefix = reName.substring(reName.length() - 11, reName.length() - 8);
                    String suffix = reName.substring(reName.length() - 3, reName.length());

                    reName = prefix + "***" + suffix;
                }
            }

        } else {
            reName = "";
        }
        Logger5.log("设备名是   " + reName);

        // Passes false as the bind flag; the message tells the user the device must be reset
        // before it can be bound again.
        binding(bluetoothDevice,
                false, String.format(getResources().getString(R.string.this_device_already_bind_reset), reName));
    }

    @Override
    public void onNoBind(BluetoothDevice bluetoothDevice) {
        binding(bluetoothDevice,
                true, getResources().getString(R.string.device_not_bind_to_bind));
    }

    @Override
    public void onCheckBindFailed(Throwable exception) {
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.bind_failed) + ErrorMessages.getMessage(this, exception));
        hiddenLoading();

    }

    @Override
    public void onCheckBindFailedServer(String message) {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.network_exception));
    }

    @Override
    public void onConnectedAndIsOldMode(int bleVersion, boolean isBind, String bleMac, String deviceName) {
        hiddenLoading();
        Intent intent = new Intent(this, AddBluetoothSecondActivity.class);
        intent.putExtra("bleVersion", bleVersion);
        intent.putExtra("isBind", isBind);
        intent.putExtra("bleMac", bleMac);
        intent.putExtra("deviceName", deviceName);
        startActivity(intent);
    }

    @Override
    public void onConnecting() {

    }

    @Override
    public void onConnectFailed() {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.connect_failed_retry));
    }

    @Override
    public void onConnectBLEWIFISuccess(BluetoothLockBroadcastBean bleWifiBean, int bleSDKVersion) {

    }



    @Override
    public void pwdIsEmpty() {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.server_data_error));
    }


    @Override
    public void onScanFailed(Throwable exception) {
        stopAnimation();
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.scan_fail) + ErrorMessages.getMessage(this, exception));

    }

    @Override
    public void readSNFailed() {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.connect_failed_retry));
    }

    @Override
    public void getPwd1() {

    }

    @Override
    public void getPwd1Success(String passwordA, boolean isBind, int bleSdkVersion, String sn, String deviceMac, String deviceName) {
        Logger5.log("获取到pwd1   传递给下一个界面" + "  SN " + sn);
        Intent intent = new Intent(this, AddBluetoothSecondActivity.class);
        intent.putExtra("password1",passwordA);
        intent.putExtra("isBind",isBind);
        intent.putExtra("bleVersion",bleSdkVersion);
        intent.putExtra("deviceSN",sn);
        intent.putExtra("bleMac", deviceMac);
        intent.putExtra("deviceName", deviceName);
        startActivity(intent);
        hiddenLoading();
    }

    @Override
    public void getPwd1Failed(Throwable exception) {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.connect_failed_retry));
    }

    @Override
    public void getPwd1FailedServer(BaseResult baseResult) {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.connect_failed_retry));
    }

    @Override
    public void checkBindFailed() {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.network_exception));
    }
    @Override
    public void onStopScan() {
        stopAnimation();
        tvIsSearching.setVisibility(View.INVISIBLE);
        if (mDevices == null) {
            showRecycler(false);
            showNotScanDeviceDialog();
            return;
        }
        if (mDevices.size() == 0) {
            showRecycler(false);
            showNotScanDeviceDialog();
        }
    }
    /**
     * Gives the list a vertical layout with dividers; the adapter is attached later, in
     * loadDevices.
     */
    private void initView() {

        this.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        this.searchRecycler.addItemDecoration(dividerItemDecoration);

    }

    private void initData() {

        if (LocationHelper.isLocationEnabled(this)) {
            initAnimation();
            tvIsSearching.setVisibility(View.VISIBLE);
            mPresenter.startScan();

        } else {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.check_phone_not_open_gps_please_open));
        }

    }


    /**
     * The list and the research button always change visibility together.
     */
    private void showRecycler(boolean isShow) {
        if (isShow) {
            this.recyclerLayout.setVisibility(View.VISIBLE);
            research.setVisibility(View.VISIBLE);
        } else {
            recyclerLayout.setVisibility(View.GONE);
            research.setVisibility(View.GONE);
        }

    }

    /**
     * Research repeats initData's location check, animation start and scan start.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            Intent intent = new Intent(this, DeviceAddHelpActivity.class);
            startActivity(intent);
        } else if (id == R.id.research) {
            if (LocationHelper.isLocationEnabled(this)) {
                initAnimation();
                tvIsSearching.setVisibility(View.VISIBLE);

                mPresenter.startScan();
            } else {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.check_phone_not_open_gps_please_open));
            }
        }
    }

    private void initAnimation() {
        Path path = new Path();
        // The oval is a circle of radius 38 around the view's resting position, so the icon's
        // translation traces that circle.
        path.addOval(-38f, -38f, 38f, 38f, Path.Direction.CW);
        // Each call cancels the previous animator, then creates a new one and replaces the
        // reference. stopAnimation cancels only the animator held last.
        if (ivGreenObjectAnimator != null) {
            ivGreenObjectAnimator.cancel();
        }
        // With the two property arguments and a path, X and Y translation follow the path's
        // coordinates; each lap takes 2000 ms and restarts from the start point.
        ivGreenObjectAnimator = ObjectAnimator.ofFloat(deviceAddSearch, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        ivGreenObjectAnimator.setDuration(2000).setRepeatCount(ValueAnimator.INFINITE);

        ivGreenObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
        ivGreenObjectAnimator.start();
    }

    /**
     * Cancels the animator and calls setupEndValues, which writes the animation's end values onto
     * the view; clearAnimation only affects View animations, not this animator.
     */
    private void stopAnimation() {

        deviceAddSearch.clearAnimation();

        if (ivGreenObjectAnimator != null) {
            ivGreenObjectAnimator.cancel();
            ivGreenObjectAnimator.setupEndValues();
        }

    }

    /**
     * Hides the loading view first, so Cancel leaves the screen idle. Confirm starts the bind with
     * the given flag and shows a connecting view; the result comes back through getPwd1Success,
     * onConnectedAndIsOldMode or the failure callbacks.
     */
    private void binding(BluetoothDevice bluetoothDevice, Boolean isBind, String message) {
        hiddenLoading();
        DialogHelper.getInstance().showConfirmDialog(this, getString(R.string.hint)
                , message
                , getString(R.string.cancel)
                , getString(R.string.query)
                , new DialogHelper.DialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.bindDevice(bluetoothDevice, isBind);
                        showLoading(getString(R.string.connecting_ble));
                    }

                    @Override
                    public void onInput(String content) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }

    /**
     * 申请拨打电话权限,主动拨打电话
     */
    private void checkPermissions() {
        // The number is dialled only from onPermissionGranted; cancelling does nothing.
        PermissionTipsUtil.getInstance()
                .withPermissions(Manifest.permission.CALL_PHONE)
                .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        //拨打电话
                        call("tel:4000000000");
                    }

                    @Override
                    public void cancel() {

                    }
                }).callPermission(this);
    }


    /**
     * ACTION_CALL dials at once, without the dialer's confirmation, and Android lets it run only
     * while CALL_PHONE is granted.
     */
    public void call(String telephone) {
        Uri uri = Uri.parse(telephone);
        Intent call = new Intent(Intent.ACTION_CALL, uri);
        startActivity(call);
    }


    private void showNotScanDeviceDialog() {

        // Cancel closes the screen. Rescan shows the searching label and starts a scan, but does
        // not call initAnimation, so the icon is not set moving again.
        DialogHelper.getInstance().showColoredDialog(this,
                getResources().getString(R.string.no_find_connect_device),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.rescan),
                "#333333",
                "#1F96F7",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        if (tvIsSearching != null) {
                            tvIsSearching.setVisibility(View.VISIBLE);
                        }
                        mPresenter.startScan();
                    }

                    @Override
                    public void onInput(String content) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
    }
}
