/*
 * Drives the step of adding a Wi-Fi lock in which the phone, already connected to the lock over a
 * socket, sends the home network's name and password and waits for the lock to accept them.
 * onCreate reads the setup values from the launching intent and starts a worker thread. The thread
 * writes one 96-byte request through the shared WifiSocketManager and reads the lock's text reply.
 * An "APSuccess" reply advances the progress display and asks the presenter to bind the lock,
 * whose WifiLockBindView callbacks then open the success or failure screen. An "APError" reply
 * sends the user back to re-enter the password until the attempt count reaches 5, and other
 * outcomes go through onError, which the isSuccess flag silences once setup has succeeded.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockAddSuccessActivity;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.utils.DialogHelper.DialogCallback;
import com.selsavex.lock.widget.WifiCircleProgress;
import com.selsavex.lock2.R;

import unnamed.WifiLockBindPresenter;
import unnamed.WifiLockBindView;
import unnamed.SpUtil;
import unnamed.Logger;
import unnamed.ByteUtils;
import unnamed.ActivityStackManager;
import unnamed.WifiSocketManager;

public class WifiLockAddNewCheckWifiActivity extends BaseActivity<WifiLockBindView, WifiLockBindPresenter<WifiLockBindView>> implements WifiLockBindView {
    private View mBack;
    private View mHelp;

    /**
     * Shared singleton connection to the lock; the worker thread, confirmExit and onError all
     * write to or close this same instance.
     */
    WifiSocketManager socketManager = WifiSocketManager.getInstance();

    private WifiCircleProgress circleProgressBar2;
    private TextView tvSendWifiInfo;
    private ImageView ivSendWifiInfo;
    private TextView tvSetSuccess;
    private ImageView ivSetSuccess;
    private TextView tvBindSuccess;
    private ImageView ivBindSuccess;
    private ImageView back;
    private ImageView help;
    private Animation animation;
    private String sSsid;
    private String sPassword;
    private String wifiSn, randomCode;
    /**
     * Passed through unchanged from the intent (default 0) to bindWifiLock and to the re-entry
     * screen.
     */
    private int func;
    /**
     * Set by the worker after an APSuccess reply; onError checks it so that later failure reports
     * do not show a failure screen over a setup that already succeeded.
     */
    private boolean isSuccess = false;
    /**
     * Starts at the value passed in (1 if absent); each APError reply forwards times + 1 to the
     * input screen, so the attempt that arrives with times == 5 takes the dialog path instead of
     * another retry.
     */
    private int times = 1;//管理员密码输入次数

    /**
     * Looks up the views from the decor view; back and help are fetched twice, once as ImageView
     * and once as View, and only the View references get click listeners, which route to onClick.
     */
    private void bindView(View view) {
        back = view.findViewById(R.id.back);
        help = view.findViewById(R.id.help);
        circleProgressBar2 = view.findViewById(R.id.circle_progress_bar2);
        tvSendWifiInfo = view.findViewById(R.id.tv_send_wifi_info);
        ivSendWifiInfo = view.findViewById(R.id.iv_send_wifi_info);
        tvSetSuccess = view.findViewById(R.id.tv_set_success);
        ivSetSuccess = view.findViewById(R.id.iv_set_success);
        tvBindSuccess = view.findViewById(R.id.tv_bind_success);
        ivBindSuccess = view.findViewById(R.id.iv_bind_success);
        mBack = view.findViewById(R.id.back);
        mHelp = view.findViewById(R.id.help);
        mBack.setOnClickListener(v -> onClick(v));
        mHelp.setOnClickListener(v -> onClick(v));
    }

    /**
     * Switches the three-row progress display: the active row shows the refresh icon with the
     * rotating animation, earlier rows show the complete icon and later rows wait in light grey,
     * and the ring moves to 10, 40 or 80 for status 1, 2 or 3. The work is wrapped in
     * runOnUiThread because the worker thread calls this; any other status value changes nothing.
     */
    private void changeState(int status) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    case 1://connect wifi
                        ivSendWifiInfo.setImageResource(R.mipmap.wifi_lock_add_state_refresh);
                        ivSetSuccess.setImageResource(R.mipmap.wifi_lock_add_state_wait);
                        ivBindSuccess.setImageResource(R.mipmap.wifi_lock_add_state_wait);
                        tvSendWifiInfo.setTextColor(getResources().getColor(R.color.color_333));
                        tvSetSuccess.setTextColor(getResources().getColor(R.color.color_cdcdcd));
                        tvBindSuccess.setTextColor(getResources().getColor(R.color.color_cdcdcd));
                        ivSendWifiInfo.startAnimation(animation);
                        ivSetSuccess.clearAnimation();
                        ivBindSuccess.clearAnimation();
                        circleProgressBar2.setValue(10);
                        break;
                    case 2://connected wifi
                        if (ivSendWifiInfo != null) {
                            ivSendWifiInfo.setImageResource(R.mipmap.wifi_lock_add_state_complete);
                        }
                        if (ivSetSuccess != null) {
                            ivSetSuccess.setImageResource(R.mipmap.wifi_lock_add_state_refresh);
                        }

                        if (ivBindSuccess != null) {
                            ivBindSuccess.setImageResource(R.mipmap.wifi_lock_add_state_wait);
                        }

                        if (tvSendWifiInfo != null) {
                            tvSendWifiInfo.setTextColor(getResources().getColor(R.color.color_333));
                        }
                        if (tvSetSuccess != null) {
                            tvSetSuccess.setTextColor(getResources().getColor(R.color.color_333));
                        }
                        if (tvBindSuccess != null) {
                            tvBindSuccess.setTextColor(getResources().getColor(R.color.color_cdcdcd));
                        }
                        if (ivSendWifiInfo != null) {
                            ivSendWifiInfo.clearAnimation();
                        }
                        if (ivSetSuccess != null) {
                            ivSetSuccess.startAnimation(animation);
                        }

                        if (ivBindSuccess != null) {
                            ivBindSuccess.clearAnimation();
                        }
                        circleProgressBar2.setValue(40);
                        break;
                    case 3://config
                        ivSendWifiInfo.setImageResource(R.mipmap.wifi_lock_add_state_complete);
                        ivSetSuccess.setImageResource(R.mipmap.wifi_lock_add_state_complete);
                        ivBindSuccess.setImageResource(R.mipmap.wifi_lock_add_state_refresh);
                        tvSendWifiInfo.setTextColor(getResources().getColor(R.color.color_333));
                        tvSetSuccess.setTextColor(getResources().getColor(R.color.color_333));
                        tvBindSuccess.setTextColor(getResources().getColor(R.color.color_333));
                        ivSendWifiInfo.clearAnimation();
                        ivSetSuccess.clearAnimation();
                        ivBindSuccess.startAnimation(animation);
                        circleProgressBar2.setValue(80);
                        break;

                }
            }
        });
    }

    /**
     * Back asks for confirmation rather than leaving directly; help opens the help screen on top
     * of this one without stopping setup.
     */
    private void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                showWarring();
                break;
            case R.id.help:
                startActivity(new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockHelpActivity.class));
                break;
        }
    }

    /**
     * Runs on the worker thread after an APSuccess reply. It finishes every activity held by
     * ActivityStackManager, starts the bind with the serial, random code, SSID and func taken from
     * the intent, and moves the display to the third row; the outcome arrives later through the
     * WifiLockBindView callbacks below.
     */
    private void onSuccess() {
        ActivityStackManager.getInstance().finishAll();
        mPresenter.bindWifiLock(wifiSn, randomCode, sSsid, func);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                changeState(3);
            }
        });
    }

    /**
     * 绑定添加界面
     */
    private void onBindSuccess() {
        startActivity(new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindSuccesssActivity.class));
    }


    private void onBindFailed() {
        startActivity(new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class));
    }

    /**
     * Shown after the fifth APError reply, once the close message has been written; confirm and
     * cancel both end in onError with -5, so either button leaves through the failure screen.
     */
    private void onWiFIAndPWDError() {
        DialogHelper.getInstance().showSingleButtonDialog(WifiLockAddNewCheckWifiActivity.this, "", getResources().getString(R.string.wifi_input_error_5_times), getString(R.string.confirm), new DialogCallback() {

            @Override
            public void onConfirm() {
                onError(socketManager, -5);
            }

            @Override
            public void onCancel() {
                onError(socketManager, -5);
            }

            @Override
            public void onInput(String input) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Confirmation dialog shared by the back button and the back key; only confirm acts, while
     * cancel leaves setup running.
     */
    private void showWarring() {
        DialogHelper.getInstance().showColoredDialog(WifiLockAddNewCheckWifiActivity.this,
                getString(R.string.activity_wifi_video_fifth_network),
                getString(R.string.cancel),
                getString(R.string.confirm),
                "#A4A4A4", "#1F96F7",
                new DialogCallback() {

                                                      @Override
                                                      public void onConfirm() {
                                                          confirmExit();
                                                      }

                                                      @Override
                                                      public void onCancel() {
                                                      }

                                                      @Override
                                                      public void onInput(String mString) {

                                                      }

                                                      @Override
                                                      public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                      }
                                                  }
        );
    }

    /**
     * 关闭热点后返回添加第一页
     */
    private void confirmExit() {
        // The close message is written on a separate thread and only the navigation is posted back
        // to the UI thread, so the dialog callback does not wait on the socket.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log(WifiLockAddNewCheckAdminPasswordActivity.class.getSimpleName() + "--Acme--发送************************************************************************************************APClose");
                socketManager.write("************************************************************************************************APClose".getBytes());
                runOnUiThread(() -> startFirstActivity());
            }

            /**
             * 跳转第一页
             */
            private void startFirstActivity() {
                // The first setup screen is started before this one finishes, and the socket is
                // closed in between, after the close message has already been written.
                Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewFirstActivity.class);
                startActivity(intent);
                socketManager.close();
                finish();
            }
        }.start();
    }

    /**
     * Worker that performs the exchange with the lock; it is created with the activity and started
     * once in onCreate. Each path ends in onSuccess, in onError with a code (-2 not connected, -4
     * write failed, -1 read failed, -5 unexpected reply), in a retry screen, or at the attempt
     * limit in onWiFIAndPWDError.
     */
    private Thread thread = new Thread() {
        @Override
        public void run() {
            super.run();
            // Only checks for an existing connection; this thread does not open one.
            if (socketManager.isConnected()) {
                //连接成功的回调
                Logger.log("连接成功");
                byte[] ssid;
                byte[] password = sPassword.getBytes();
                // When the chosen SSID equals the name saved under wifiLockConnectName, the bytes
                // sent are the saved hex string wifiLockConnectOriginalData decoded back to bytes,
                // not the string's own encoding, so the lock receives exactly those stored bytes.
                String wifiLockConnectName = (String) SpUtil.get("wifiLockConnectName", "");
                if (sSsid.equals(wifiLockConnectName)) {
                    String data = (String) SpUtil.get("wifiLockConnectOriginalData", "");
                    ssid = ByteUtils.hexToBytes(data);
                } else {
                    ssid = sSsid.getBytes();
                }

                int lenS = ssid.length;
                int lenP = password.length;

                // Fixed 96-byte frame that Java fills with zeros: the SSID starts at offset 0 and
                // the password at offset 32. For SSID "Home" and password "12345678", bytes 0–3
                // hold "Home", 4–31 stay 0, 32–39 hold the password and 40–95 stay 0.
                byte[] request = new byte[96];
                System.arraycopy(ssid, 0, request, 0, lenS);
                System.arraycopy(password, 0, request, 32, lenP);
                //写数据
                int result = socketManager.write(request);
                // A result of 0 counts as a successful write; any other value goes to onError with
                // -4.
                if (result == 0) {
                    Logger.log("发送账号密码成功   开始读取数据");
                    //写数据成功
                    //读数据
                    WifiSocketManager.SocketReadResult readResult = socketManager.read(60000);
                    if (readResult.resultCode >= 0) {
                        //有返回
                        String sResult = new String(readResult.data);
                        Logger.log("读取成功   " + sResult);
                        if (!TextUtils.isEmpty(sResult) && sResult.startsWith("APSuccess")) {//配网成功 result is APSuccess

                            changeState(2);
                            onSuccess();
                            // From here on onError returns early, so a later failure report cannot
                            // replace the bind flow started in onSuccess.
                            isSuccess = true;
                            socketManager.close();
                        } else if (!TextUtils.isEmpty(sResult) && sResult.startsWith("APError")) {

                            // Below the limit the user retries: this screen is replaced by the
                            // input screen, which carries the same serial, random code and func
                            // plus the incremented count. For example, times 2 leads to a retry
                            // with 3, and at times 5 this branch is skipped.
                            if (times < 5) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(WifiLockAddNewCheckWifiActivity.this, getString(R.string.recheck_wifi_password), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewInputWifiActivity.class);
                                        intent.putExtra("wifiSn", wifiSn);
                                        intent.putExtra("wifiLockRandomCode", randomCode);
                                        intent.putExtra("wifiLockFunc", func);
                                        intent.putExtra("wifiLockAdminPasswordTimes", times + 1);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            } else {
                                // At the limit the close message is written from this worker
                                // thread before the dialog is shown on the UI thread.
                                socketManager.write("************************************************************************************************APClose".getBytes());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        onWiFIAndPWDError();
                                    }
                                });
                            }


                        } else {
                            // Any reply that starts with neither prefix, including an empty one,
                            // ends here with -5.
                            onError(socketManager, -5);
                        }
                    } else {
                        onError(socketManager, -1);
                        Logger.log("读数据失败   " + result);
                    }
                } else {
                    //写数据失败
                    Logger.log("写数据失败   " + result);
                    onError(socketManager, -4);
                }
            } else {
                //连接失败
                Logger.log("连接失败");
                onError(socketManager, -2);
            }
        }
    };

    /**
     * Reads the setup values the previous screen put in the intent, then starts the worker.
     * changeState posts its work when called from the worker, and those posts run only after
     * onCreate returns, so the animation built below and the status 1 display are in place before
     * any status 2 or 3 update.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_check_wifi);
        bindView(this.getWindow().getDecorView());
        Intent intent = getIntent();
        sSsid = intent.getStringExtra("wifiLockWifiSsid");
        sPassword = intent.getStringExtra("wifiLockWifiPassword");
        wifiSn = intent.getStringExtra("wifiSn");
        randomCode = intent.getStringExtra("wifiLockRandomCode");
        func = intent.getIntExtra("wifiLockFunc", 0);
        times = intent.getIntExtra("wifiLockAdminPasswordTimes", 1);

        Log.e("Acme", "onCreate: sSsid " + sSsid);
        thread.start();

        Logger.log("数据是 2 randomCode " + randomCode);
        circleProgressBar2.setValue(0);
        // Rotates from 0 to 359 degrees around the view's centre (pivot at 0.5 of its own size on
        // each axis); a repeat count of -1 is Animation.INFINITE, so it spins until clearAnimation
        // is called.
        animation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画执行时间
        animation.setDuration(1000);
        // 设置动画重复的次数
        animation.setRepeatCount(-1);
        // 设置动画结束时的效果，true：保持动画效果；false：清除动画效果
        animation.setFillAfter(false);
        changeState(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupts the worker when the screen goes away; whether a pending socket read stops
        // depends on WifiSocketManager.
        thread.interrupt();
    }

    /**
     * Each failure callback from the presenter shows bind_failed with its own suffix, --1 to --6,
     * to tell the failing callback apart. Each opens the failure screen with wifiLockSetUpType set
     * to true, and unlike onError, none of them finish this activity.
     */
    @Override
    public void onReceiverFailed() {
        Toast.makeText(this, getString(R.string.bind_failed) + "--6", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class);
        intent.putExtra("wifiLockSetUpType", true);
        startActivity(intent);
    }

    @Override
    public void onReceiverSuccess() {
    }

    /**
     * Callable from any thread, since the work is posted to the UI thread. Unless isSuccess is
     * set, it closes the socket, finishes this activity, shows the toast for the code (-1 read, -2
     * connect, -3 admin password, -4 write, -5 unexpected reply; other codes show none) and opens
     * the failure screen without the wifiLockSetUpType extra.
     */
    public void onError(WifiSocketManager socketManager, int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //先判断是否配网成功，如果已经成功，则不需要提示配网失败
                if (isSuccess) return;
                socketManager.close();
                // finish() only schedules the close, so the toast and the failure screen started
                // after it still appear.
                finish();
                if (errorCode == -1) {
                    //read data failed
                    Toast.makeText(WifiLockAddNewCheckWifiActivity.this, getResources().getString(R.string.failed_read), Toast.LENGTH_SHORT).show();
                } else if (errorCode == -2) {
                    //connect failed
                    Toast.makeText(WifiLockAddNewCheckWifiActivity.this, getResources().getString(R.string.connection_failed), Toast.LENGTH_SHORT).show();
                } else if (errorCode == -3) {
                    //admin password error
                    Toast.makeText(WifiLockAddNewCheckWifiActivity.this, getResources().getString(R.string.admin_password_error), Toast.LENGTH_SHORT).show();
                } else if (errorCode == -4) {
                    //write data failed
                    Toast.makeText(WifiLockAddNewCheckWifiActivity.this, getResources().getString(R.string.write_data_error), Toast.LENGTH_SHORT).show();
                } else if (errorCode == -5) {
                    //wrong returned
                    Toast.makeText(WifiLockAddNewCheckWifiActivity.this, getResources().getString(R.string.an_error_returned), Toast.LENGTH_SHORT).show();
                }
                Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSendSuccess() {
    }

    @Override
    public void onSendFailed() {
        Toast.makeText(this, getString(R.string.bind_failed) + "--5", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class);
        intent.putExtra("wifiLockSetUpType", true);
        startActivity(intent);
    }

    /**
     * Both success callbacks open WifiLockAddSuccessActivity with the serial handed to the
     * callback rather than the wifiSn read from the intent.
     */
    @Override
    public void onUpdateSuccess(String sn) {
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddSuccessActivity.class);
        intent.putExtra("wifiSn", sn);
        startActivity(intent);
    }

    @Override
    public void onUpdateFailed(BaseResult baseResult) {
        Toast.makeText(this, getString(R.string.bind_failed) + "--3", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class);
        intent.putExtra("wifiLockSetUpType", true);
        startActivity(intent);
    }

    @Override
    public void onUpdateThrowable(Throwable throwable) {
        Toast.makeText(this, getString(R.string.bind_failed) + "--4", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class);
        intent.putExtra("wifiLockSetUpType", true);
        startActivity(intent);
    }

    @Override
    public void onBindSuccess(String wifiSN) {
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddSuccessActivity.class);
        intent.putExtra("wifiSn", wifiSN);
        startActivity(intent);
    }

    @Override
    public void onBindFailed(BaseResult baseResult) {
        Toast.makeText(this, getString(R.string.bind_failed) + "--" + 1, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class);
        intent.putExtra("wifiLockSetUpType", true);
        startActivity(intent);
    }

    @Override
    public void onBindThrowable(Throwable throwable) {
        Toast.makeText(this, getString(R.string.bind_failed) + "--2", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(WifiLockAddNewCheckWifiActivity.this, WifiLockAddNewBindFailedActivity.class);
        intent.putExtra("wifiLockSetUpType", true);
        startActivity(intent);
    }

    @Override
    public WifiLockBindPresenter<WifiLockBindView> createPresenter() {
        return new WifiLockBindPresenter<>();
    }

    /**
     * 物理按键--返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true and shows the same confirmation as the back
        // button, so backing out goes through confirmExit; other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showWarring();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
