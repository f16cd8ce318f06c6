/*
 * Runs the step of adding a Wi-Fi lock over BLE in which the lock reports its remaining
 * admin-password attempts and then sends a password factor in four chunks; both are then handed to
 * the admin-password input screen. onCreate starts the presenter's connect-state and data
 * listeners, reads the device extras and arms a 10 s receive timeout. The presenter callbacks then
 * move the circular progress bar through 20, 40, 60, 80 and 100 percent. The last chunk cancels
 * the timeout and schedules jumpTask, which forwards the extras with the assembled factor and
 * finishes. If the timeout fires first, bleConnectFailed is set and the connect-failed screen
 * opens; that flag also stops the disconnect dialog in onConnectResult.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.widget.WifiCircleProgress;

import unnamed.AddWifiView;
import unnamed.BleStatusCallback;
import unnamed.BleWifiPresenter;
import unnamed.LocationHelper;
import unnamed.Checkable2;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.StringResourceIds3;
import unnamed.ActivityUtils;
import unnamed.ViewIds4;
import unnamed.BleAvailabilityChecker;

/**
 * Acts as its own AddWifiView, so the presenter from createPresenter calls back into the methods
 * below. Only the connect-result, admin-times and password-factor callbacks have any effect; the
 * other callbacks are empty.
 */
public class WifiLockAddNewBLEWIFiSwitchActivity extends BaseActivity<AddWifiView, BleWifiPresenter<AddWifiView>> implements AddWifiView {

    // Wifi and location state changes are received but not acted upon
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action returns before the switch, because switching on a null String would
            // throw.
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    break;
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Bound in initView and set to a 0..100 scale in onCreate; after that it changes only through
     * updateProgress.
     */
    public WifiCircleProgress progressBar;

    /**
     * Device extras read in onCreate and passed unchanged, under the same keys, to the next screen
     * in goToAdminPasswordInput.
     */
    public int bleVersion;
    public String wifiSN;
    public String bleAdress;
    public String wifiName;

    public Handler handler3 = new Handler();
    /**
     * Set only by showConnectFailed. Once it is true, a later BLE disconnect no longer shows the
     * authentication-broken dialog.
     */
    public boolean bleConnectFailed;
    /**
     * Posted 1 s after the last password-factor chunk. It also removes the pending receive
     * timeout, so the connect-failed screen cannot open after this screen has moved on.
     */
    public Runnable jumpTask = new Runnable() {
        @Override
        public void run() {
            handler3.removeCallbacks(jumpTask);
            goToAdminPasswordInput();
            handler3.removeCallbacks(receiveTimeoutTask);
        }
    };

    /**
     * Filled chunk by chunk in onPasswordFactorReceived. It is allocated when chunk 0 arrives, so
     * chunks 1 to 3 depend on chunk 0 having come first.
     */
    public byte[] passwordFactor;
    /**
     * Sent as wifiLockAdminPasswordTimes. It keeps the value 5 unless onAdminPasswordTimes runs
     * before the jump.
     */
    public int adminPasswordTimesCount = 5;

