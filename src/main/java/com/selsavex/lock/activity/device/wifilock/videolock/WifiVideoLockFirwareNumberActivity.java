/*
 * Shows a wifi video lock's version numbers (wifi module, lock firmware, front and back panel) and
 * lets an admin check for and start over-the-air upgrades. onCreate reads the "wifiSn" extra and
 * loads the cached lock info. It draws the screen from that cache, then asks the presenter for
 * fresh info, which redraws it on arrival. A tap on a version row passes admin, battery and
 * function-set checks, then asks the presenter to check module type 2, 6 or 7, or several panels
 * at once. The presenter answers through the IOtaUpgradeView callbacks here, which show dialogs,
 * toasts or the loading indicator. For XM P2P locks the upgrade runs on a single-thread executor
 * and sets the upgrading flag, so finish keeps presenter sessions alive; screen-off, home and
 * recent-apps broadcasts still dispose them.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.WifiLockDeviceInfoActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.CheckAllOTAStatus;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;
import com.selsavex.lock.widget.AVLoadingIndicatorView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AlertDialogUtil;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.WifiLockPowerHelper;
import unnamed.ClickUtils;
import unnamed.CodeRegistry;
import unnamed.DeviceErrorMessages;
import unnamed.DfsCodes;
import unnamed.Logger2;
import unnamed.IOtaUpgradeView;
import unnamed.OtaUpgradePresenter;
import unnamed.RId;
import unnamed.RLayout;
import unnamed.RString;
import io.reactivex.functions.Consumer;

/**
 * Serves as both the screen and the view callback target of its own presenter, so the presenter's
 * results land in the overridden methods below.
 */
public class WifiVideoLockFirwareNumberActivity extends BaseActivity<IOtaUpgradeView, OtaUpgradePresenter<IOtaUpgradeView>> implements IOtaUpgradeView {

