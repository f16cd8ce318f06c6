/*
 * Runs the third step of adding a lock over Bluetooth and Wi-Fi. It passes the Wi-Fi name,
 * password, serial and MAC from the intent to the view model and starts binding. It then shows the
 * device's progress through three status icons and two tip lines. Progress arrives as view-model
 * LiveData: result 91 means the password was sent, and result 93 means Wi-Fi is connected or has
 * failed. After result 93 succeeds, a device password is fetched, AES-decrypted with the tail of
 * the app token and sent for authentication. A true pwdsSuccess opens step 4, while a false result
 * or 180 seconds without an outcome opens the failed screen.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep3Binding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3ViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;

import io.reactivex.disposables.Disposable;

import unnamed.BleManager;
import unnamed.CountDownHelper;
import unnamed.AesDecrypter;
import unnamed.DialogClickListener;
import unnamed.ImageViewBinder;
import unnamed.Logger;
import unnamed.Logger5;

public class AddDeviceBindStep3Activity extends BaseBleActivity<AddDeviceBindStep3ViewModel, ActivityAddDeviceBindStep3Binding> {

    /**
     * Connected device from BleManager. It may be null until result 93 or a session-key result
     * re-reads it.
     */
    private BleDevice bleDevice;
    private String wifiName;
    private String wifiPassword;
    private String deviceSn;
    /**
     * 180-second timeout. It is created and started once in initData and cancelled in onDestroy.
     */
    private CountDownHelper mCount180S;
    private String deviceMac;

    @Override
    public void onBackPressed() {

        backPress();
    }

    /**
     * Both the system back key and the title back button end here. The cancel listener does
     * nothing else, while the confirm listener reopens step 2 with an empty bundle and closes this
     * screen.
     */
    private void backPress() {
        DialogUtils.showCustomOkCancelDialog(this, getString(R.string.exit_wifi_configuration_title), new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        }, new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                Bundle bundle = new Bundle();
                startActivity(AddDeviceBindStep2Activity.class, bundle);
                finish();
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step3);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        // Keeps the screen on for the whole wait, which can last up to the 180-second timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindingView.includeTitle.tvTitle.setText(getString(R.string.wifi_connection));
        Glide.with(this).asGif().load(R.mipmap.wifi_connecting_gif).into(bindingView.ivWifiSearching);
        // Binds the first status icon as the active spinner. It is cleared once result 91 or 93
        // reports success.
        ImageViewBinder.bind(this,bindingView.ivLoading1);
        bindingView.includeTitle.tvTitleBack.setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        AddDeviceBindStep3Activity.callBackPress(AddDeviceBindStep3Activity.this);
                    }

                }
               );


    }
     /**
      * Static forwarder so the title back button shares the confirmation dialog with the system
      * back key.
      */
     private static  void  callBackPress(AddDeviceBindStep3Activity addDeviceBindStep3Activity){
         addDeviceBindStep3Activity.backPress();
     }

    @Override
    public void initData() {
        bleDevice = BleManager.getInstance().getBleDevice();
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPassword = getIntent().getStringExtra("wifiPassword");
        deviceSn = getIntent().getStringExtra("deviceSn");
        deviceMac = getIntent().getStringExtra("deviceMac");
        // The bind parameters must be set before startBind on the next lines uses them.
        viewModel.setBindParams(deviceMac,deviceSn, wifiName, wifiPassword);

        Log.e("AddDeviceBindStep3Activity", " deviceSn " + deviceSn);

        viewModel.startBind();
        // The Wi-Fi state listener is only subscribed when a device is connected. A non-null
        // subscription is added to the view model's disposables.
        if (bleDevice != null) {
            Disposable disposable = viewModel.listenerWifiState(deviceSn);
            if (disposable != null) {
                viewModel.addDisposable(disposable);
            }
        }
        // Result 90 is only logged and does not change the screen.
        viewModel.getNotifyResult90().observe(this,
                (Observer<Boolean>) aBoolean ->
                        Logger5.debug("device------getWifiSuccess ",  " "+ aBoolean)
        );
        viewModel.getGetNotifyResult91().observe(this,
                (Observer<Boolean>) aBoolean -> {
                    Logger5.debug("device------ getPwdSuccess", " " + aBoolean);
                    // Marks stage one as done, starts the second spinner and colours the first
                    // tip.
                    if (aBoolean) {
                        Logger5.info("device------ subscribeWifiSetting");
                        bindingView.ivLoading1.clearAnimation();
                        bindingView.ivLoading1.setImageResource(R.mipmap.success_icon);
                        bindingView.ivLoading2.setImageResource(R.mipmap.bind_loading);
                        bindingView.tvTips2.setText(getResources().getString(R.string.wifi_connection));
                        ImageViewBinder.bind(this,bindingView.ivLoading2);
                        bindingView.tvTips1.setText(getResources().getString(R.string.wifi_password_sent_successfully));
                        bindingView.tvTips1.setTextColor(Color.parseColor("#4E95FF"));
                    }
                });

        viewModel.getGetNotifyResult93().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On true, all three stages are shown as done and the device is re-read from
                // BleManager into the field. On false, the failed screen opens at once.
                if (aBoolean) {
                    bindingView.ivLoading1.clearAnimation();
                    bindingView.ivLoading2.clearAnimation();
                    bindingView.ivLoading1.setImageResource(R.mipmap.success_icon);
                    bindingView.ivLoading2.setImageResource(R.mipmap.success_icon);
                    bindingView.ivLoading3.setImageResource(R.mipmap.success_icon);
                    BleDevice bleDevice = BleManager.getInstance().getBleDevice();
                    AddDeviceBindStep3Activity.this.bleDevice = bleDevice;
                    // Uses the serial from the intent when the device reports none, so getBLEwd
                    // has one.
                    if(bleDevice.getDeviceSN()==null || TextUtils.isEmpty(bleDevice.getDeviceSN())){
                        Log.e("setDeviceSN"," deviceSn "+deviceSn);
                        bleDevice.setDeviceSN(deviceSn);
                    }
                    // Requests the device password; the encrypted value comes back through
                    // getBlePWD below.
                    viewModel.getBLEwd(bleDevice,AddDeviceBindStep3Activity.this);
                    bindingView.tvTips1.setText(getResources().getString(R.string.wifi_password_verification_succeeded));
                    bindingView.tvTips1.setTextColor(Color.parseColor("#4E95FF"));
                    bindingView.tvTips2.setText(getResources().getString(R.string.wifi_connection_succeeded));
                    bindingView.tvTips2.setTextColor(Color.parseColor("#4E95FF"));
                } else {
                    startActivity(AddDeviceBindStep3FailedActivity.class);
                    finish();
                }
            }
        });

        viewModel.getBlePWD().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pwd) {
                // Null or empty passwords are ignored, so nothing is sent for authentication.
                if (pwd != null && !TextUtils.isEmpty(pwd)) {
                    String token = MyApplication.getInstance().getToken();
                    // the last 16 characters of the token are the decryption key
                    String tokenPwd = token.substring(token.length() - 16);
                    Logger.debug("解密 token");
                    // The token must hold at least 16 characters, or substring above throws. The
                    // decrypted text is sent for authentication and also stored in the view model.
                    String pws = AesDecrypter.decrypt(pwd, tokenPwd);
                    Logger.debug("解密后数据");
                    viewModel.sendAuthRequest(pws);
                    viewModel.setPasswordPWD(pws);
                }

            }
        });
        viewModel.getPwdsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success, the step 2 screen is also closed through its static finishAct before
                // step 4 opens.
                if (aBoolean) {
                    AddDeviceBindStep2Activity.finishAct();
                    startActivity(AddDeviceBindStep4Activity.class);
                    finish();
                } else {
                    startActivity(AddDeviceBindStep3FailedActivity.class);
                    finish();
                }
            }
        });
        // The null check keeps a single timer. It runs 180 × 1000 = 180000 ms, ticking every 1000
        // ms; only onFinish acts, and the listener is attached just after start().
        if (mCount180S == null) {
            mCount180S = new CountDownHelper(180 * 1000L, 1000L);
            mCount180S.start();
            mCount180S.setCountDownListener(new CountDownHelper.CountDownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    startActivity(AddDeviceBindStep3FailedActivity.class);
                    finish();
                }
            });
        }

        // A successful authentication restarts binding.
        viewModel.auth.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.startBind();
                }
            }
        });

        // The session key is stored on the device's auth key and binding restarts. If the field is
        // still null, the device is taken from BleManager first.
        viewModel.getSessionKeyResult.observe(this, (BaseResult result) -> {
            if (result.isSuccess()) {
                if (bleDevice == null) {
                    bleDevice = BleManager.getInstance().getBleDevice();
                }
                bleDevice.getAuthKey().setSessionKey((String) result.getData());
                viewModel.startBind();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it cannot open the failed screen after this activity is gone.
        if (mCount180S != null) {
            mCount180S.cancel();
        }

    }
}