    /**
     * Armed for 10 s in onCreate. It fires only if chunk 3 has not arrived in time, because case 3
     * and jumpTask both remove it.
     */
    public Runnable receiveTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Logger2.error("WifiLockAddNewBLEWIFiSwitchActivity", "--selsavex-- receive data timeout");
            showConnectFailed();
        }
    };
    public boolean deviceBindState;


    public View mBack;
    public View mHelp;
    public View mCircleProgressBar2;

    public Checkable2 tipDialog;

    @Override
    public BleWifiPresenter<AddWifiView> createPresenter() {
        return new BleWifiPresenter<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.debug("WifiLockAddNewBLEWIFiSwitchActivity onCreate");
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_add_new_connect_device);
        initView(getWindow().getDecorView());
        presenter.setTimeout(500L);
        presenter.listenConnectState();
        presenter.listenData();

        Intent intent = getIntent();
        // When an extra is absent, bleVersion defaults to 0 and device_bind_state to false, while
        // the string fields stay null.
        bleVersion = intent.getIntExtra("bleVersion", 0);
        wifiSN = intent.getStringExtra("deviceSN");
        bleAdress = intent.getStringExtra("bleMac");
        wifiName = intent.getStringExtra("deviceName");
        deviceBindState = intent.getBooleanExtra("device_bind_state", false);


        checkLocation();


        BleAvailabilityChecker wifiHelper = BleAvailabilityChecker.getInstance(MyApplication.getInstance());
        // Wi-Fi and location are only requested here, with one toast each; the activity does not
        // wait for either to come on.
        if (!wifiHelper.isWifiEnabled()) {
            wifiHelper.openWifi();
            Toast.makeText(this, getString(StringResourceIds3.wifi_no_open_please_open_wifi), Toast.LENGTH_SHORT).show();
        }

        if (!LocationHelper.isLocationEnabled(MyApplication.getInstance())) {
            LocationHelper.openLocationSettings(MyApplication.getInstance());
            Toast.makeText(this, getString(StringResourceIds3.locak_no_open_please_open_local), Toast.LENGTH_SHORT).show();
        }
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // Registered here and unregistered in onDestroy, so each instance pairs one registration
        // with one removal.
        registerReceiver(stateReceiver, filter);
        // Starts the 10 s window that covers the whole admin-times and password-factor exchange.
        handler3.postDelayed(receiveTimeoutTask, 10000L);

        progressBar.setMaxValue(100);
        progressBar.setValue(0);

        ActivityUtils.clearActivities();
        ActivityUtils.addActivity(this);
    }

    /**
     * Back and help both go through onClick. The progress bar also gets the listener, but onClick
     * ignores its id.
     */
    public final void initView(View view) {
        ImageView backImage = (ImageView) view.findViewById(ViewIds4.back);
        ImageView helpImage = (ImageView) view.findViewById(ViewIds4.help);
        progressBar = (WifiCircleProgress) view.findViewById(ViewIds4.circle_progress_bar2);
        mBack = view.findViewById(ViewIds4.back);
        mHelp = view.findViewById(ViewIds4.help);
        mCircleProgressBar2 = view.findViewById(ViewIds4.circle_progress_bar2);
        mBack.setOnClickListener(v -> onClick(v));
        mHelp.setOnClickListener(v -> onClick(v));
        mCircleProgressBar2.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
        if (tipDialog != null) {
            tipDialog.toggle();
        }
        // Removing both tasks stops a pending jump or timeout from starting another screen after
        // this one is destroyed.
        handler3.removeCallbacks(jumpTask);
        handler3.removeCallbacks(receiveTimeoutTask);
    }

    /**
     * Called only from receiveTimeoutTask. It starts the failed screen but does not finish this
     * activity.
     */
    public void showConnectFailed() {
        bleConnectFailed = true;
        startActivity(new Intent(WifiLockAddNewBLEWIFiSwitchActivity.this, WifiLockAddNewWiFiBLEConnectFailedActivity.class));
    }

    @Override
    public void onConnectResult(boolean success) {
        // Only a failed connection reacts, and only if no receive timeout has happened yet; a
        // successful connection is ignored. Confirming the dialog opens the bind-failed screen and
        // finishes this one.
        if (!success) {
            if (!bleConnectFailed) {
                DialogHelper3.getInstance().showSingleButtonDialog(this, "", getString(StringResourceIds3.ble_break_authenticate), getString(StringResourceIds3.confirm), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        startActivity(new Intent(WifiLockAddNewBLEWIFiSwitchActivity.this, WifiLockAddNewBindFailedActivity.class));
                        finish();
                    }


                    @Override
                    public void onTextChanged2(String regionName) {

                    }
                });
            }
        }
    }

    @Override
    public void onStatusChanged(int progress, BleStatusCallback.Status description) {

    }

    @Override
    public void onUpdateThrowable(Throwable t) {

    }

    @Override
    public void onUpdateSuccess() {

    }

    @Override
    public void onConfigSuccess() {

    }

    @Override
    public void onConfigFailed(int code) {

    }

    @Override
    public void onBindThrowable(Throwable t) {

    }

    @Override
    public void onUpdateFailed(BaseResult result) {

    }

    @Override
    public void onConfigThrowable(Throwable t) {

    }

    @Override
    public void onBindFailed(BaseResult result) {

    }


    /**
     * Each chunk index moves the bar one step, to 40, 60, 80 or 100 percent. Indexes other than 0
     * to 3 are logged and otherwise ignored.
     */
    @Override
    public void onPasswordFactorReceived(byte[] bytes, int totalLength, int pFactor) {
        Logger2.error("WifiLockAddNewBLEWIFiSwitchActivity", "--selsavex-- pFactor" + pFactor);
        if (bytes == null) {
            return;
        }
        // The chunk is written at offset bytes.length * pFactor, and length is the count still
        // missing after the earlier chunks. For example, totalLength 50 with 16-byte chunks copies
        // 16, 16 and 16 bytes, then 50 - 48 = 2 bytes for chunk 3. These offsets assume every
        // earlier chunk had the current chunk's size.
        int length = totalLength - bytes.length * pFactor;
        // A quotient above zero means at least one full chunk is still missing, so the copy is
        // capped at bytes.length.
        if (length / bytes.length > 0) {
            length = bytes.length;
        }
        switch (pFactor) {
            case 0:
                // Chunk 0 allocates a new buffer of totalLength, replacing any earlier one.
                passwordFactor = new byte[totalLength];
                System.arraycopy(bytes, 0, passwordFactor, bytes.length * pFactor, length);
                updateProgress(2);
                break;
            case 1:
                System.arraycopy(bytes, 0, passwordFactor, bytes.length * pFactor, length);
                updateProgress(3);
                break;
            case 2:
                System.arraycopy(bytes, 0, passwordFactor, bytes.length * pFactor, length);
                updateProgress(4);
                break;

            // The last chunk fills the bar and moves on after 1 s. The 10 s receive timeout is
            // cancelled as soon as this chunk arrives.
            case 3:
                System.arraycopy(bytes, 0, passwordFactor, bytes.length * pFactor, length);
                handler3.removeCallbacks(receiveTimeoutTask);
                updateProgress(5);
                handler3.postDelayed(jumpTask, 1_000L);
                break;
        }
    }

    @Override
    public void onBindSuccess() {

    }

    @Override
    public void onReadThrowable(Throwable t) {

    }

    @Override
    public void onBindStart() {

    }

    @Override
    public void onAdminPasswordTimes(int remainedTimes) {
        // confirm admin password remained times
        Logger2.info("--Selsavex--管理员密码输入次数==" + remainedTimes);
        // For example, remainedTimes 5 gives 1 and remainedTimes 1 gives 5; this is the value the
        // next screen receives. The call also sets the first progress step, 20 percent.
        adminPasswordTimesCount = 6 - remainedTimes;
        updateProgress(1);
    }

    @Override
    public void onReceiveDeviceName(String name) {

    }


    /**
     * Index 1 to 5 maps to 20, 40, 60, 80 and 100; any other value leaves the bar unchanged. It
     * posts to the UI thread so callers on any thread can use it.
     */
    public final void updateProgress(int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (index) {
                    case 1:
                        progressBar.setValue(20);
                        break;
                    case 2:
                        progressBar.setValue(40);
                        break;
                    case 3:
                        progressBar.setValue(60);
                        break;
                    case 4:
                        progressBar.setValue(80);
                        break;
                    case 5:
                        progressBar.setValue(100);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public final void onClick(View view) {
        int id = view.getId();
        // Help opens WifiLockHelpActivity without finishing, so returning comes back to this
        // screen.
        if (id == ViewIds4.back) {
            showExitConfirm();
        } else if (id == ViewIds4.help) {
            startActivity(new Intent(WifiLockAddNewBLEWIFiSwitchActivity.this, WifiLockHelpActivity.class));
        }
    }

    /**
     * Cancel does nothing. Confirm releases the BLE service and restarts the flow at
     * WifiLockAddNewFirstActivity; if there is no BLE service, it returns without leaving this
     * screen.
     */
    public final void showExitConfirm() {
        DialogHelper3.getInstance().showColoredDialog(this, getString(StringResourceIds3.activity_wifi_video_fifth_network), getString(StringResourceIds3.cancel), getString(StringResourceIds3.confirm), "#A4A4A4", "#1F96F7", new DialogHelper3.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                if (MyApplication.getInstance().getBleService() == null) return;
                MyApplication.getInstance().getBleService().release();
                Intent intent = new Intent(WifiLockAddNewBLEWIFiSwitchActivity.this, WifiLockAddNewFirstActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onTextChanged2(String regionName) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to the exit confirmation, so this screen cannot be
        // left by back without that dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitConfirm();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reached only through jumpTask. presenter.release() runs after the next screen is started and
     * before finish().
     */
    public void goToAdminPasswordInput() {
        Logger2.info("--Selsavex--onScanSuccess  from WifiLockAddNewScanActivity");
        Intent intent = new Intent(WifiLockAddNewBLEWIFiSwitchActivity.this, WifiLockAddNewBLEWIFISwitchInputAdminPasswotdActivity.class);
        intent.putExtra("bleVersion", bleVersion);
        intent.putExtra("deviceSN", wifiSN);
        intent.putExtra("bleMac", bleAdress);
        intent.putExtra("deviceName", wifiName);
        intent.putExtra("password_Factor", passwordFactor);
        intent.putExtra("wifiLockAdminPasswordTimes", adminPasswordTimesCount);
        intent.putExtra("device_bind_state", deviceBindState);
        startActivity(intent);
        presenter.release();
        finish();
    }

    /**
     * Each callback either does nothing or defers to the interface default, so the permission
     * prompt's outcome does not change this screen's flow.
     */
    private void checkLocation() {
        PermissionTipsUtil.getInstance()
                .withLocationPermissions()
                .withCallback(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onConfirmed() {
                        PermissionTipsUtil.PermissionCallback.super.onConfirmed();
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void onSettingsOpened() {
                        PermissionTipsUtil.PermissionCallback.super.onSettingsOpened();
                    }
                })
                .checkAndShowPermissions(this);
    }
}