    public TextView tvHardwareVersion;
    public TextView tvHardVersion;
    public TextView tvFrontHardVersion;
    public TextView tvBackHardVersion;
    public ImageView ivHardVersion;
    public ImageView ivFrontHardVersion;
    public ImageView ivBackHardVersion;
    public RelativeLayout rlBackHardVersion;
    public RelativeLayout rlFrontHardVersion;
    public RelativeLayout rlHardVersion;
    public AVLoadingIndicatorView loadingIndicator;
    public TextView tvTips;
    /**
     * Serial read from the "wifiSn" intent extra; it is the key for the cache lookup and is passed
     * to every presenter request.
     */
    public String wifiSn;
    /**
     * Starts as the cached info for wifiSn and may be replaced by fetched info; while null,
     * refreshUi does nothing and every version-row tap returns early.
     */
    public WifiLockInfo lockInfo;
    /**
     * Stays null until the first registerScreenReceiver call; after that, being non-null is what
     * stops a second registration.
     */
    public ScreenEventReceiver screenReceiver = null;
    public View backView;
    public View hardVersionView;
    public View frontHardVersionView;
    public View backHardVersionView;
    public View frontHardVersionDivider;
    public View backHardVersionDivider;
    /**
     * Set only to true, on the executor thread just before connectOtaDevice, and then stays true
     * for the rest of this activity; finish reads it.
     */
    public boolean upgrading = false;
    /**
     * One worker thread, so connectOtaDevice calls run one after another in submit order; it is
     * shut down in onDestroy.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showErrorByCode(final int code) {
        // Presenter callbacks may arrive off the UI thread, so the dialog work is posted; a
        // finishing activity gets no dialog. Code -3 shows the connection-timeout text, and any
        // other code is mapped to a message by DeviceErrorMessages.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingIndicator != null) {
                        loadingIndicator.hide();
                    }
                    tvTips.setVisibility(View.GONE);
                    if (code == -3) {
                        showDialog(getString(RString.xm_connection_timed_out));
                    } else {
                        showDialog(DeviceErrorMessages.getErrorMessage(WifiVideoLockFirwareNumberActivity.this, code));
                    }
                }
            });

        }
    }

    // 注册屏幕变化广播
    public final void registerScreenReceiver() {
        // onResume calls this on every return to the screen, so this early return keeps the
        // receiver registered only once.
        if (screenReceiver != null) {
            return;
        }
        screenReceiver = new ScreenEventReceiver();
        IntentFilter filter = new IntentFilter();
        // 关闭系统对话框广播
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // 屏幕亮屏广播
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // 屏幕灭屏广播
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        //屏幕解锁广播
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void showAlreadyNewest() {
        hideLoading();
        String messge = "";
        messge += getString(RString.already_newest_version);
        // Single confirm button with no-op callbacks, so the dialog only informs and dismisses.
        AlertDialogUtil.getInstance().showSingleButtonDialog(this, getString(RString.hint), messge, getString(RString.confirm), new AlertDialogUtil.ClickListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }

            @Override
            public void onInput(String pwd) {

            }
        });
    }

    public final void showUpgradeConfirm(List<MultiCheckOTAResult.UpgradeTask> tasks) {
        // The text is built from the same task list that confirm later sends to
        // upgradeMultiDevices.
        String message = WifiLockDeviceInfoActivity.buildOtaMessage(this, tasks);
        AlertDialogUtil.getInstance().showColoredTwoButtonDialog(this, message, getString(RString.cancel), getString(RString.confirm),"#9A9A9A","#1F96F7",new AlertDialogUtil.ClickListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {
                // Debounce check with 2 as its id, so rapid taps on confirm do not start the
                // multi-device upgrade twice.
                if (!ClickUtils.isValidClick(2)) {
                    Logger2.d("DebounceClick, updateOTA, invalid");
                    return;
                }
                presenter.upgradeMultiDevices(wifiSn, tasks);
            }

            @Override
            public void onInput(String pwd) {

            }
        });
    }

    @Override
    public void showSnError() {
        hideLoading();
        ToastUtils.showLong(getString(RString.sn_error));
    }

    // 注销屏幕变化广播
    public final void unregisterScreenReceiver() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the null check.
        if (screenReceiver != null) {
            this.unregisterReceiver(screenReceiver);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtils.showShort(message);
        hideLoading();
    }

    @Override
    public void showUpgradeTasks(List<MultiCheckOTAResult.UpgradeTask> tasks) {
        hideLoading();
        // Hides the version-check spinner first, then asks the user to confirm the returned task
        // list.
        showUpgradeConfirm(tasks);
    }

    @Override
    public void handleUpgradeType(int type) {
        hideLoading();
        // XM P2P locks are upgraded from the app itself: the indicator and tip text are shown and
        // connectOtaDevice runs on the executor, off the UI thread. Other locks only get a notice:
        // type 1 wifi, type 2 lock, type 3 a wake-the-lock tip dialog (5 is passed to
        // showTipDialog); any other type shows nothing.
        if (FunctionUtil.isP2pTypeXm(lockInfo.getFunctionSet())) {
            if (loadingIndicator != null) {
                loadingIndicator.show();
                tvTips.setVisibility(View.VISIBLE);
            }
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Set before connecting, so leaving the screen during the connect or transfer
                    // does not dispose the sessions the upgrade is using.
                    upgrading = true;
                    presenter.connectOtaDevice();
                }
            });

        } else {
            if (type == 1) {
                Toast.makeText(this, getString(RString.notice_wifi_update), Toast.LENGTH_SHORT).show();
            } else if (type == 2) {
                Toast.makeText(this, getString(RString.notice_lock_update), Toast.LENGTH_SHORT).show();
            } else if (type == 3) {
                AlertDialogUtil.getInstance().showTipDialog(this, getString(RString.wakeup_lock), getString(RString.wakeup_lock_face_ota_tips), 5);
            }
        }

    }

    @Override
    public void showUploadFailed() {
        hideLoading();
        Toast.makeText(this, getString(RString.notice_lock_update_uploadFailed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtaFinished(final boolean upSuc) {
        if (!isFinishing()) {
            // Posted through the presenter's handler rather than runOnUiThread; a failure adds a
            // toast, and both outcomes clear the indicator and tip text.
            presenter.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!upSuc) {
                        ToastUtils.showLong(getString(RString.ota_fail));
                    }
                    if (loadingIndicator != null) {
                        loadingIndicator.hide();
                    }
                    tvTips.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Sessions are disposed on leaving unless an XM upgrade was started here.
        if (!upgrading) {
            presenter.disposeSessions();
        }
    }

    @Override
    public OtaUpgradePresenter<IOtaUpgradeView> createPresenter() {
        return new OtaUpgradePresenter<>();
    }

    /**
     * Views are looked up on the window's decor view. rl_hard_version, rl_fornt_hard_version and
     * rl_back_hard_version are each bound to two fields, which then refer to the same view. All
     * four clickable views route to onClick.
     */
    public final void bindViews(View rootView) {
        tvHardwareVersion = rootView.findViewById(RId.tv_hardware_version);
        tvHardVersion = rootView.findViewById(RId.tv_hard_version);
        tvFrontHardVersion = rootView.findViewById(RId.tv_fornt_hard_version);
        tvBackHardVersion = rootView.findViewById(RId.tv_back_hard_version);
        ivHardVersion = rootView.findViewById(RId.iv_hard_version);
        ivFrontHardVersion = rootView.findViewById(RId.iv_fornt_hard_version);
        ivBackHardVersion = rootView.findViewById(RId.iv_back_hard_version);
        rlBackHardVersion = rootView.findViewById(RId.rl_back_hard_version);
        rlFrontHardVersion = rootView.findViewById(RId.rl_fornt_hard_version);
        rlHardVersion = rootView.findViewById(RId.rl_hard_version);
        loadingIndicator = rootView.findViewById(RId.avi);
        tvTips = rootView.findViewById(RId.tv_tips);
        backView = rootView.findViewById(RId.back);
        hardVersionView = rootView.findViewById(RId.rl_hard_version);
        frontHardVersionView = rootView.findViewById(RId.rl_fornt_hard_version);
        backHardVersionView = rootView.findViewById(RId.rl_back_hard_version);
        backHardVersionDivider = rootView.findViewById(RId.v_back_hard_version);
        frontHardVersionDivider = rootView.findViewById(RId.v_fornt_hard_version);
        backView.setOnClickListener(this::handleBackClick);
        hardVersionView.setOnClickListener(this::handleHardVersionClick);
        frontHardVersionView.setOnClickListener(this::handleFrontHardVersionClick);
        backHardVersionView.setOnClickListener(this::handleBackHardVersionClick);
    }

