/*
 * Runs the screen that sends a new Wi-Fi name and password to the current lock over BLE and shows
 * each stage's progress. initData hands the intent's name and password to the view model, then
 * starts sending the name. If the device or its connection is missing, it first scans and waits
 * for BLE state 2. The view model's three LiveData stages then run in order: a true name result
 * sends the password, a true password result moves the second indicator, and a true final result
 * marks all stages and opens the success screen after a second. Any false stage opens
 * ChangeWifiFailedActivity.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ChangeWifiCheckActivityBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;

import unnamed.BleManager;
import unnamed.AesDecrypter;
import unnamed.ImageViewBinder;
import unnamed.Logger;
import unnamed.Logger5;

public class ChangeWifiCheckActivity extends BaseBleActivity<ChangeWifiCheckViewModel, ChangeWifiCheckActivityBinding> {

    private String wifiName;
    private String wifiPassword;


    /**
     * Returns the password read from the intent in initData; it is null before initData runs.
     */
    public static String getWifiPassword(ChangeWifiCheckActivity activity) {
        return activity.wifiPassword;
    }

    /**
     * Static entry to the private delayed navigation, used by the final-stage observer.
     */
    public static void callDelayStartActWhenSuccess(ChangeWifiCheckActivity activity) {
        activity.delayStartActWhenSuccess();
    }

    /**
     * The system back button only closes this screen, unlike the title back button, which also
     * reopens the input screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPress();
    }

    private void backPress() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is given before super.onCreate, so it is already set when the base class's
        // creation runs.
        setContent(R.layout.change_wifi_check_activity);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The lookup uses the current BLE MAC and can return null; that case is handled below by
        // scanning first.
        BleDevice bleDeviceByMac = shareViewModel.getBleDeviceByMac(shareViewModel.getCurrentBleMac());
        viewModel.device = bleDeviceByMac;
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPassword = getIntent().getStringExtra("wifiPassword");
        // The lock counts as thing-model only when getIsThingModel() is exactly 1; this flag
        // decides whether the view model makes one configureWifi call or sends the name and
        // password separately.
        viewModel.setThingsModelDeviceInfo(shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1, wifiName, wifiPassword);

        // No device object or no live connection means the name cannot be sent yet, so sending
        // waits for the BLE state to report 2.
        if(viewModel.device == null || BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()) == null){
            shareViewModel.getBLEState().observe(this, bleStateEvent -> {
                if (bleStateEvent.state == 2) {
                    // The device is fetched again because the earlier lookup may have been null
                    // before the scan found it.
                    viewModel.device = shareViewModel.getBleDeviceByMac(shareViewModel.getCurrentBleMac());
                    viewModel.sendWifiNameToBle(wifiName);
                } else if (bleStateEvent.state < 0) {
                    hideLoading();
                    ToastUtils.showShort(getString(R.string.ble_connect_fail));
                    finish();
                }
            });
            // The scan starts only after the state observer is attached, so the state change it
            // triggers is caught.
            shareViewModel.scanDevices(shareViewModel.getCurrentBleMac());
        }else {
            // The connection already exists, so the name goes out at once; the observer after it
            // only catches later disconnects.
            viewModel.sendWifiNameToBle(wifiName);
            shareViewModel.getBLEState().observe(this, bleStateEvent -> {
                if(bleStateEvent.state < 0){
                    hideLoading();
                    ToastUtils.showShort(getString(R.string.ble_connect_fail));
                    finish();
                }
            });
        }




        viewModel.getWifiSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {

                Logger5.d("device------getWifiSuccess ", " " + success);
                if (success) {

                    // For thing-model devices this call returns at once, because configureWifi
                    // already sent the password.
                    viewModel.sendWifiPWDToBle(wifiPassword);

                } else if (!isFinishing()) {
                    // A thing-model write failure reports this and the password step together.
                    startActivity(ChangeWifiFailedActivity.class);
                    // A posted false is delivered on the main thread. After this finish(),
                    // isFinishing() is true, so the password observer's matching false does not
                    // open a second failure screen.
                    finish();
                }
            }
        });
        // For thing-model devices this also fires, from the single write result; the 0x93
        // result subscription is only registered for other devices.
        viewModel.getPwdSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                Logger5.d("device------ getPwdSuccess", " " + success);
                if(success){
                    Logger5.log("device------ subscribeWifiSetting");
                    // A thing-model lock reports its final result through configureWifi's
                    // onResult, so the 0x93 subscription is only for the stepwise path.
                    if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() != 1) {
                        viewModel.subscribeWifiSetting();
                    }
                    // Stage one's spinner is stopped and marked done, and the spinner moves to
                    // stage two.
                    bindingView.ivLoading1.clearAnimation();
                    bindingView.ivLoading1.setImageResource(R.mipmap.success_icon);
                    bindingView.ivLoading2.setImageResource(R.mipmap.bind_loading);
                    ImageViewBinder.startLoadingAnimation(ChangeWifiCheckActivity.this, bindingView.ivLoading2);
                    bindingView.tvTips1.setText(getResources().getString(R.string.wifi_password_verification_succeeded));
                    bindingView.tvTips1.setTextColor(Color.parseColor("#4E95FF"));
                } else if (!isFinishing()) {
                    startActivity(ChangeWifiFailedActivity.class);
                    finish();
                }
            }
        });
        viewModel.getWifiSettingSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {

                if(success){
                    // Both earlier spinners are stopped before the third starts, so only the
                    // current stage animates.
                    bindingView.ivLoading1.clearAnimation();
                    bindingView.ivLoading2.clearAnimation();

                    bindingView.ivLoading1.setImageResource(R.mipmap.success_icon);
                    bindingView.ivLoading2.setImageResource(R.mipmap.success_icon);
                    bindingView.ivLoading3.setImageResource(R.mipmap.bind_loading);

                    ImageViewBinder.startLoadingAnimation(ChangeWifiCheckActivity.this, bindingView.ivLoading3);

                    bindingView.tvTips1.setText(getResources().getString(R.string.wifi_password_verification_succeeded));
                    bindingView.tvTips1.setTextColor(Color.parseColor("#4E95FF"));
                    bindingView.tvTips2.setText(getResources().getString(R.string.wifi_connection_succeeded));
                    bindingView.tvTips2.setTextColor(Color.parseColor("#4E95FF"));

                    callDelayStartActWhenSuccess(ChangeWifiCheckActivity.this);

                }else {
                    startActivity(ChangeWifiFailedActivity.class);
                    finish();
                }

            }
        });

        // The null check and the isEmpty check together skip both missing and empty values.
        viewModel.getBlePWD().observe(this, s -> {
            if (s != null && !TextUtils.isEmpty(s)) {
                String key = MyApplication.getInstance().getToken();
                // The AES key is the token's last 16 characters. For a 40-character token that is
                // characters 24 to 39. A token shorter than 16 characters makes substring throw.
                key = key.substring(key.length() - 16);
                Logger.d("解密 pwd");
                String authCode = AesDecrypter.decrypt(s, key);
                Logger.d("解密后数据 length " + authCode.length());
                // The decrypted code is sent as an auth request and also stored in the view model.
                viewModel.sendAuthRequest(authCode);
                viewModel.setPasswordPWD(authCode);
            }
        });

    }

    @Override
    public void initView() {
        // The screen stays on because the final stage can wait up to 180 seconds for the lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindingView.includeTitle.tvTitle.setText(getString(R.string.wifi_connection));
        Glide.with(this).asGif().load(R.mipmap.wifi_connecting_gif).into(bindingView.ivWifiSearching);

        ImageViewBinder.startLoadingAnimation(this, bindingView.ivLoading1);

        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title back button returns to the input screen so the user can type the Wi-Fi
                // details again.
                startActivity(ChangeWifiInputActivity.class);

                finish();

            }
        });
    }

    private void delayStartActWhenSuccess() {
        // The one-second delay leaves the all-success state on screen before navigating.
        getHandler().postDelayed(() -> {
            // The success screen is told this is a first pairing when the lock's
            // distributed-network flag is false.
            boolean isFirst = !shareViewModel.getCurrentWifiLockInfo().getDistributedNetwork();

            // The device refresh is requested before the success screen opens, tagged with this
            // class's simple name.
            shareViewModel.refreshDevice(new RefreshBean(ChangeWifiCheckActivity.class.getSimpleName()));
            Bundle bundle = new Bundle();
            bundle.putBoolean("addFirst", isFirst);

            Logger5.log("1 . isFirstPairWifi : " + isFirst);

            startActivity(ChangeWifiSuccessActivity.class, bundle);

            finish();
        }, 1000);

    }
}
