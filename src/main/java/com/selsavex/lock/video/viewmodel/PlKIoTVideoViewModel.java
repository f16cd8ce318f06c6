/*
 * Runs a live video session with a smart lock and sends lock and unlock commands while it is open.
 * connectDevice starts the chain: it subscribes to MQTT liveNotify messages, then fetches the
 * device's P2P details over HTTP, using a different endpoint when the lock's product ID is 1. On
 * success, connectP2P configures the player and audio capture, starts the video service and
 * connects. A busy notification (code 202) leads to a nickname lookup for the other users, and the
 * result goes to sendMaxAppConnect. switchLock listens for the MQTT unlock reply before it sends a
 * signed door request, and it reports outcomes through unlockStateEvent; msgId, seeded in
 * onInitWithLockInfo, numbers each request.
 */
package com.selsavex.lock.video.viewmodel;

import android.media.MediaRecorder;
import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock2.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import unnamed.MqttData;
import unnamed.ProtocolMessage;
import unnamed.ResultTransformers;
import unnamed.UnlockState;
import unnamed.AppLogger;
import unnamed.ResultObserver;
import unnamed.VideoLockApi;
import unnamed.MediaOptions;
import unnamed.SignatureUtil;

public class PlKIoTVideoViewModel extends KIoTVideoViewModel {
    /**
     * Request number sent with each door command, kept in the range 1 to 254 by onInitWithLockInfo
     * and switchLock.
     */
    private int msgId;
    /**
     * Emits one UnlockState per door outcome. The state comes from the MQTT reply when the lock
     * answers, or from the HTTP callbacks when the request itself fails or is rejected.
     */
    public SingleLiveEvent<UnlockState> unlockStateEvent = new SingleLiveEvent<>();
    /**
     * Current one-shot subscription to MQTT unlock replies; each switchLock call replaces it.
     */
    private Disposable unlockDisposable;
    /**
     * Current one-shot subscription to MQTT liveNotify messages; each observeMqttEvent call
     * replaces it.
     */
    private Disposable busyDisposable;
    /**
     * Last P2P JSON text fetched by getP2pInfo.
     */
    private String videoP2PInfo;

    /**
     * Expects the JSON text fetched by getP2pInfo. The player config is read from the delegate,
     * edited in place and then set back on the delegate. Callbacks are installed before connect is
     * called, and the connect timer starts only after connect so it times the attempt itself.
     */
    private void connectP2P(String p2pInfo) {
        connectParams = KIoTVideoServiceParam.createWithP2PJson(p2pInfo);
        connectParams.setMjpeg(isSupportMjpeg);
        delegate.getPlayerConfig().option = MediaOptions.createLiveWithMediaCodec(true);
        //供调节H264硬解码初始化的等待时长
        delegate.getPlayerConfig().option.putFormatOption("analyzeduration", 50*1000L);
        delegate.getPlayerConfig().option.putFormatOption("probesize", 100*1024L);
        // Extra player configuration runs only for MJPEG streams, which matches the flag set on
        // connectParams above.
        if (isSupportMjpeg) {
            delegate.configurePlayer();
        }
        delegate.setPlayerConfig(delegate.getPlayerConfig());
        AudioCaptureParam audioRecordParam = getAudioRecordParam(8000);
        // The talk-back capture uses Android's voice communication source, which is tuned for
        // two-way calls.
        audioRecordParam.audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        delegate.startAudioCapture(audioRecordParam);
        delegate.startVideoService(connectParams);
        setCallbacks();
        delegate.connect();
        connectTimeTask.start();
    }

    @Override
    public void connectDevice() {
        // Without a network nothing starts and the loading indicator stays off. The MQTT listener
        // is attached before the P2P request, so a liveNotify that arrives while connecting is
        // handled.
        if (!isNetworkConnected()) return;
        observeMqttEvent();
        getP2pInfo(wifiSN);
        loadingState.postValue(true);
    }

