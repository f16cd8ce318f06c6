/*
 * Backs a live video and intercom screen for a lock. It holds screen state in data-binding fields
 * and LiveData, and it listens to the application's MqttService stream, keeping only messages
 * whose func is "unlock", "wfevent" or "liveNotify". Payloads are parsed with Gson and posted to
 * LiveData. HTTP calls through LockApi post their success, error-code or failure outcome to
 * LiveData as well. Each listener does nothing when the MQTT service is null, and the click
 * handlers flip a View's selected flag and mirror it into the matching field.
 */
package com.selsavex.lock.pllock;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.pllock.bean.PLLiveInfoResult;
import com.selsavex.lock.pllock.bean.PlLockNicknameBean;
import com.selsavex.lock.pllock.bean.PlLockOperationBean;
import com.selsavex.lock.pllock.bean.PlLockVideoStateBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.LockApi;
import unnamed.RxSchedulers;
import unnamed.Logger5;
import unnamed.HttpObserver;

public class PlLiveViewModel extends BaseViewModel {
    public ObservableField<Boolean> showTempPwd = new ObservableField<>(false);
    public ObservableField<Boolean> recordStateField = new ObservableField<>(false);
    public ObservableField<Boolean> doorbellField = new ObservableField<>(false);
    public ObservableField<Boolean> loadingState = new ObservableField<>(true);
    public ObservableField<String> tempPwdText = new ObservableField<>("");
    public MutableLiveData<Boolean> lockOpenEvent = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> muteState = new MutableLiveData<>();
    public ObservableField<Boolean> muteStateField = new ObservableField<>(false);
    public MutableLiveData<Boolean> recordState = new MutableLiveData<>();
    public MutableLiveData<Boolean> talkbackState = new MutableLiveData<>();
    public ObservableField<String> recordTimerField = new ObservableField<>("00:00:00");
    public MutableLiveData<Integer> qualityChange = new MutableLiveData<>();
    /**
     * Only observeMqttEvent adds to this container. onCleared clears it.
     */
    public final CompositeDisposable composite = new CompositeDisposable();
    /**
     * Keeps the handle of the subscription made by listenWifiLockOpenStatus, which is also passed
     * to addDisposable.
     */
    private Disposable wifiLockStatusListenDisposable;

    /**
     * Receives null on both an error code and a failure, so observers must treat null as a failed
     * request.
     */
    public MutableLiveData<PLLiveInfoResult> p2pInfoData = new MutableLiveData<>();
    public MutableLiveData<BaseResult> resultMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> throwableMutableLiveData = new MutableLiveData<>();
    //监听门锁开关及锁定结果（发送锁定开锁指令后，监听通讯返回结果）
    public MutableLiveData<WifiLockOperationBean> operationBeanMutableLiveData = new MutableLiveData<>();

    //监听门锁开锁结果（对讲点击开锁后，通过app服务下发开锁指令后，监听服务器返回的结果）
    public MutableLiveData<PlLockOperationBean> appOperationResultLiveData = new MutableLiveData<>();
    /**
     * Receives null when no liveNotify arrives within the timeout or the stream fails.
     */
    public MutableLiveData<PlLockVideoStateBean> videoStateBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<PlLockNicknameBean> nicknameBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResult> nicknameServiceError = new MutableLiveData<>();
    public MutableLiveData<Throwable> nicknameServiceThrowable = new MutableLiveData<>();

    /**
     * Set by listenerPlLockVideoIsBusy and cleared again after its first result or error, which
     * makes that listener one-shot.
     */
    private Disposable videoStatusListenDisposable;

    public PlLiveViewModel() {

    }

