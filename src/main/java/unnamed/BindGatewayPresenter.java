/*
 * Sends a bind-gateway request over MQTT for the current user's uid and routes the matching reply
 * to the view. Each call disposes the previous subscription, then publishes to the request topic.
 * It keeps only responses whose function name is bindGatewayByUser and waits at most 30 seconds. A
 * reply is parsed with Gson and mapped to one of four view callbacks, chosen by result code and
 * whether a device list came back. Stream errors, including the timeout, go to the throwable
 * callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.BindGatewayResultBean;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Describe 绑定网关
 */

public class BindGatewayPresenter<T> extends MqttRequestPresenter<BindGatewayView> {

    /**
     * Holds the in-flight request, so a later call or a handled reply can cancel it.
     */
    public Disposable subscription;

    public BindGatewayPresenter() {
    }



    /**
     * Describe 绑定网关
     */
    public void bindGateway(final String gatewayId) {
        // Cancels any earlier bind request first, so only the latest one is listening for replies.
        dispose(subscription);
        MqttMessage mqttMessage = MqttMessageBuilder.buildBindGatewayMessage(MyApplication.getInstance().getUid(),gatewayId);
        // With no service, the built message is dropped and no view callback fires.
        if (mqttService == null) {
            return;
        }
        // Replies for other functions on the same stream are filtered out; if no match arrives
        // within 30 000 ms, the timeout error reaches the throwable consumer.
        subscription = mqttService.mqttPublish("/request/app/func", mqttMessage).compose(RxTransformers.ioToMainTransformer()).
                filter(new Predicate<MqttResponse>() {
                    @Override
                    public boolean test(MqttResponse mqttResponse) throws Exception {
                        if ("bindGatewayByUser".equals(mqttResponse.getFunc())) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                })
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<MqttResponse>() {
                    @Override
                    public void accept(MqttResponse mqttResponse) throws Exception {
                        Logger2.log("绑定网关回调" + mqttResponse.getPayload());
                        BindGatewayResultBean bindGatewayResultBean = new Gson().fromJson(mqttResponse.getPayload(), BindGatewayResultBean.class);
                        Logger2.log( bindGatewayResultBean.getFunc());
                        // Code "200" with a non-empty device list is a success with devices; the
                        // final flag is true only when meBindState equals 1.
                        if("200".equals(bindGatewayResultBean.getCode())&&bindGatewayResultBean.getData().getDeviceList()!=null&&bindGatewayResultBean.getData().getDeviceList().size()>0){
                            if (isSafe()) {
                                if(bindGatewayResultBean.getData().getMeBindState()==1){
                                    mViewRef.get().bindGatewaySuccessWithDevices(gatewayId,bindGatewayResultBean.getData().getDeviceList(),true);
                                }else{
                                    mViewRef.get().bindGatewaySuccessWithDevices(gatewayId,bindGatewayResultBean.getData().getDeviceList(),false);
                                }
                                // Marks the application as needing a refresh after a successful
                                // bind.
                                MyApplication.getInstance().setNeedRefresh(true);
                            }
                        }
                        else if("200".equals(bindGatewayResultBean.getCode())){
                            if (isSafe()) {
                                mViewRef.get().bindGatewaySuccess(gatewayId);
                                MyApplication.getInstance().setNeedRefresh(true);
                            }
                        }
                        else{
                            if(isSafe()){
                                if(bindGatewayResultBean.getData().getDeviceList()!=null&&bindGatewayResultBean.getData().getDeviceList().size()>0){
                                    mViewRef.get().bindGatewayFailWithDevices(bindGatewayResultBean.getCode(),bindGatewayResultBean.getMsg());
                                }else{
                                    mViewRef.get().bindGatewayFail(bindGatewayResultBean.getCode(),bindGatewayResultBean.getMsg());
                                }

                            }
                        }
                        // Ends the stream after the first handled reply, whatever its outcome.
                        dispose(subscription);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // View callbacks here, as in the success path, run only when isSafe()
                        // returns true.
                        if (isSafe()) {
                            mViewRef.get().bindGatewayThrowable(throwable);
                        }
                    }
                });
        // Also registered with the shared composite disposable, so clearing that container cancels
        // the request too.
        compositeDisposable.add(subscription);
    }


}
