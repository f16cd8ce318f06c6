/*
 * Runs the incoming video-call screen for one Wi-Fi lock, identified by the wifiSn intent extra.
 * It first shows a ringing state. If the user answers within 20 seconds, it asks the view model
 * for a live session and checks whether the lock's video is busy; on an idle reply it starts
 * PlRtLive with the saved P2P info JSON and draws each decoded frame into the preview view. A
 * successful stream status unlocks the open and close buttons, which send a password-signed
 * command through the view model, and results and lock-state reports come back through LiveData
 * observers that reuse one PlTipsDialog. Stopping tears the stream down, and resuming after an
 * answered but unconnected call answers again.
 */
package com.selsavex.lock.pllock;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.pllock.bean.PlLockOperationBean;
import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.widget.PlTipsDialog;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.PlLiveActivityBinding;
import com.selsavex.video.plrtlive.PlRtLive;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;

import unnamed.ActivityRouter;
import unnamed.ByteUtils3;
import unnamed.DataBindingConfig;
import unnamed.DataBindingIds;
import unnamed.ErrorMessages;
import unnamed.Logger5;
import unnamed.RtLiveCallBack;
import unnamed.SpUtil;
import unnamed.VideoUtils;

/**
 * PlRtLive callbacks arrive on another thread, so they reach views and flags only through
 * runOnUiThread or the main-looper handler.
 */
