/*
 * Connects to a video device in one of two ways, chosen by doorIntercomType. When it equals
 * KDS_DOOR_INTERCOM_TYPE, every override defers to KIoTVideoViewModel. Otherwise connectDevice
 * wakes the device and requests P2P info from VideoLockApi. On success, connectP2P configures the
 * inherited delegate and connects. P2P info that arrives later, from MQTT "p2p_info" messages for
 * this wifiSN or after P2P event 101 with code -102, is passed to the delegate through
 * sendCommand. setDoorIntercomType has to be called before the other overrides for the choice to
 * take effect.
 */
package com.selsavex.lock.video.viewmodel;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.video.bean.P2pInfoEvent;
import com.selsavex.lock.video.bean.VideoP2PInfo;
import com.selsavex.lock.video.bean.VideoWakeupInfo;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import com.selsavex.iot.video.model.AudioCaptureParam;
import unnamed.BaseResultObserver;
import unnamed.GsonFactory;
import unnamed.AppLogger;
import unnamed.LogUtil;
import unnamed.ResultTransformers;
import unnamed.VideoLockApi;

public class TxKIoTVideoViewModel extends KIoTVideoViewModel {

    /**
     * Starts at 0, which matches neither constant, so the P2P path is used until
     * KDS_DOOR_INTERCOM_TYPE is set.
     */
    private int doorIntercomType;
    public int KDS_DOOR_INTERCOM_TYPE = 1;
    public int TX_DOOR_INTERCOM_TYPE = 2;

    public TxKIoTVideoViewModel() {

    }

    /**
     * Message id of the last MQTT P2P update applied; 0 means none has been seen yet.
     */
    int lastP2pInfoMsgId;

    /**
     * The steps run in a fixed order: build the params, configure the delegate (MJPEG player,
     * optional playback, audio capture, service start, quality), register callbacks, and only then
     * connect.
     */
    private void connectP2P(VideoP2PInfo result) {
        connectParams = KIoTVideoServiceParam.createWithP2PInfo(result.getProductId(), result.getDeviceName(), result.getPinfo());
        // Saved so that retryGetP2pInfo sends a newly fetched pinfo only when it differs from this
        // one.
        currentP2pInfo = result.getPinfo();
        connectParams.setMjpeg(isSupportMjpeg);
        if (isSupportMjpeg) {
            delegate.configurePlayer();
        }
        // Playback runs only when both values are positive and covers start to start plus
        // duration; for example, start 1000 with duration 60 covers 1000 to 1060.
        if (videoStartTime > 0 && videoDuration > 0) {
            RecordPlaybackParam playbackDate = RecordPlaybackParam.create(videoStartTime, videoStartTime + videoDuration);
            delegate.startPlayback(playbackDate);
        }
        AudioCaptureParam audioRecordParam = getAudioRecordParam(16000);
        delegate.startAudioCapture(audioRecordParam);
        connectParams.setMaxAppConnect(2);
        delegate.startVideoService(connectParams);
        delegate.setVideoQuality(getVideoQuality());
        setCallbacks();
        delegate.connect();
    }

    @Override
    public void connectDevice() {
        if(doorIntercomType == KDS_DOOR_INTERCOM_TYPE){
            super.connectDevice();
            return;
        }
        if(!isNetworkConnected()){
            return;
        }
        // The loading state is posted after the request is issued; the request itself finishes
        // asynchronously.
        wakeupDsp(wifiSN);
        getP2pInfo(wifiSN);
        loadingState.postValue(true);
    }