    /**
     * Builds the text shown when the live view is busy. Example: given "a,b,a" where a is the
     * signed-in uid, every a is removed and only b is sent to the server for nickname lookup. A
     * failed lookup falls back to an empty string.
     */
    public void findUsernameWhenBusy(String busyUserIds, String deviceId) {
        if (TextUtils.isEmpty(busyUserIds)) return;
        String[] split = busyUserIds.split(",");
        List<String> uids = new ArrayList<>();
        Collections.addAll(uids, split);
        // 如果当前用户在被忙的usernames列表内，排除掉这个用户只显示被忙的其他用户
        List<String> usersMyself = new ArrayList<>();
        for (String uid : uids) {
            if (TextUtils.equals(MyApplication.getInstance().getUid(), uid)) {
                usersMyself.add(uid);
            }
        }
        // removeAll drops every occurrence of the user, not only the first one.
        uids.removeAll(usersMyself);
        VideoLockApi.sendWifiUids(deviceId, uids)
                .subscribe(new ResultObserver<BaseResult<JSONArray>>() {
                    @Override
                    public void onFail(BaseResult<JSONArray> result) {
                        sendMaxAppConnect("");
                    }

                    @Override
                    public void onSuccess(BaseResult<JSONArray> result) {
                        try {
                            JSONArray jsonArray = result.getData();
                            // When the data is null nothing is sent. A JSON error is swallowed,
                            // which also leaves sendMaxAppConnect uncalled.
                            if (jsonArray != null) {
                                StringBuilder nameToMaxApp = new StringBuilder();
                                // Names are joined with commas inside double quotes. Two entries,
                                // Tom and an admin with no nickname, give "Tom," followed by the
                                // admin label and the closing quote. An entry that has no nickname
                                // and is not an admin adds an empty name between commas.
                                nameToMaxApp.append("\"");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    boolean isAdmin = object.optInt("isAdmin", 0) == 1;
                                    String nickname = object.optString("userNickname");
                                    // 主账号没有userName
                                    if (TextUtils.isEmpty(nickname) && isAdmin) {
                                        nickname = getString(R.string.selsavex_pl_admin);
                                    }
                                    nameToMaxApp.append(nickname);
                                    if (i < jsonArray.length() - 1) {
                                        nameToMaxApp.append(",");
                                    }
                                }
                                // With an empty array only the opening quote is present, so the
                                // length is 1. No closing quote is added, and that single quote
                                // character is what gets sent.
                                if (nameToMaxApp.length() > 1) {
                                    nameToMaxApp.append("\"");
                                }
                                sendMaxAppConnect(nameToMaxApp.toString());
                            }
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * Product ID 1 reads P2P details from the status endpoint; other products read them from the
     * info endpoint. Each request is resubscribed up to twice after an error, and the JSON is
     * passed as text to connectP2P. Errors that remain after the retries go to
     * ErrorDialogCallback.
     */
    public void getP2pInfo(String wifiSN) {
        if (MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).getProductID() == 1) {
            VideoLockApi.getWifiStatus(wifiSN)
                    .retry(2)
                    .compose(ResultTransformers.applySchedulers())
                    .subscribe(new ErrorDialogCallback<JSONObject>() {
                        @Override
                        public void onSuccess(BaseResult<JSONObject> result) {
                            videoP2PInfo = result.getData().toString();
                            connectP2P(videoP2PInfo);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }
                    });
        } else {
            VideoLockApi.getWifiInfo(wifiSN)
                    .retry(2)
                    .compose(ResultTransformers.applySchedulers())
                    .subscribe(new ErrorDialogCallback<JSONObject>() {
                        @Override
                        public void onSuccess(BaseResult<JSONObject> result) {
                            videoP2PInfo = result.getData().toString();
                            connectP2P(videoP2PInfo);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }
                    });
        }

    }
    /**
     * Any earlier liveNotify subscription is disposed first, so repeated connects don't stack
     * listeners. The new subscription disposes itself on the first matching message, so each call
     * handles one liveNotify. Codes 200 and 201 need no action here.
     */
    public void observeMqttEvent() {
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if (mqttService != null) {
            if(busyDisposable != null && !busyDisposable.isDisposed()){
                busyDisposable.dispose();
            }
            busyDisposable = mqttService.getMqttDataObservable().filter(s -> s.getFunc().equals("liveNotify"))
                    .compose(ResultTransformers.applySchedulers())
                    .subscribe(mqttData -> {
                        if (busyDisposable != null) {
                            busyDisposable.dispose();
                        }
                        ProtocolMessage result = new ProtocolMessage(mqttData.getPayload());
                        String busyUserIds = result.getStringParam("busyUserIds");
                        AppLogger.info("liveNotify code=" + result.code + ", " + result.getParams());
                        // Codes other than 200, 201 and 202 are only logged.
                        switch (result.code) {
                            case 200:
                            case 201:
                                break;
                            case 202:
                                // 直播被忙 获取被忙的用户名
                                if (!TextUtils.isEmpty(busyUserIds)) {
                                    findUsernameWhenBusy(busyUserIds, wifiSN);
                                } else {
                                    sendMaxAppConnect("");
                                }
                        }
                    }, e1 -> AppLogger.error("liveNotify："+e1.getMessage()));
            addDisposable(busyDisposable);
        }
    }
    @Override
    public void onInitWithLockInfo(WifiLockInfo lockInfo) {
        super.onInitWithLockInfo(lockInfo);
        // A pending connect timer from an earlier attempt is cancelled.
        connectTimeTask.cancel();
        Random random = new Random();
        // nextInt(254) yields 0 to 253, so after adding 1 msgId starts between 1 and 254; for
        // example, 0 becomes 1.
        msgId = random.nextInt(254) + 1;
        try {
            // The MQTT client is reconnected when it is missing or disconnected, because unlock
            // replies arrive over MQTT. Any exception, including one from a missing service, is
            // ignored.
            MqttService mqttService = MyApplication.getInstance().getMqttService();
            boolean isMqttConnected = mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected();
            if (mqttService.getMqttClient() == null || !isMqttConnected) {
                MyApplication.getInstance().getMqttService().reconnect();
                AppLogger.error("retry mqtt");
            }
        } catch (Exception e) {

        }
    }


    /**
     * Subject 101 with error -102 is consumed here and never reaches the base handler. Every other
     * event goes through the base handler.
     */
    @Override
    public boolean onP2PEvent(int subject, int errorCode, Object parm) {
        //处理特殊事件
        if (101 == subject && errorCode == -102) {
            return true;
        }
        return super.onP2PEvent(subject, errorCode, parm);
    }

    /**
     * Sends a lock (true) or unlock (false) command, signed with openPass and the current time in
     * seconds. The MQTT reply listener is attached before the HTTP call is made. HTTP success
     * posts nothing, because the outcome comes from that reply.
     */
    public void switchLock(boolean lock, String openPass) {
        msgId++;
        // Wraps after 254: 254 becomes 255 and then resets to 1, so 0 and 255 are never sent.
        if (msgId == 255) {
            msgId = 1;
        }
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if (mqttService != null) {
            if (unlockDisposable != null && !unlockDisposable.isDisposed()) {
                unlockDisposable.dispose();
            }
            unlockDisposable = mqttService.getMqttDataObservable().filter(s -> s.getFunc().equals("unlock"))
                    .compose(ResultTransformers.applySchedulers())
                    .subscribe(new Consumer<MqttData>() {
                        @Override
                        public void accept(MqttData mqttData) throws Exception {
                            // Disposing on the first reply makes the listener one-shot per
                            // command.
                            if (unlockDisposable != null) {
                                unlockDisposable.dispose();
                            }
                            ProtocolMessage result = new ProtocolMessage(mqttData.getPayload());
                            // In the reply, dooropt 1 means locked. Code 200 marks success; any
                            // other code is posted as a failure carrying that code.
                            boolean isLock = result.getIntParam("dooropt") == 1;
                            if (result.code == 200) {
                                unlockStateEvent.postValue(new UnlockState(isLock, true, 200));
                            } else {
                                unlockStateEvent.postValue(new UnlockState(isLock, false, result.code));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            AppLogger.error("unlockDisposable "+throwable.getMessage());
                        }
                    });
            addDisposable(unlockDisposable);
        }

        // The same seconds value goes into both the signature and the request.
        long timeInSecond = System.currentTimeMillis() / 1000;
        String sign = SignatureUtil.createSign(wifiSN, openPass, String.valueOf(timeInSecond));
        // Product ID 1 uses sendDoorOpt and other products use sendSignedDoorOpt; both take the
        // same arguments.
        if (MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).getProductID() == 1) {
            VideoLockApi.sendDoorOpt(wifiSN, msgId, timeInSecond, lock ? 1 : 0, sign)
                    .subscribe(new ResultObserver<BaseResult<JSONObject>>() {
                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            // An HTTP error reports its status code, for example 500; any other
                            // error reports -1. The posted state echoes the requested action
                            // rather than the lock's actual state.
                            int code = -1;
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                code = httpException.code();
                            }
                            unlockStateEvent.postValue(new UnlockState(lock, false, code));
                        }

                        @Override
                        public void onSuccess(BaseResult<JSONObject> result) {
                        }

                        @Override
                        public void onFail(BaseResult<JSONObject> result) {
                            // A rejection in the response body reports that body's code.
                            unlockStateEvent.postValue(new UnlockState(lock, false, result.getCode()));
                        }
                    });
        } else {
            VideoLockApi.sendSignedDoorOpt(wifiSN, msgId, timeInSecond, lock ? 1 : 0, sign)
                    .subscribe(new ResultObserver<BaseResult<JSONObject>>() {
                        @Override
                        public void onError(Throwable e, String errorMsg) {
                            int code = -1;
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;
                                code = httpException.code();
                            }
                            unlockStateEvent.postValue(new UnlockState(lock, false, code));
                        }

                        @Override
                        public void onSuccess(BaseResult<JSONObject> result) {
                        }

                        @Override
                        public void onFail(BaseResult<JSONObject> result) {
                            unlockStateEvent.postValue(new UnlockState(lock, false, result.getCode()));
                        }
                    });
        }
    }
}