public class PlVideoLiveActivity extends BaseActivity {
    private PlLiveViewModel viewModel;
    private PlLiveActivityBinding dataBinding;
    /**
     * Main-looper handler shared by the 20-second auto-close, the delayed preview load, decoded
     * frames and the screenshot-preview hide; onDestroy clears all of them at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true before each stream start and on disconnect, so that the first frame afterwards
     * hides the placeholder preview image again.
     */
    private boolean isFirstVFrame = true;
    /**
     * Set only by a status-2 callback and cleared by failure, disconnect or onStop; the lock
     * buttons and onResume's re-answer both check it.
     */
    private boolean isConnectSuccess = false;
    private WifiLockInfo wifiLockInfo;
    private String wifiSN;
    /**
     * JSON of the session data from p2pInfoData; connectP2P does nothing while this is still
     * empty.
     */
    private String P2pInfo;
    private final int OPEN_LOCK = 1;
    private final int CLOSE_LOCK = 0;
    private List<ProductInfo> productList;
    /**
     * The last lock command sent: 1 open, 0 close, -1 none yet; it picks the text of the final
     * result dialog.
     */
    private int operationLockValue = -1;
    /**
     * 0 means sound on and 1 means muted, mirroring the value last passed to PlRtLive.muteAudio.
     */
    private int mute_value = 0;
    /**
     * Message id sent with each lock command, seeded in init and advanced before every send.
     */
    private int msgId;
    /**
     * Set once the answer button is pressed, so onResume knows whether a dropped stream should be
     * requested again.
     */
    private boolean answerCall;
    /**
     * True until the first onStop, which keeps onResume from re-answering during the initial
     * start.
     */
    private boolean isFirstTimeLoad = true;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.pl_live_activity, DataBindingIds.viewModel, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PlLiveViewModel.class);
    }

    @Override
    public void init(ViewDataBinding bindingContext, Bundle bundle) {
        viewModel.loadingState.set(false);
        dataBinding = (PlLiveActivityBinding) bindingContext;
        wifiSN = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        long videoTime = (long) SpUtil.get("VIDEO_CURRENT_TIME", System.currentTimeMillis());
        //监听mqtt的重连情况
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        // When the MQTT client is missing or not connected, a reconnect is asked for, since the
        // lock status listeners registered below depend on it.
        if (mqttService != null) {
            boolean connected = false;
            try {
                // getMqttClient() may be null here; the exception is caught and treated as not
                // connected, and the null check that follows then also triggers the reconnect.
                connected = mqttService.getMqttClient().isConnected();
            } catch (Exception e) {
                Logger5.log("  获取连接状态失败  " + e.getMessage());
                connected = false;
            }
            if (mqttService.getMqttClient() == null || !connected) {
                //重新连接mqtt
                MyApplication.getInstance().getMqttService().reconnect();
            }
        }
        // The screen starts in the ringing state; the loading state appears only after the call is
        // answered.
        dataBinding.setIsShowCalling(true);
        dataBinding.setIsShowLoading(false);
        // getNum(1, 255) gives a value from 1 to 254, and operationLock increments it before use.
        msgId = getNum(1, 255);
        initListener();
        loadLockPicture();
        String ivPreviewUrl = getIntent().getStringExtra("video_preview_img_url");
        if (TextUtils.isEmpty(ivPreviewUrl)) {
            dataBinding.ivPreview.setImageResource(R.mipmap.call_mask);
        } else {
            // The remote preview image loads after a one-second delay on the shared handler, so
            // onDestroy cancels it when the user leaves quickly.
            handler.postDelayed(() -> Glide.with(PlVideoLiveActivity.this).load(ivPreviewUrl).into(dataBinding.ivPreview), 1000);
        }
        //如果显示默认图片动画始终显示
        dataBinding.ivPreview.setVisibility(View.VISIBLE);
        // A failed or null session reply shows a dialog whose buttons both close the screen.
        viewModel.p2pInfoData.observe(this, result -> {
            if (result != null && result.isSuccess()) {
                P2pInfo = new Gson().toJson(result.getData());
            } else {
                showDialog(getString(R.string.p2p_video_connect_fail));
            }
        });
        // Each talkback change first requests the microphone, then starts or stops recording; when
        // the stream is not connected it still calls PlRtLive after showing a toast.
        viewModel.talkbackState.observe(this, aBoolean -> PermissionTipsUtil.getInstance().requestMIC().setCallBack(() -> {
            if (!PlRtLive.getInstance().isConnected()) {
                ToastUtils.showShort(getResources().getString(R.string.not_connected));
            }
            if (Boolean.TRUE == aBoolean) {
                PlRtLive.getInstance().startAudioRecord();
            } else {
                PlRtLive.getInstance().stopAudioRecord();
            }
        }).callPermission(PlVideoLiveActivity.this));
        // 设置静音
        viewModel.muteState.observe(this, isMute -> {
            if (isMute == null) {
                return;
            }
            // muteState holds "is muted", so it is inverted into the enabled flag: true gives
            // setAudioEnabled(false).
            PlRtLive.getInstance().setAudioEnabled(isMute != Boolean.TRUE);
        });
        // Observers are registered before the countdown starts, so replies arriving after an
        // answer are not missed.
        addOperationLockListener();
        addLockStateListener();
        addAppOperationLockStateListener();
        addVideoStataListener();
        // The call closes by itself after 20 seconds unless answerCall removes the pending
        // runnable first.
        startTimeCountDown();
    }

    private void initListener() {

        dataBinding.llOpenLock.setOnClickListener(v -> {
            operationLock(OPEN_LOCK);
        });

        dataBinding.llCloseLock.setOnClickListener(v -> {
            operationLock(CLOSE_LOCK);
        });

        dataBinding.ivAnswer.setOnClickListener(v -> {
            answerCall = true;
            answerCall();
        });

        // Refusing goes through the overridden finish, which may open the main screen.
        dataBinding.ivRefuse.setOnClickListener(v -> {
            PlVideoLiveActivity.this.finish();
        });
        // Screenshot receives the clicked view and uses its context to load the saved image.
        dataBinding.ivScreenshot.setOnClickListener(this::screenshot);

        dataBinding.llMuteName.setOnClickListener(v -> {
            setMute();
        });
    }

    /**
     * Shows the lock's shortened nickname and admin picture; the bundled lock image is used as
     * placeholder and on load error.
     */
    private void loadLockPicture() {
        if (wifiLockInfo == null) {
            return;
        }
        dataBinding.tHeadPic.setText(getNickname());
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.bluetooth_lock_default)
                .error(R.mipmap.bluetooth_lock_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .fitCenter();
        if (wifiLockInfo != null) {
            Glide.with(PlVideoLiveActivity.this).load(wifiLockInfo.getAdminUrl()).apply(requestOptions).into(dataBinding.ivHeadPic);
        }
    }

    private String getNickname() {
        if (wifiLockInfo == null) {
            return "";
        }

        String nickname = wifiLockInfo.getLockNickname();
        // Nicknames longer than 10 characters are cut to their first 10 followed by "...", e.g.
        // "FrontDoorLock1" becomes "FrontDoorL...".
        if (!TextUtils.isEmpty(nickname) && wifiLockInfo.getLockNickname().length() > 10) {
            return nickname.substring(0, 10) + "...";
        } else {
            return nickname;
        }
    }

    /**
     * Reuses the shared dialog and replaces its texts and listener; both buttons close the
     * activity, so it serves as a fatal-error notice.
     */
    public void showDialog(String msg) {
        if (tipsDialog == null) {
            tipsDialog = new PlTipsDialog(this);
        }
        tipsDialog.setTitleText(getString(R.string.hint));
        tipsDialog.setConnect(msg);
        tipsDialog.setSureText(getString(R.string.confirm));
        tipsDialog.setCancelText(getString(R.string.close));
        tipsDialog.setCancelVisibility(View.GONE);
        tipsDialog.setTipsClickListener(new PlTipsDialog.TipsClickListener() {
            @Override
            public void onSureClick() {
                tipsDialog.dismiss();
                PlVideoLiveActivity.this.finish();
            }


            @Override
            public void onCancelClick() {
                tipsDialog.dismiss();
                PlVideoLiveActivity.this.finish();
            }
        });
        tipsDialog.setBigByScreenWidth(0.8f);
        tipsDialog.show();
    }

    private PlTipsDialog tipsDialog;

    /**
     * Blocked with a wait toast until a status-2 callback has set isConnectSuccess; otherwise it
     * asks for the admin password in a dialog.
     */
    private void operationLock(int type) {
        if (!isConnectSuccess) {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.selsavex_pl_please_wait));
            return;
        }
        View inflate = LayoutInflater.from(PlVideoLiveActivity.this).inflate(R.layout.have_edit_dialog, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        EditText et_name = inflate.findViewById(R.id.et_name);
        TextView tv_left = inflate.findViewById(R.id.tv_left);
        TextView tv_right = inflate.findViewById(R.id.tv_right);

        AlertDialog alertDialog = DialogHelper.getInstance().createDialog(PlVideoLiveActivity.this, inflate);
        tv_title.setText(getString(R.string.please_input_admin_password));
        // The admin password is at most 6 characters, masked, and taken from the numeric keypad.
        et_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        et_name.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_name.setInputType(InputType.TYPE_CLASS_NUMBER);
        tv_left.setOnClickListener(v -> {
            alertDialog.dismiss();

        });

        tv_right.setOnClickListener(v -> {
            String password = et_name.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.please_input_admin_password));
                return;
            }
            // The id wraps before incrementing: 254 becomes 255, then the next send resets 255 to
            // 1 and sends 2, so sent ids stay within 2 to 255.
            if (msgId == 255) {
                msgId = 1;
            }
            msgId++;
            // The timestamp is in whole seconds and is used both in the signature and in the
            // request, so the two must match.
            long time = System.currentTimeMillis() / 1000;
            String remoteUnlockSign = getRemoteUnlockSign(wifiSN, password, String.valueOf(time));
            // Stored before the request so the result dialog can name the open or close action
            // that was tried.
            operationLockValue = type;
            viewModel.operationLock(wifiSN, msgId, time, type, "app", remoteUnlockSign);
            alertDialog.dismiss();

        });
    }

    /**
     * 产生一个[start,end）之间的数字
     */
    private int getNum(int start, int end) {
        // When end is not greater than start, no random draw is made and 100 is returned.
        int num = 100;
        if (end > start) {
            Random random = new Random();
            num = random.nextInt(end - start) + start;
        }
        return num;
    }

    private void connectP2P() {
        // Depends on p2pInfoData having delivered before the busy check replies; with no session
        // info, no stream is started.
        if (TextUtils.isEmpty(P2pInfo)) {
            return;
        }
        Log.e("video", "p2pInfoData onChanged, connectP2P:" + P2pInfo);
        dataBinding.loadingLayout.setVisibility(View.VISIBLE);
        dataBinding.avi.setVisibility(View.VISIBLE);
        dataBinding.avi.show();
        // The microphone permission is requested before the stream starts; the stream is started
        // only from the permission callback.
        PermissionTipsUtil.getInstance().requestMIC().setCallBack(() -> {
            Logger5.log(P2pInfo);
            isFirstVFrame = true;
            PlRtLive.getInstance().start(P2pInfo, new RtLiveCallBack() {
                @Override
                public void onStatusChanged(int statusCode, int who) {
                    p2pConnectResult(statusCode);
                }

                @Override
                public int onVideoFrame(int format, byte[] data, int length, long timestamp) {
                    // Only format 2 frames are drawn, and only those report 1 back to PlRtLive;
                    // any other format returns 0 and is dropped.
                    if (format == 2) {
                        handler.post(() -> showVideoFrame(data));
                        return 1;
                    } else {
                        return 0;
                    }
                }

                private void showVideoFrame(byte[] data) {
                    // On the first frame after a (re)start, the placeholder image is hidden so the
                    // live view shows.
                    if (isFirstVFrame) {
                        isFirstVFrame = false;
                        if (dataBinding.ivPreview.getVisibility() == View.VISIBLE) {
                            dataBinding.ivPreview.setVisibility(View.GONE);
                        }
                    }
                    dataBinding.videoPreview.addFrame(data);
                }
            });
        }).callPermission(PlVideoLiveActivity.this);
    }

    private void p2pConnectResult(int state) {

        // 0 失败 ，2 成功 ，3 掉线了
        runOnUiThread(() -> {
            switch (state) {
                case 0:
                    //视频通话连接失败
                    isConnectSuccess = false;
                    showDialog(getString(R.string.p2p_video_connect_fail));
                    break;
                case 2:
                    isConnectSuccess = true;
                    // The loading and ringing overlays stay two more seconds after a successful
                    // status before they are removed.
                    dataBinding.loadingLayout.postDelayed(() -> {
                        dataBinding.setIsShowLoading(false);
                        dataBinding.setIsShowCalling(false);
                        dataBinding.avi.setVisibility(View.GONE);
                        dataBinding.avi.hide();
                    }, 2000);
                    break;
                case 3:
                    //视频通话断开连接
                    showDialog(getString(R.string.p2p_video_disconnect));
                    // After a disconnect, the next stream shows the placeholder until its first
                    // frame, and the lock buttons are blocked again.
                    isFirstVFrame = true;
                    isConnectSuccess = false;
                    break;
                default:
                    break;
            }
        });
    }


    private void setMute() {
        // mute_value is flipped first and sent to muteAudio; a return of 0 counts as success, e.g.
        // 0 becomes 1, muteAudio(1) returns 0, then muteState posts true and the observer disables
        // audio.
        if (mute_value == 0) {
            mute_value = 1;
        } else {
            mute_value = 0;
        }
        if (0 == PlRtLive.getInstance().muteAudio(mute_value)) {
            if (mute_value == 1) {
                viewModel.muteStateField.set(true);
                viewModel.muteState.postValue(viewModel.muteStateField.get());
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.wifi_video_lock_mute_on));
            } else {
                viewModel.muteStateField.set(false);
                viewModel.muteState.postValue(viewModel.muteStateField.get());
                ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.selsavex_pl_wifi_video_lock_mute_off));
            }

        } else {
            // On failure the flip is undone, so mute_value still matches what PlRtLive last
            // accepted.
            mute_value = mute_value == 0 ? 1 : 0;
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.set_failed));
        }
    }

    @Override
    public void finish() {
        // If the main activity is not in the tracked activity stack, it is opened before closing,
        // so leaving the call does not leave the app with no screen.
        if (!BaseMvvmApplication.getInstance().getActLifecycle().containsActivity("com.selsavex.lock.ui.MainActivity")) {
            ActivityRouter.getInstance().startMainActivity(this, null);
        }
        super.finish();
    }

    private void addLockStateListener() {
        //添加门锁状态上报的通知
        viewModel.listenWifiLockOpenStatus();
        viewModel.operationBeanMutableLiveData.observe(this, operationBean -> {
            if (operationBean != null && !TextUtils.isEmpty(operationBean.getWfId()) && wifiLockInfo != null) {
                // Only reports for this lock's serial with event code 2 and an event source other
                // than 8 show the continue-watching dialog.
                if (TextUtils.equals(operationBean.getWfId(), wifiSN) && operationBean.getEventparams().getEventCode() == 2 && operationBean.getEventparams().getEventSource() != 8) {
                    Logger5.log("门锁状态上报 开锁 resume=" + (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED));
                    showOperationLockResult(1, null);
                }
            }
        });
    }

    private void addAppOperationLockStateListener() {
        viewModel.listenerPlLockOpenStatus();
        viewModel.appOperationResultLiveData.observe(this, result -> {
            // Each app command result shows the final dialog; a null result is reported as a
            // failure.
            showOperationLockResult(2, result);
        });
    }

    private void addOperationLockListener() {
        viewModel.resultMutableLiveData.observe(this, plLockOperationBean -> {
            if (plLockOperationBean != null) {
                // A reply code other than "200" shows the server message, or an empty toast when
                // the message is empty.
                if (!TextUtils.equals(plLockOperationBean.getCode(), "200")) {
                    ToastUtils.showLong(TextUtils.isEmpty(plLockOperationBean.getMsg()) ? "" : plLockOperationBean.getMsg());
                }
            }
        });
        viewModel.throwableMutableLiveData.observe(this, throwable -> {
            // Request errors are turned into readable text by ErrorMessages and shown on the main
            // thread.
            runOnUiThread(() -> ToastUtils.showLong(ErrorMessages.getThrowableMessage(PlVideoLiveActivity.this, throwable)));
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * @param type 1:继续之前的对话框 ； 2:最后一个对话框
     */
    private void showOperationLockResult(int type, PlLockOperationBean responseResult) {

        if (tipsDialog == null) {
            tipsDialog = new PlTipsDialog(this);
        }

        // Type 1 offers to continue watching, where sure only dismisses and cancel closes the
        // screen; other type values change no texts.
        if (type == 1) {
            tipsDialog.setTitleText(getString(R.string.dialog_wifi_video_tip));
            tipsDialog.setConnect(getString(R.string.dialog_wifi_video_open_the_door_continue_watching));
            tipsDialog.setSureText(getString(R.string.selsavex_pl_continue_watching));
            tipsDialog.setCancelVisibility(View.VISIBLE);
            tipsDialog.setCancelText(getString(R.string.cancel));

        }

        if (type == 2) {
            tipsDialog.setTitleText(getString(R.string.hint));
            tipsDialog.setCancelVisibility(View.GONE);
            // Counts as success only with a non-null result, non-null params and code 200; the
            // action text follows operationLockValue, and with -1 both outcomes show the
            // lock-state failure text.
            if (null == responseResult || responseResult.getParams() == null || responseResult.getCode() != 200) {
                tipsDialog.setConnect(getString(operationLockValue == 1 ? R.string.open_lock_failed : operationLockValue == 0 ? R.string.selsavex_pl_close_lock_fail : R.string.get_lock_state_fail));
            } else {
                tipsDialog.setConnect(getString(operationLockValue == 1 ? R.string.open_lock_success : operationLockValue == 0 ? R.string.selsavex_pl_close_lock_success : R.string.get_lock_state_fail));
            }
            tipsDialog.setSureText(getString(R.string.confirm));

        }

        tipsDialog.setBigByScreenWidth(0.8f);
        // The listener is replaced on every call because the dialog is shared; a later showDialog
        // or showVideoOccupy overwrites these buttons.
        tipsDialog.setTipsClickListener(new PlTipsDialog.TipsClickListener() {
            @Override
            public void onSureClick() {
                tipsDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                tipsDialog.dismiss();
                finish();
            }
        });

        tipsDialog.show();

    }

    private void addVideoStataListener() {
        viewModel.videoStateBeanMutableLiveData.observe(this, plLockVideoStateBean -> {
            if (plLockVideoStateBean != null) {
                // After answering, code 200 means the video is free and the stream is started; 202
                // means it is in use, and the params are used to look up who is using it.
                if (plLockVideoStateBean.getCode() == 200) {
                    //视频闲置
                    connectP2P();
                } else if (plLockVideoStateBean.getCode() == 201) {
                    showDialog(getString(R.string.p2p_video_connect_fail));
                } else if (plLockVideoStateBean.getCode() == 202) {
                    addNicknameListener();
                    viewModel.loadNicknameByUserId(plLockVideoStateBean.getParams(), wifiSN);
                } else {
                    showDialog(getString(R.string.selsavex_pl_unknown_error));
                }
            } else {
                // A null state is treated as a timeout: loading is hidden and the closing dialog
                // is shown.
                dataBinding.setIsShowLoading(false);
                showDialog(getString(R.string.video_lock_xm_connect_time_out));
            }
        });
    }

    private void addNicknameListener() {
        viewModel.nicknameBeanMutableLiveData.observe(this, plLockNicknameBean -> {
            // User nicknames are joined with commas into the busy message, e.g. [("Ann", not
            // admin), ("", admin)] becomes "Ann,<admin label>"; an empty or missing list, a
            // service error or a throwable falls back to the generic in-use text.
            if (plLockNicknameBean != null && plLockNicknameBean.getData() != null && plLockNicknameBean.getData().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < plLockNicknameBean.getData().size(); i++) {
                    if (i == plLockNicknameBean.getData().size() - 1) {
                        // A user with an empty nickname is shown as the admin label only when
                        // isAdmin is 1; otherwise the empty nickname is appended as is.
                        stringBuilder.append(TextUtils.isEmpty(plLockNicknameBean.getData().get(i).getUserNickname()) && plLockNicknameBean.getData().get(i).getIsAdmin() == 1 ? getString(R.string.selsavex_pl_admin) : plLockNicknameBean.getData().get(i).getUserNickname());

                    } else {
                        stringBuilder.append(TextUtils.isEmpty(plLockNicknameBean.getData().get(i).getUserNickname()) && plLockNicknameBean.getData().get(i).getIsAdmin() == 1 ? getString(R.string.selsavex_pl_admin) : plLockNicknameBean.getData().get(i).getUserNickname());
                        stringBuilder.append(",");
                    }
                }
                showVideoOccupy(String.format(getString(R.string.selsavex_pl_video_busy), stringBuilder.toString()));
            } else {
                showVideoOccupy(getString(R.string.selsavex_pl_video_use));
            }
        });
        viewModel.nicknameServiceError.observe(this, plNicknameServiceError -> {
            showVideoOccupy(getString(R.string.selsavex_pl_video_use));
        });
        viewModel.nicknameServiceThrowable.observe(this, throwable -> {
            showVideoOccupy(getString(R.string.selsavex_pl_video_use));

        });
    }

    /**
     * Its only button closes the screen; cancel is hidden and its handler does nothing.
     */
    private void showVideoOccupy(String msg) {
        if (tipsDialog == null) {
            tipsDialog = new PlTipsDialog(this);
        }
        tipsDialog.setCancelVisibility(View.GONE);
        tipsDialog.setTitleText(getString(R.string.hint));
        tipsDialog.setConnect(msg);
        tipsDialog.setBigByScreenWidth(0.8f);
        tipsDialog.setSureText(getString(R.string.confirm));
        tipsDialog.setTipsClickListener(new PlTipsDialog.TipsClickListener() {
            @Override
            public void onSureClick() {
                tipsDialog.dismiss();
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });

        tipsDialog.show();
    }

    /**
     * Posted by startTimeCountDown and removed by answerCall, so only an unanswered call closes
     * itself.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            PlVideoLiveActivity.this.finish();
        }
    };

    private void startTimeCountDown() {
        handler.postDelayed(runnable, 20 * 1000);
    }

    /**
     * 云平台在线密码开锁的请求接口必填项sign
     */
    private String getRemoteUnlockSign(String wifiSN, String appKey, String timestamp) {
        if (TextUtils.isEmpty(wifiSN) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(timestamp)) {
            return "";
        }
        // The signature input is serial + password + seconds, upper-cased, then SHA-256 hashed and
        // turned into hex text by ByteUtils3; an empty part, or a missing SHA-256 provider, gives
        // "".
        String signWithCheckSum = wifiSN + appKey + timestamp;
        if (!TextUtils.isEmpty(signWithCheckSum)) {
            byte[] data = signWithCheckSum.toUpperCase().getBytes();
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(data);
                return ByteUtils3.bytesToHex(md.digest());

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";

    }

    @Override
    public void onDestroy() {
        // Removes every pending post (countdown, preview load, frames, screenshot hide) so none of
        // them runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        isFirstTimeLoad = true;
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after a real stop (isFirstTimeLoad is false) and an earlier answer, with no live
        // stream, is the session requested again, because onStop destroyed it.
        if (!isFirstTimeLoad && dataBinding != null && answerCall && !isConnectSuccess) {
            dataBinding.setIsShowLoading(true);
            answerCall();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("rtLive", "调用释放方法");
        isFirstTimeLoad = false;
        // The stream is destroyed on every stop, so the connection flag is cleared to keep the
        // lock buttons blocked until a new success status.
        isConnectSuccess = false;
        PlRtLive.getInstance().destroy();
    }

    private void answerCall() {
        runOnUiThread(() -> {
            // Answering cancels the 20-second auto-close before asking the view model for a
            // session and registering the busy listener.
            handler.removeCallbacks(runnable);
            dataBinding.setIsShowLoading(true);
            dataBinding.avi.setVisibility(View.VISIBLE);
            dataBinding.avi.show();
            Log.e("fffff", "answerCall");
            viewModel.requestPlLive(wifiSN);
            viewModel.listenerPlLockVideoIsBusy();
            dataBinding.ivAnswer.setVisibility(View.GONE);
            dataBinding.tvCallComingAnswer.setVisibility(View.GONE);
        });
    }

    public void screenshot(View view) {
        PermissionTipsUtil.getInstance().requestStorage().setCallBack(() -> {
            File dir = VideoUtils.getVideoDirFor(wifiSN);

            // The file is named by the current milliseconds inside the per-serial video folder
            // given by VideoUtils.
            final String path = dir.getPath() + File.separator + System.currentTimeMillis() + ".png";
            Bitmap bitmap = null;
            try {
                // The watermark is set only for the snapshot and cleared afterwards, on both the
                // normal path and the exception path, so it never stays on the live view.
                dataBinding.videoPreview.setWatermark(getString(R.string.selsavex));
                bitmap = dataBinding.videoPreview.saveSnapshot(path, 270);

                dataBinding.videoPreview.setWatermark("");
            } catch (Exception e) {
                e.printStackTrace();
                dataBinding.videoPreview.setWatermark("");
            }
            // The preview is shown when either a bitmap came back or the file exists; it is
            // skipped only when both are missing.
            if (bitmap == null && !new File(path).exists()) {
                return;
            }

            dataBinding.flScreenshotPreview.setVisibility(View.VISIBLE);
            Glide.with(view.getContext()).load(path).into(dataBinding.ivScreenshotPreview);
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.screen_success));
            // The thumbnail hides after three seconds via the shared handler, which onDestroy
            // clears.
            handler.postDelayed(() -> {
                dataBinding.flScreenshotPreview.setVisibility(View.GONE);
            }, 3000);
        }).callPermission(this);
    }
}