    public void getP2pInfo(String deviceId){
        // retry(2) subscribes again after up to two errors, which allows three attempts in all
        // before ErrorDialogCallback gets the failure.
        VideoLockApi.getVideoP2PInfo(deviceId)
                .retry(2)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(new ErrorDialogCallback<VideoP2PInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseResult<VideoP2PInfo> result) {
                        VideoP2PInfo videoP2PInfo = result.getData();
                        // A result with no data ends here without connecting, and loadingState
                        // stays as connectDevice set it.
                        if(videoP2PInfo == null){
                            return;
                        }
                        randomCode = videoP2PInfo.getRandomCode();
                        VideoController.reportEvent("call_video_get_p2pinfo_" + "success", null);
                        connectP2P(videoP2PInfo);
                    }

                });
    }

    private String currentP2pInfo;

    /**
     * Without an MQTT service this only logs a message, and no P2P updates are received.
     */
    public void observeP2PInfoEvent() {
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if(mqttService == null){
            LogUtil.i("mqtt null");
            return;
        }
        addDisposable(mqttService.getMqttDataObservable()
                .filter(mqttData -> "p2p_info".equals(mqttData.getEventtype()) && Objects.equals(wifiSN,mqttData.getWfId()))
                .compose(ResultTransformers.applySchedulers())
                .subscribe(mqttData -> {
                    String message = mqttData.getPayload();
                    if (message != null) {
                        P2pInfoEvent infoEvent = GsonFactory.getGson().fromJson(message, P2pInfoEvent.class);
                        int msgId = infoEvent.getMsgId();
                        // A message id equal to the last one is dropped once an id above 0 has
                        // been stored. For example, ids 7, 7, 8 apply only the first 7 and then 8.
                        if (lastP2pInfoMsgId> 0 && msgId == lastP2pInfoMsgId) {
                            LogUtil.i("ignore the same P2pInfoMsgId");
                            return;
                        }
                        lastP2pInfoMsgId = msgId;
                        AppLogger.debug("delay update p2pInfo");
                        // This path sends the payload without comparing it to currentP2pInfo and
                        // without updating that field.
                        getDelegate().sendCommand(infoEvent.getP2pInfo());
                    }
                }));
    }

    @Override
    public void onChaneVideoQuality(int quality) {
        if(doorIntercomType == KDS_DOOR_INTERCOM_TYPE){
            super.onChaneVideoQuality(quality);
            return;
        }
        // The device is woken now and again at 1000 ms and 2000 ms; the inherited quality change
        // runs at 100 ms, between the first and second wake-ups.
        wakeupDsp(wifiSN);
        handler.postDelayed(() -> {
            wakeupDsp(wifiSN);
        }, 1000);
        handler.postDelayed(() -> {
            wakeupDsp(wifiSN);
        }, 2000);
        handler.postDelayed(() -> {
            super.onChaneVideoQuality(quality);
        }, 100);
    }

    @Override
    public void onInitWithLockInfo(WifiLockInfo info) {
        if(doorIntercomType == KDS_DOOR_INTERCOM_TYPE){
            super.onInitWithLockInfo(info);
            return;
        }
        // The MQTT observer and the connect timer start before the base class initialises with the
        // lock info.
        observeP2PInfoEvent();
        connectTimeTask.start();
        super.onInitWithLockInfo(info);
    }

    @Override
    public boolean onP2PEvent(int eventType, int code, Object value) {
        if(doorIntercomType == KDS_DOOR_INTERCOM_TYPE){
            return super.onP2PEvent(eventType, code, value);
        }
        // Returning true marks event 101 with code -102 as handled: the device is woken and P2P
        // info is fetched again without going through the base class.
        if (101 == eventType && Integer.valueOf(code).equals(-102)) {
            wakeupDsp(wifiSN);
            retryGetP2pInfo(wifiSN);
            return true;
        }
        return super.onP2PEvent(eventType, code, value);
    }

    @Override
    public void onWakeupResult(BaseResult<VideoWakeupInfo> result) {
        if(doorIntercomType == KDS_DOOR_INTERCOM_TYPE){
            super.onWakeupResult(result);
            return;
        }
        // On this path only an "Offline" device state does anything: it is handled as state 2002
        // with code -6, and any other result is ignored without calling the base class.
        if (result != null) {
            VideoWakeupInfo wakeupInfo = result.getData();
            if (wakeupInfo != null) {
                if ("Offline".equals(wakeupInfo.getDeviceState())) {
                    LogUtil.i("Event DEVICE_OFFLINE, isMqttConnected=" + MyApplication.getInstance().isMqttConnected());
                    handleConnectState(2002, -6);
                }
            }
        }
    }

    /**
     * Failures are ignored here. On success, the pinfo goes to the delegate only when it is
     * non-null and differs from the one saved by the last connectP2P.
     */
    public void retryGetP2pInfo(String deviceId){
        VideoLockApi.getVideoP2PInfo(deviceId).retry(2)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(new BaseResultObserver<BaseResult<VideoP2PInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onFailed(BaseResult<VideoP2PInfo> result) {
                    }

                    @Override
                    public void onSuccess(BaseResult<VideoP2PInfo> result) {
                        VideoP2PInfo videoP2PInfo = result.getData();
                        if (videoP2PInfo == null){
                            return;
                        }
                        String pinfo = videoP2PInfo.getPinfo();
                        if (pinfo != null && !pinfo.equals(currentP2pInfo)) {
                            delegate.sendCommand(pinfo);
                        }
                        VideoController.reportEvent("call_video_get_p2pinfo_" + "success", null);
                    }
                });
    }

    public void setDoorIntercomType(int doorIntercomType){
        this.doorIntercomType = doorIntercomType;
    }
}
