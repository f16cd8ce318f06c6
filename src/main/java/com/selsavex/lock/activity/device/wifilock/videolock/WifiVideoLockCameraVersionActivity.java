/*
 * Shows a video Wi-Fi lock's serial number, camera, MCU and Wi-Fi firmware versions and hardware
 * model, taken from the lock record found by the "wifiSn" extra, and lets an admin tap a firmware
 * row to ask the presenter for an OTA check of that module. The presenter answers through the view
 * callbacks. showUpdateDialog opens a confirm dialog whose confirm hands the update file back to
 * the presenter, hideLoading shows a newest-version notice, and setCheckingOta hides the spinner
 * and toasts on failure. A broadcast receiver registered on resume disconnects the device on
 * screen-off or home/recents, and finish also disconnects unless showProgress has marked an update
 * as running.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.CheckAllOTAStatus;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import java.util.List;

import com.selsavex.lock.utils.WifiLockPowerHelper;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.OtaUpdatePresenter;
import unnamed.OtaUpdateView;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * 版本号
 */
public class WifiVideoLockCameraVersionActivity extends BaseActivity<OtaUpdateView, OtaUpdatePresenter<OtaUpdateView>> implements OtaUpdateView {
    public TextView serialNumber;//序列号
    public TextView tvLockFirareVersion;//锁版本号
    public TextView tvLockWifiFirareVersion;//锁Wifi版本号
    public TextView tvChildSystemFirareVersion;//子系统版本号
    public TextView tvHardwareVersion;//硬件版本
    /**
     * Lock record looked up by serial in onCreate; when it is null, refreshVersionInfo does
     * nothing and onClick handles only the back button.
     */
    public WifiLockInfo wifiLockInfo;
    public AVLoadingIndicatorView avi;
    public String wifiSn;
    public View btBack;
    public View lockRow;
    public View lockWifiRow;
    public View childSystemRow;
    public ImageView childSystemIcon;
    public ImageView lockWifiIcon;
    public ImageView lockIcon;
    /**
     * These three rows are made visible by refreshVersionInfo, each only when its module code
     * appears in the keyType extra.
     */
    public View   lockVersionRow;
    public View   childSystemVersionRow;
    public View   lockWifiVersionRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_video_camera_version);
        View decorView = getWindow().getDecorView();
        // Views must be bound before refreshVersionInfo runs, because it writes to these fields
        // without null checks.
        bindViews(decorView);
        Intent intent = getIntent();
        wifiSn = intent.getStringExtra("wifiSn");
        // May be null when no stored lock matches the serial; every later use checks for that.
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);

        refreshVersionInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterScreenReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any spinner left showing from a check started before the activity was paused.
        if (avi != null) {
            avi.hide();
        }
        // Runs on every resume, but registerScreenReceiver returns early once a receiver exists.
        registerScreenReceiver();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each row handler forwards to onClick, which dispatches on the view id rather than on which
     * handler was called.
     */
    private void onCameraClick(View v){

        onClick(v);
    }

    private void onBackClick(View v){

        onClick(v);
    }

    private void onChildSystemClick(View v){

        onClick(v);
    }

    private void onLockWifiClick(View v){

        onClick(v);
    }
    /**
     * UI 控件绑定
     *
     * @param decorView
     */
    public final void bindViews(View decorView) {
        ImageView back = decorView.findViewById(ViewIds4.back);                                 // 返回按钮
        serialNumber = decorView.findViewById(ViewIds4.tv_serial_number);                           //序列号
        tvLockFirareVersion = decorView.findViewById(ViewIds4.tv_lock_firware_number);              //锁版本号
        tvLockWifiFirareVersion = decorView.findViewById(ViewIds4.tv_lock_wifi_firware_number);     //锁Wifi版本号
        tvChildSystemFirareVersion = decorView.findViewById(ViewIds4.tv_child_system_firware_number);//子系统版本号
        tvHardwareVersion = decorView.findViewById(ViewIds4.tv_hardware_version);                   //硬件版本
        avi = decorView.findViewById(ViewIds4.avi);
        childSystemIcon = decorView.findViewById(ViewIds4.iv_child_system_firware_number);
        lockWifiIcon = decorView.findViewById(ViewIds4.iv_lock_wifi_firware_number);
        lockIcon = decorView.findViewById(ViewIds4.iv_lock_firware_number);
        // Same view id as the back button looked up above, so the click listener and onClick's id
        // comparison both see the back view.
        btBack = decorView.findViewById(ViewIds4.back);
        childSystemRow = decorView.findViewById(ViewIds4.rl_child_system_firware_number);
        lockWifiRow = decorView.findViewById(ViewIds4.rl_lock_wifi_firware_number);
        lockRow = decorView.findViewById(ViewIds4.rl_tv_lock_firware_number);
        childSystemVersionRow = decorView.findViewById(ViewIds4.v_child_system_firware_number);
        lockVersionRow = decorView.findViewById(ViewIds4.v_lock_firware_number);
        lockWifiVersionRow = decorView.findViewById(ViewIds4.v_lock_wifi_firware_number);
        btBack.setOnClickListener(v -> onBackClick(v));
        childSystemRow.setOnClickListener(v -> onChildSystemClick(v));
        lockWifiRow.setOnClickListener(v -> onLockWifiClick(v));
        lockRow.setOnClickListener(v -> onCameraClick(v));
    }

    @Override
    public OtaUpdatePresenter<OtaUpdateView> createPresenter() {
        return new OtaUpdatePresenter<>();
    }

    //刷新版本信息
    public final void refreshVersionInfo() {
        if (wifiLockInfo != null) {
            // Only an admin (isAdmin 1) sees the row arrows; onClick repeats this check, so
            // non-admin taps start no OTA check.
            if (wifiLockInfo.getIsAdmin() == 1) {
                childSystemIcon.setVisibility(View.VISIBLE);
                lockWifiIcon.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.VISIBLE);
            } else {
                childSystemIcon.setVisibility(View.GONE);
                lockWifiIcon.setVisibility(View.GONE);
                lockIcon.setVisibility(View.GONE);
            }
            String sn = "";
            // Product 1 shows the device name as its serial number; every other product shows
            // device_sn.
            if (wifiLockInfo.getProductID() == 1) {
                sn = wifiLockInfo.getDeviceName();
            }else {
                sn = wifiLockInfo.getDevice_sn();
            }
            serialNumber.setText(sn);
            // A null version leaves the layout's default text; the concatenation with "" turns the
            // value into a string.
            if (wifiLockInfo.getCamera_version() != null) {

                tvLockFirareVersion.setText(""+wifiLockInfo.getCamera_version());
            }
            if (wifiLockInfo.getMcu_version() != null) {
                tvLockWifiFirareVersion.setText(""+wifiLockInfo.getMcu_version());
            }
            if (wifiLockInfo.getWifiVersion() != null) {
                tvChildSystemFirareVersion.setText(""+wifiLockInfo.getWifiVersion());
            }
            if (wifiLockInfo.getDevice_model() != null) {
                tvHardwareVersion.setText(""+wifiLockInfo.getDevice_model());
            }
            // The presenter needs the lock record before any later checkOtaUpgrade call made from
            // a row tap.
            presenter.setDeviceInfo(wifiLockInfo);
            //根据 keyType 中的模块显示对应的视图
            if (wifiLockInfo.getProductID() == 1 && wifiLockInfo.getIsAdmin()==1) {

                // Unchecked cast of the serializable "keyType" extra; when it is absent, the
                // module rows keep their layout visibility.
                List<CheckAllOTAStatus> keyType = (List<CheckAllOTAStatus>) getIntent().getSerializableExtra("keyType");
                if (keyType != null) {
                    for (CheckAllOTAStatus checkAllOTAStatus : keyType) {
                        // Module 1 shows the Wi-Fi (child system) row, 4 the camera (lock) row and
                        // 5 the MCU (lock Wi-Fi) row; other codes are ignored.
                        switch (checkAllOTAStatus.getModuleCode()){
                            case 1:
                                childSystemVersionRow.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                lockVersionRow.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                lockWifiVersionRow.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }

            }
        }
    }

    public final void onClick(View view) {
        int id = view.getId();
        // Back always works; the other rows dereference wifiLockInfo, so they stop here when it is
        // null.
        if (id != ViewIds4.back && wifiLockInfo == null) {
            return;
        }
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.rl_child_system_firware_number) {
            if (wifiLockInfo.getIsAdmin()==1) {
                // While avi.canShow() returns false, taps return here and no new check starts.
                if (!avi.canShow()) {
                    return;
                }
                if(wifiLockInfo.getWifiVersion()!=null){

                    // The child-system row checks the Wi-Fi firmware as module 1, matching the
                    // version shown in that row.
                    requestOtaUpdate(wifiSn, wifiLockInfo.getWifiVersion() + "", 1);
                }
            }

        } else if (id == ViewIds4.rl_lock_wifi_firware_number) {
            if (wifiLockInfo.getIsAdmin()==1) {
                if (!avi.canShow()) {
                    return;
                }
                if(wifiLockInfo.getMcu_version()!=null){
                    // The lock-Wi-Fi row carries the MCU version and checks it as module 5.
                    requestOtaUpdate(wifiSn, wifiLockInfo.getMcu_version() + "", 5);
                }

            }
        } else if (id == ViewIds4.rl_tv_lock_firware_number) {
            if (wifiLockInfo.getIsAdmin()==1) {
                if (!avi.canShow()) {
                    return;
                }
                if(wifiLockInfo.getCamera_version()!=null){
                    // The lock row carries the camera version and checks it as module 4.
                    requestOtaUpdate(wifiSn, wifiLockInfo.getCamera_version() + "", 4);
                }

            }
        }
    }

    /**
     * Non-null once registered; it also serves as the guard against registering a second time.
     */
    public SystemEventReceiver systemReceiver = null;

    /**
     * 注册屏幕锁屏广播
     */
    public final void registerScreenReceiver() {
        // The receiver is registered on the first resume only. It is unregistered in onDestroy.
        if (systemReceiver != null) {
            return;
        }
        systemReceiver = new SystemEventReceiver();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        localIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        localIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        localIntentFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(systemReceiver, localIntentFilter);
    }

    /**
     * 注销屏幕锁屏广播
     */
    public final void unregisterScreenReceiver() {
        // Unregisters only when a receiver was registered, so a destroy without any resume does
        // not call unregisterReceiver.
        if (systemReceiver != null) {
            unregisterReceiver(systemReceiver);
        }
    }

    /**
     * 广播接收对象
     */
    public class SystemEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    // Both the home key and the recent-apps key disconnect the device; a null or
                    // other reason does nothing.
                    if (reason.equals("homekey")) {
                        presenter.disconnectDevice();
                    } else if (reason.equals("recentapps")) {
                        presenter.disconnectDevice();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                // Turning the screen off also drops the device connection; screen-on and unlock
                // events are ignored.
                presenter.disconnectDevice();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
            }
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        onAction();
        // Treated as the "already newest version" signal: it shows a single confirm dialog whose
        // listener does nothing except let the dialog close.
        String info1 = "";
        info1 += getString(StringResourceIds3.already_newest_version);
        DialogHelper3.getInstance().showSingleButtonEditDialog(this, getString(StringResourceIds3.hint), info1, getString(StringResourceIds3.confirm), new DialogHelper3.DialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onTextChanged2(String yourString) {

            }
        });
    }

    /**
     * Time in milliseconds of the last update dialog, used to throttle repeated showUpdateDialog
     * callbacks.
     */
    public long call = 0;

    /**
     * Set by showProgress; while true, finish skips the disconnect so the update connection is
     * kept.
     */
    public boolean isUpdate = false;

    @Override
    public void showUpdateDialog(CheckOTAResult.UpdateFileInfo bean, String fileName, String versionAferNumber, int moudleCode) {
        // Callbacks within 5 s of the last accepted one are dropped, e.g. with call at 10000, a
        // callback at 13000 gives 3000 and is skipped, while one at 16000 is shown; at start call
        // is 0, so the first callback passes.
        if (System.currentTimeMillis() - call > 5000) {
            // 1: Wifi模块, 4: 视频模块, 5: MCU模块
            if (moudleCode == 1) {
                showOtaDialog(bean, getString(StringResourceIds3.dialog_wifi_wifi_firmware_version) + versionAferNumber, fileName);
            } else if (moudleCode == 4) {
                showOtaDialog(bean, getString(StringResourceIds3.dialog_wifi_video_moudle_version) + versionAferNumber, fileName);
            } else if (moudleCode == 5) {
                showOtaDialog(bean, getString(StringResourceIds3.dialog_wifi_video_mcu_moudle_version) + versionAferNumber, fileName);
            }
            // The timestamp is updated even for an unknown module code, so such a call still
            // blocks the next 5 seconds.
            call = System.currentTimeMillis();

        }
    }






    @Override
    public void showError(Throwable e) {
    }



    @Override
    public void showProgress(int progress) {
        // The progress value is ignored; each call starts a new thread that marks an update as
        // running and calls connectDevice.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                isUpdate = true;
                presenter.connectDevice();
            }
        });
        thread.start();
    }

    @Override
    public void showVersion(String moduleType) {

    }

    @Override
    public void onDownloadStart() {


    }

    @Override
    public void onUpdateFinished() {

    }

    @Override
    public void setCheckingOta(boolean checking) {
        if (!isFinishing()) {
            // Posts to the presenter's handler so the toast and spinner change run there; a false
            // flag means the check failed, and the spinner hides in both cases.
            presenter.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!checking) {
                        ToastUtils.showLong(getString(StringResourceIds3.ota_fail));
                    }
                    if (avi != null) {
                        avi.hide();
                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The device stays connected after an update has started; otherwise leaving the screen
        // disconnects it.
        if (!isUpdate) {
            presenter.disconnectDevice();
        }
    }

    public void showOtaDialog(CheckOTAResult.UpdateFileInfo bean, String version, final String fileName) {
        // The message joins the check-OTA text, the module-labelled version and, on a new line,
        // the update prompt; cancel does nothing, and confirm sends the file info and name to the
        // presenter.
        DialogHelper3.getInstance().showEditDialogNoCancel(this, "", this.getString(StringResourceIds3.dialog_wifi_video_check_ota) + version + "\n" + getString(StringResourceIds3.dialog_wifi_video_ota_update), this.getString(StringResourceIds3.cancel), this.getString(StringResourceIds3.confirm), new DialogHelper3.DialogClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                presenter.sendOtaResult(bean, fileName);
            }

            @Override
            public void onTextChanged2(String yourString) {

            }
        });
    }

    /**
     * 请求OTA升级状态
     */
    public final void requestOtaUpdate(String wifiSn,String version, int moduleType) {
        // A lock with low power shows the low-power dialog and sends no OTA check.
        if (WifiLockPowerHelper.warnLowPowerBySn(this,wifiSn)) return;

        // Module type 1, 4 or 5 from onClick tells the presenter which firmware to check, with the
        // version string it has now.
        presenter.checkOtaUpgrade(wifiSn, version, moduleType);
    }
}