    private String wifiSN;
    private String randomCode;

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }

    //通过app服务下发开锁信息后，监听锁的状态
    public void listenerPlLockOpenStatus() {
        if (MyApplication.getInstance().getMqttService() != null) {
            // postValue hands the value to the main thread, so it works whatever thread the
            // subscriber runs on.
            addDisposable(MyApplication.getInstance().getMqttService().listenMqttData().filter(data -> data.getFunc().equals("unlock"))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe((data) -> {
                        //更新预览界面
                        PlLockOperationBean result = new Gson().fromJson(data.getPayload(), PlLockOperationBean.class);
                        appOperationResultLiveData.postValue(result);
                    }));
        }
    }

    //通过MQTT监听锁的状态
    public void listenWifiLockOpenStatus() {
        if (MyApplication.getInstance().getMqttService() != null) {
            // The subscription is stored in the field and passed to addDisposable in the same
            // expression.
            addDisposable(wifiLockStatusListenDisposable = MyApplication.getInstance().getMqttService().listenMqttData().filter(data -> data.getFunc().equals("wfevent"))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe((data) -> {
                        //更新预览界面
                        WifiLockOperationBean result = new Gson().fromJson(data.getPayload(), WifiLockOperationBean.class);
                        //监听指令结果
                        if (result != null && "record".equals(result.getEventtype())) {
                            WifiLockOperationBean.EventparamsBean eventparams = result.getEventparams();
                            if (eventparams != null) {
                                operationBeanMutableLiveData.postValue(result);
                            }
                        }

                    }, (Throwable e) -> {
                        // A stream error posts null and ends this subscription, so it must be
                        // called again to keep listening.
                        operationBeanMutableLiveData.postValue(null);
                    }));
        }
    }

    //监听视频是否正在占用。
    public void listenerPlLockVideoIsBusy() {
        if (MyApplication.getInstance().getMqttService() != null) {
            // The timeout comes after the scheduler change. If no liveNotify arrives within 15
            // seconds, a TimeoutException reaches the error handler below.
            addDisposable(videoStatusListenDisposable = MyApplication.getInstance().getMqttService().listenMqttData().filter(data -> data.getFunc().equals("liveNotify"))
                    .compose(RxSchedulers.applySchedulers())
                    .timeout(15, TimeUnit.SECONDS)
                    .subscribe((data) -> {
                        Log.e("video", "收到服务器消息 liveNotify");
                        PlLockVideoStateBean plLockVideoStateBean = new Gson().fromJson(data.getPayload(), PlLockVideoStateBean.class);
                        videoStateBeanMutableLiveData.postValue(plLockVideoStateBean);
                        // Disposing after the first message stops both the listening and the
                        // pending timeout, so at most one result is posted per call.
                        videoStatusListenDisposable.dispose();
                        videoStatusListenDisposable = null;

                    }, (Throwable throwable) -> {
                        Log.e("video", "超时 抛异常 liveNotify：" + throwable.getMessage());
                        videoStateBeanMutableLiveData.postValue(null);
                        videoStatusListenDisposable.dispose();
                        videoStatusListenDisposable = null;
                    }));
        }
    }


    public void loadNicknameByUserId(PlLockVideoStateBean.EventParamsBean eventParamsBean, String gwSN) {
        // Returns without any request or post when there are no params or the busy id string is
        // null or empty.
        if (eventParamsBean == null || TextUtils.isEmpty(eventParamsBean.getBusyUserIds())) return;
        // For example, "a,b,c" with own uid "b" requests nicknames for [a, c]. Ids are not
        // trimmed, so "a, b" yields " b", which would not match the uid. If every id is the own
        // uid, the request is still sent with an empty list.
        String[] splitUserId = eventParamsBean.getBusyUserIds().split(",");
        List<String> userIdList = new ArrayList<>();
        Collections.addAll(userIdList, splitUserId);
        //获取昵称的时候去掉自己的uid。
        List<String> removeList = new ArrayList<>();
        for (String userId : userIdList) {
            if (TextUtils.equals(MyApplication.getInstance().getUid(), userId)) {
                removeList.add(userId);
            }
        }
        userIdList.removeAll(removeList);
        // Each of the three outcomes goes to its own LiveData, so an observer must watch all three
        // to see every result.
        LockApi.getPlLockNicknames(gwSN, userIdList).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver<PlLockNicknameBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(PlLockNicknameBean plLockNicknameBean) {
                nicknameBeanMutableLiveData.postValue(plLockNicknameBean);
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                nicknameServiceError.postValue(baseResult);
            }

            @Override
            public void onFailed(Throwable e) {
                nicknameServiceThrowable.postValue(e);
            }
        });
    }


    /**
     * 请求直播信息
     *
     * @param gwSN 传要获取信息的设备sn
     */
    public void requestPlLive(String gwSN) {
        // An empty sn logs and returns without posting, so p2pInfoData observers receive nothing
        // in this case.
        if (TextUtils.isEmpty(gwSN)) {
            Logger5.log("check, sn==null");
            return;
        }
        Logger5.log("请求直播结果, sn=" + gwSN);
        LockApi.getPlLiveInfo(gwSN).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver<PLLiveInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(PLLiveInfoResult PLLiveInfoResult) {
                //更新界面
                p2pInfoData.postValue(PLLiveInfoResult);
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                p2pInfoData.postValue(null);
            }

            @Override
            public void onFailed(Throwable e) {
                p2pInfoData.postValue(null);
            }
        });
    }


    /**
     * 远程开关锁
     */
    public void operationLock(String deviceSN, int commandType, long effectTimeSecond, int effectTimes, String operatorUserId, String userPwd) {
        // All arguments are passed to LockApi unchanged. A success and an error-code reply both
        // land in resultMutableLiveData, so observers must inspect the BaseResult itself to tell
        // them apart.
        LockApi.switchLock(deviceSN, commandType, effectTimeSecond, effectTimes, operatorUserId, userPwd)
                .compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                resultMutableLiveData.postValue(result);
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                resultMutableLiveData.postValue(baseResult);
            }

            @Override
            public void onFailed(Throwable e) {
                throwableMutableLiveData.postValue(e);
            }
        });

    }


    public void observeMqttEvent() {
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        if (mqttService == null)
            return;
        // This second wfevent subscription is independent of listenWifiLockOpenStatus and is owned
        // by composite.
        composite.add(mqttService.listenMqttData()
                .filter(mqttData -> mqttData.getFunc().equals("wfevent"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe((data) -> {
                    //更新预览界面
                    String json = data.getPayload();
                    WifiLockOperationBean result = new Gson().fromJson(json, WifiLockOperationBean.class);
                    //监听指令结果
                    if (result == null || result.getEventparams() == null)
                        return;
                    WifiLockOperationBean.EventparamsBean eventparams = result.getEventparams();
                    // For example, a "record" event with eventType 1 and eventCode 2 posts true,
                    // while eventCode 1 posts nothing. lockOpenEvent is never reset to false in
                    // this class.
                    if ("record".equals(result.getEventtype())
                            && eventparams.getEventType() == 1
                            && eventparams.getEventCode() == 2) {
                        lockOpenEvent.postValue(true);
                    }
                }, (Throwable e) -> Log.e("PlLiveViewModel", "wfevent error: " + e.getMessage())));

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every subscription held in composite but leaves the container usable.
        composite.clear();
    }

    //region 点击事件
    public void onClickTempPwd(View view) {
        // The flag is toggled first and then read back, so the field always equals the view's new
        // selected state.
        view.setSelected(!view.isSelected());
        showTempPwd.set(view.isSelected());
    }

    public void onClickRecordMp4(View view) {
        view.setSelected(!view.isSelected());
        recordStateField.set(view.isSelected());
        // The field drives data binding, while the LiveData notifies code observers of the same
        // toggle.
        recordState.postValue(view.isSelected());
    }


    public void onClickTalkback(View view) {
        view.setSelected(!view.isSelected());
        // Only the LiveData is updated here. No binding field is set.
        talkbackState.postValue(view.isSelected());
    }

    public void onClickQuality(int qua) {
        qualityChange.postValue(qua);
    }

    public void onClickBack(View view) {
        // Requires the view's context to be an Activity. Any other context type makes this cast
        // throw ClassCastException.
        Activity activity = (Activity) view.getContext();
        activity.finish();
    }
    //endregion
}
