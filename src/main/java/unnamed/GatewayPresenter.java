/*
 * Sends two kinds of MQTT requests for a lock behind a gateway and reports the replies to the
 * attached GatewayLockInfoView: one reads lock information, the other changes the lock's nickname.
 * Each request publishes a built message and waits up to 30 seconds. It keeps only replies whose
 * func names that request, parses the payload with Gson and calls a success, failure or throwable
 * callback on the view. The latest subscription of each kind is kept in its own field, so the next
 * call of the same kind and the first matching reply can pass it to toDisposable. Each
 * subscription is also added to compositeDisposable.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetGatewayLockInfoBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.UpdateDevNickNameResult;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 网关模块相关Presenter
 */
public class GatewayPresenter<T> extends BasePresenter2<GatewayLockInfoView> {
    /**
     * Subscription of the latest requestGatewayInfo call, replaced on each call.
     */
    public Disposable requestDisposable;
    public Disposable updateDisposable;

    /**
     * 根据网关sn和锁sn获取锁信息
     */
    public void requestGatewayInfo(String gatewaySn,String lockSn) {
        // The previous request subscription is handed to toDisposable before a new one is started.
        toDisposable(requestDisposable);
        if(mqttService!=null) {
            MqttMessage mqttMessage = MqttMessageBuilder.buildGetGatewayLockInfoMessage(gatewaySn,lockSn);
            // Other responses share this stream, so the filter passes only func "BasicInfo". If
            // none arrives within 30000 ms, the timeout ends the stream with an error and
            // onGetLockInfoThrowable is called.
            Disposable disposable = requestDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), mqttMessage).timeout(30000, TimeUnit.MILLISECONDS).compose(RxTransformers.applySchedulers()).filter(new Predicate<MqttResponse>() {
                @Override
                public boolean test(MqttResponse mqttResponse) throws Exception {
                    if ("BasicInfo".equals(mqttResponse.getFunc())) {
                        return true;
                    }
                    return false;
                }
            }).subscribe(new Consumer<MqttResponse>() {
                @Override
                public void accept(MqttResponse mqttResponse) throws Exception {
                    toDisposable(requestDisposable);
                    GetGatewayLockInfoBean result = new Gson().fromJson(mqttResponse.getPayload(), GetGatewayLockInfoBean.class);
                    // Success is judged only by returnCode equal to the string "200"; any other
                    // code, including null, takes the failure callback.
                    if ("200".equals(result.getReturnCode())) {
                        //如果成功，触发界面刷新
                        if (isSafe()) {
                            // isSafe is checked before each viewRef.get(), so no callback is made
                            // while it reports false.
                            viewRef.get().onGetLockInfoSuccess(result.getReturnData());
                        }
                    } else {
                        //失败，提示通信失败
                        if (isSafe()) {
                            viewRef.get().onGetLockInfoFailed();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    //失败，刷新界面
                    if (isSafe()) {
                        viewRef.get().onGetLockInfoThrowable(throwable);
                    }
                }
            });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * 根据网关SN，锁sn，修改网关锁的昵称
     */
    public void updateNickName(String gatewaySn,String lockSn,String nickName){
        // Unlike requestGatewayInfo, nothing is sent unless the MQTT client exists and reports
        // connected, and in that case no view callback fires at all.
        toDisposable(updateDisposable);
        //向网关发布一条修改昵称消息
        if (mqttService != null && mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
            MqttMessage mqttMessage = MqttMessageBuilder.buildUpdateNickNameMessage(MyApplication.getInstance().getUid(), gatewaySn,lockSn, nickName);
            // Published to the fixed topic "/request/app/func" with the uid inside the message;
            // replies are matched by func "updateDevNickName".
            Disposable disposable = updateDisposable = mqttService.mqttPublish("/request/app/func", mqttMessage)
                    .timeout(30000, TimeUnit.MILLISECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .filter(new Predicate<MqttResponse>() {
                        @Override
                        public boolean test(MqttResponse mqttResponse) throws Exception {
                            if ("updateDevNickName".equals(mqttResponse.getFunc())){
                                return true;
                            }
                            return false;
                        }
                    })
                    .subscribe(new Consumer<MqttResponse>() {
                        @Override
                        public void accept(MqttResponse mqttResponse) throws Exception {
                            toDisposable(updateDisposable);
                            UpdateDevNickNameResult updateDevNickNameResult = new Gson().fromJson(mqttResponse.getPayload(),UpdateDevNickNameResult.class);
                            // A null parse result reports nothing to the view; a code other than
                            // "200" reports failure.
                            if (updateDevNickNameResult != null){
                                if ("200".equals(updateDevNickNameResult.getCode())){
                                    if (isSafe()) {
                                        viewRef.get().onUpdateNickNameSuccess(nickName);
                                        // The refresh flag is set only when isSafe holds, right
                                        // after the view is told of success.
                                        MyApplication.getInstance().setNeedRefresh(true);
                                    }
                                }else {
                                    if (isSafe()) {
                                        viewRef.get().onUpdateNickNameFailed();
                                    }
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            //失败，刷新界面
                            if (isSafe()) {
                                viewRef.get().onUpdateNickNameThrowable(throwable);
                            }
                        }
                    });
            compositeDisposable.add(disposable);
        }

    }
}
