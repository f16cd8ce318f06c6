/*
 * Drives a doorbell call screen on top of TxKIoTVideoViewModel. init picks the intercom type from
 * the device's function set, marks the doorbell as ringing, and switches system audio to
 * communication mode. It seeds the mic toggle from that mode and subscribes to MQTT data. Any
 * "wfevent" message is parsed into a DoorbellingResult and sent as a one-shot event. Answering
 * clears the ringing flag and sends "answerDoorbell" to the device. Some P2P and player events are
 * handled here before or instead of the parent's handling.
 */
package com.selsavex.lock.video.viewmodel;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MqttData;
import unnamed.ResultTransformers;
import unnamed.UiEventFactory;

public class DoorCallViewModel extends TxKIoTVideoViewModel {

    public MutableLiveData<Boolean> micState = new MutableLiveData<>(true);//true:静音
    public MutableLiveData<String> talkbackTimerField = new MutableLiveData<>("00:00");


    public MutableLiveData<String> doorCallTips = new MutableLiveData<>();
    /**
     * Each parsed doorbell result is delivered once, so an observer added later does not replay an
     * old one.
     */
    public SingleLiveEvent<DoorbellingResult> doorbellingResultSingleLiveEvent = new SingleLiveEvent<>();


    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // P2P video devices use the TX intercom type, and every other device uses KDS.
        setDoorIntercomType(FunctionUtil.isP2pTypeIotVideo(funcSet) ? TX_DOOR_INTERCOM_TYPE : KDS_DOOR_INTERCOM_TYPE);
        doorbellField.setValue(true);
        AudioManager audioManager = (AudioManager) BaseMvvmApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // The mic toggle starts from the real system mute state after switching to communication
        // audio mode.
        micState.postValue(audioManager.isMicrophoneMute());
        observeInnerDoorNotify();
    }

    @Override
    public void inputUIEvent(UiEventFactory event) {
        if (event == null) return;
        // Only event type 2 is acted on; other types and null events do nothing.
        if (2 == event.eventType) {
            doorbellField.postValue(false);
            noticeToDevice("answerDoorbell", 1);
        }
    }

    public void observeInnerDoorNotify() {
        // Without an MQTT service no subscription is made, and nothing here tries again later.
        if (MyApplication.getInstance().getMqttService() != null) {
            addDisposable(MyApplication.getInstance().getMqttService().getMqttDataObservable()
                .compose(ResultTransformers.applySchedulers())
                .subscribe(new Consumer<MqttData>() {
                               @Override
                               public void accept(MqttData t) throws Exception {
                                   if (t == null) {
                                       return;
                                   }
                                   // Messages whose func is anything other than "wfevent" are
                                   // ignored.
                                   if ("wfevent".equals(t.getFunc())) {
                                       String payload = t.getPayload();

                                       String encodeId = new String(payload);
                                       JSONObject jsonObject;
                                       try {
                                           jsonObject = new JSONObject(encodeId);
                                       } catch (JSONException e) {
                                           // A payload that is not valid JSON is dropped without
                                           // posting anything.
                                           return;
                                       }
                                       Gson gson = new Gson();
                                       DoorbellingResult doorbellingResult = gson.fromJson(jsonObject.toString(), DoorbellingResult.class);
                                       // postValue lets this run from the subscriber's thread, not
                                       // only the main thread.
                                       doorbellingResultSingleLiveEvent.postValue(doorbellingResult);
                                   }
                               }
                           }
                ));
        }
    }

    @Override
    public boolean onP2PEvent(int eventType, int error, Object data) {
        // Only this event type with error 0 unmutes audio, unchecks the mute toggle and hides
        // loading; the parent still receives the event afterwards.
        if (1003 == eventType && 0 == error) {
            setMute(false);
            muteState.setChecked(false);
            loadingState.postValue(false);
        }
        return super.onP2PEvent(eventType, error, data);
    }

    @Override
    public boolean onPlayerEvent(int eventType, Object data) {
        // Type 107 is consumed without reaching the parent. Type 104 is forwarded through
        // videoEvent with setValue, which LiveData requires on the main thread.
        if (107 == eventType) return true;
        if (104 == eventType) {
            videoEvent.setValue(104);
            return true;
        }
        return super.onPlayerEvent(eventType, data);
    }

}