    private void handleBackClick(View v) {
        onClick(v);
    }

    private void handleHardVersionClick(View v) {
        onClick(v);
    }

    private void handleFrontHardVersionClick(View v) {
        onClick(v);
    }

    private void handleBackHardVersionClick(View v) {
        onClick(v);
    }

    public final void onClick(View v) {
        // Back is always honored; any other view must pass the debounce check, which is given the
        // view's id.
        if (v.getId() == RId.back || ClickUtils.isValidClick(v.getId())) {
            int id = v.getId();
            if (id == RId.back) {
                finish();
            } else if (id == RId.rl_hard_version) {
                // Main row: admins only, and a low-power warning stops the check. Locks with
                // function codes 95, 106 or 175 are ignored here because refreshUi gives them the
                // front row instead.
                if (lockInfo == null || lockInfo.getIsAdmin() != 1) return;
                if (WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn))
                    return;
                if (DfsCodes.containsAnyCode(lockInfo.getFunctionSet(), 95, 106, 175)) {
                    return;
                }
                showLoading(getString(RString.is_check_version));
                // Front/back panel locks need at least one panel version, and both go to one multi
                // check. Appending "" turns a null version into the text "null": front "1.0" with
                // back null sends "1.0" and "null". Other locks need the lock firmware version and
                // are checked as module type 2.
                if (CodeRegistry.isFrontBackPanel(lockInfo.getFunctionSet())) {
                    if (TextUtils.isEmpty(lockInfo.getFrontPanelVersion())
                            && TextUtils.isEmpty(lockInfo.getBackPanelVersion())) {
                        hideLoading();
                        Toast.makeText(WifiVideoLockFirwareNumberActivity.this, getString(RString.info_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.requestMultiOtaCheck(wifiSn, lockInfo.getFrontPanelVersion() + "", lockInfo.getBackPanelVersion() + "");
                } else {
                    if (TextUtils.isEmpty(lockInfo.getLockFirmwareVersion())) {
                        hideLoading();
                        Toast.makeText(WifiVideoLockFirwareNumberActivity.this, getString(RString.info_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.checkOtaUpgrade(wifiSn, lockInfo.getLockFirmwareVersion(), 2);
                }

            } else if (id == RId.rl_back_hard_version) {
                // Back row: admin and battery checks first; the empty check runs before
                // showLoading, so its early return leaves no spinner to hide.
                if (lockInfo == null || lockInfo.getIsAdmin() != 1) return;
                if (WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn))
                    return;
                if (TextUtils.isEmpty(wifiSn) || TextUtils.isEmpty(lockInfo.getBackPanelVersion())) {
                    Toast.makeText(WifiVideoLockFirwareNumberActivity.this, getString(RString.info_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only front/back panel locks check the back panel, as module type 7.
                if (!CodeRegistry.isFrontBackPanel(lockInfo.getFunctionSet())) {
                    return;
                }
                showLoading(getString(RString.is_check_version));

                presenter.checkOtaUpgrade(wifiSn, lockInfo.getBackPanelVersion(), 7);

            } else if (id == RId.rl_fornt_hard_version) {
                // Front row: same admin, battery and empty checks as the back row; then it is
                // allowed for front/back panel locks or function codes 95, 106 or 175, and checked
                // as module type 6.
                if (lockInfo == null || lockInfo.getIsAdmin() != 1) return;
                if (WifiLockPowerHelper.warnLowPowerBySn(this, wifiSn))
                    return;
                if (TextUtils.isEmpty(wifiSn) || TextUtils.isEmpty(lockInfo.getFrontPanelVersion())) {
                    Toast.makeText(WifiVideoLockFirwareNumberActivity.this, getString(RString.info_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CodeRegistry.isFrontBackPanel(lockInfo.getFunctionSet()) && !DfsCodes.containsAnyCode(lockInfo.getFunctionSet(), 95, 106, 175)) {
                    return;
                }
                showLoading(getString(RString.is_check_version));

                presenter.checkOtaUpgrade(wifiSn, lockInfo.getFrontPanelVersion(), 6);

            }
        } else {
            Logger2.d("DebounceClick, invalid");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(RLayout.activity_wifi_lock_video_firware_number);
        View rootView = getWindow().getDecorView();
        bindViews(rootView);
        wifiSn = getIntent().getStringExtra("wifiSn");
        // Cached info; it is null when the app has no lock with this serial.
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);

        // A null fetch result keeps the current lockInfo; a non-null one replaces it and redraws
        // the screen.
        presenter.fetchWifiLockInfo(wifiSn, new Consumer<WifiLockInfo>() {
            @Override
            public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                if (wifiLockInfo != null) {
                    lockInfo = wifiLockInfo;
                    refreshUi();
                    Logger2.i("update from lockInf");
                }
            }
        });

        // Draws from the cache right away so the rows are filled while the fetch is still running.
        refreshUi();

    }

    @Override
    public void onDestroy() {
        // shutdown lets an already submitted connectOtaDevice task finish but accepts no new work.
        super.onDestroy();
        unregisterScreenReceiver();
        executor.shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any indicator and tip text each time the screen comes back to the front.
        if (loadingIndicator != null) {
            loadingIndicator.hide();
        }
        tvTips.setVisibility(View.GONE);
        // Registered on the first resume only and unregistered only in onDestroy.
        registerScreenReceiver();
    }

    public final void refreshUi() {
        if (lockInfo != null) {
            // For XM P2P locks the presenter is given the lock info on every redraw.
            if (FunctionUtil.isP2pTypeXm(lockInfo.getFunctionSet())) {
                this.presenter.setDeviceInfo(lockInfo);
            }
            // Front/back panel locks show only the main row, filled with the front panel version.
            if (CodeRegistry.isFrontBackPanel(lockInfo.getFunctionSet())) {
                rlHardVersion.setVisibility(View.VISIBLE);
                rlBackHardVersion.setVisibility(View.GONE);
                rlFrontHardVersion.setVisibility(View.GONE);
                if (lockInfo.getFrontPanelVersion() != null) {
                    tvHardVersion.setText(lockInfo.getFrontPanelVersion());
                }
            } else if (CodeRegistry.isFrontBackPanel(lockInfo.getFunctionSet())) {
                rlHardVersion.setVisibility(View.GONE);
                rlBackHardVersion.setVisibility(View.VISIBLE);
                rlFrontHardVersion.setVisibility(View.VISIBLE);
                if (lockInfo.getFrontPanelVersion() != null) {
                    tvFrontHardVersion.setText(lockInfo.getFrontPanelVersion());
                }
                if (lockInfo.getBackPanelVersion() != null) {
                    tvBackHardVersion.setText(lockInfo.getBackPanelVersion());
                }
            } else if (DfsCodes.containsAnyCode(lockInfo.getFunctionSet(), 95, 106, 175)) {
                rlHardVersion.setVisibility(View.GONE);
                rlBackHardVersion.setVisibility(View.GONE);
                ivFrontHardVersion.setVisibility(View.GONE);
                rlFrontHardVersion.setVisibility(View.VISIBLE);
                if (lockInfo.getFrontPanelVersion() != null) {
                    tvFrontHardVersion.setText(lockInfo.getFrontPanelVersion());
                }
            } else if (CodeRegistry.isSupportFrontPanel(lockInfo.getFunctionSet())) {
                rlHardVersion.setVisibility(View.GONE);
                rlBackHardVersion.setVisibility(View.GONE);
                ivFrontHardVersion.setVisibility(View.VISIBLE);
                rlFrontHardVersion.setVisibility(View.VISIBLE);
                if (lockInfo.getFrontPanelVersion() != null) {
                    tvFrontHardVersion.setText(lockInfo.getFrontPanelVersion());
                }
            } else {
                rlHardVersion.setVisibility(View.VISIBLE);
                rlBackHardVersion.setVisibility(View.GONE);
                rlFrontHardVersion.setVisibility(View.GONE);
                if (lockInfo.getLockFirmwareVersion() != null) {
                    tvHardVersion.setText(lockInfo.getLockFirmwareVersion());
                }
            }
            // Applied after the chain above, so these codes win over it: a front/back panel lock
            // that also has code 106 ends with only the front row showing.
            if (DfsCodes.containsAnyCode(lockInfo.getFunctionSet(), 95, 106, 175)){
                rlBackHardVersion.setVisibility(View.GONE);
                rlHardVersion.setVisibility(View.GONE);
                rlFrontHardVersion.setVisibility(View.VISIBLE);
                if (lockInfo.getFrontPanelVersion() != null) {
                    tvFrontHardVersion.setText(lockInfo.getFrontPanelVersion());
                }
                }
            if (lockInfo.getWifiVersion() != null) {
                tvHardwareVersion.setText(lockInfo.getWifiVersion());
            }
            // Admins get the main arrow; front and back arrows keep whatever the layout branch
            // set. Non-admins lose all three arrows, matching onClick, which ignores their taps.
            if (lockInfo.getIsAdmin() == 1) {
                ivHardVersion.setVisibility(View.VISIBLE);
            } else {
                ivHardVersion.setVisibility(View.GONE);
                ivFrontHardVersion.setVisibility(View.GONE);
                ivBackHardVersion.setVisibility(View.GONE);
            }
            // For product 1 and admins, the "keyType" extra lists modules with pending upgrades;
            // module code 6 shows the front-row divider and 7 the back-row divider, the same
            // numbers used as module types in onClick. A missing extra leaves both dividers as
            // they are.
            if (lockInfo.getProductID() == 1 && lockInfo.getIsAdmin() == 1){
                List<CheckAllOTAStatus> keyType = (List<CheckAllOTAStatus>) getIntent().getSerializableExtra("keyType");
                if (keyType != null) {
                    for (CheckAllOTAStatus status : keyType) {
                        switch (status.getModuleCode()) {
                            case 6:
                                frontHardVersionDivider.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                backHardVersionDivider.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            }


        }

    }

    @Override
    public void showCheckFailed(Throwable throwable) {
        // Any check failure gets the same generic text; the throwable is not shown.
        ToastUtils.showLong(getString(RString.check_update_failed));
        hideLoading();
    }

    @Override
    public void showUpgradeFileDialog(final CheckOTAResult.UpdateFileInfo fileInfo, String wifiVersion, int moudleType) {
        hideLoading();
        // The message comes from the offered file version and the module type that was checked.
        String message = WifiLockDeviceInfoActivity.buildUpdateMessage(this, fileInfo.getFileVersion(), moudleType);
        AlertDialogUtil.getInstance().showTwoButtonDialog(this, getString(RString.hint), message, getString(RString.cancel), getString(RString.confirm), new AlertDialogUtil.ClickListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {
                // Debounce check with 1 as its id, so a double tap on confirm starts only one
                // upload.
                if (!ClickUtils.isValidClick(1)) {
                    Logger2.d("DebounceClick, uploadOta, invalid");
                    return;
                }
                // Loading stays up until a later callback such as showUploadFailed or
                // handleUpgradeType hides it.
                showLoading(getString(RString.iploading));
                presenter.startUpgrade(fileInfo, wifiSn);
            }

            @Override
            public void onInput(String pwd) {

            }
        });
    }

    public void showDialog(String message) {
        // No title; the message is padded with blank lines above and below.
        AlertDialogUtil.getInstance().showSingleButtonDialog(this, "", "\n" + message + "\n", getString(RString.confirm), new AlertDialogUtil.ClickListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }

            @Override
            public void onInput(String pwd) {

            }
        });
    }

    // 内部类,用于接收广播
    public class ScreenEventReceiver extends BroadcastReceiver {

        /**
         * Home key (reason "homekey"), recent apps (reason "recentapps") and screen off dispose
         * the presenter sessions, even while upgrading is true; screen on and user present do
         * nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        // home键处理点击事件
                        presenter.disposeSessions();
                    } else if (reason.equals("recentapps")) {
                        // 长按home键处理点击事件
                        presenter.disposeSessions();
                    }
                }
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {

            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                // 锁屏
                presenter.disposeSessions();
            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
            }
        }
    }

}
