/*
 * Presenter that confirms a gateway OTA upgrade over MQTT and reports the outcome to the attached
 * view. confirmGatewayOta builds the confirmation message and sends it on the request topic with a
 * 10-second timeout, delivering results on the main thread. An otaApprovateResult reply with code
 * "200" triggers the upgrading callback. Any other code, an error or a timeout triggers the
 * failure callback.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GatewayComfirmOtaResultBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GatewayOtaNotifyBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

//描述：网关ota的升级
public class GatewayOtaPresenter<T> extends BasePresenter<GatewayOtaView> {

    /**
     * The pending confirmation subscription. It is disposed before each new request and as soon as
     * the matching reply arrives, so at most one is active.
     */
    private Disposable comfirmGatewayOtaDisposable;
    /**
     * 确认网关升级的接口
     */
    public void confirmGatewayOta(GatewayOtaNotifyBean gatewayOtaNotifyBean, String gatewayId){
        // Without an MQTT service nothing is sent and the view gets no callback.
        if (mqttService == null) {
            return;
        }
        dispose(comfirmGatewayOtaDisposable);
        MqttMessage mqttMessage =  MqttCommandBuilder.buildOtaUpgradeConfirm(gatewayOtaNotifyBean,gatewayId);
        // If no item arrives within 10000 ms, timeout raises a TimeoutException, which reaches the
        // error consumer below.
        comfirmGatewayOtaDisposable = mqttService.sendRequest("/request/app/func",mqttMessage)
                .timeout(10000,TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMainScheduler())
                .subscribe(new Consumer<MqttData>() {
                    @Override
                    public void accept(MqttData mqttData) throws Exception {
                        // Replies for other functions are ignored and the subscription stays open,
                        // waiting for the matching reply or the timeout.
                        if(mqttData != null && mqttData.getFunc().equals("otaApprovateResult")){
                            dispose(comfirmGatewayOtaDisposable);
                            GatewayComfirmOtaResultBean gatewayComfirmOtaResultBean =  new Gson().fromJson(mqttData.getPayload(),GatewayComfirmOtaResultBean.class);
                            if("200".equals(gatewayComfirmOtaResultBean.getCode())){
                                if (isViewAttached()) {
                                    //通知去升级界面
                                    mViewRef.get().gatewayUpgradeingNow(gatewayComfirmOtaResultBean.getDeviceId());
                                }
                            }else {
                                if (isViewAttached()) {
                                    mViewRef.get().gatewayUpgradeFail(gatewayComfirmOtaResultBean.getDeviceId());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // Errors carry no reply payload, so the device id comes from the
                            // notify bean that started the request.
                            mViewRef.get().gatewayUpgradeFail(gatewayOtaNotifyBean.getDeviceId());
                        }
                    }
                });
        // Adding to the composite lets the presenter dispose this request together with its
        // others.
        compositeDisposable.add(comfirmGatewayOtaDisposable);
    }
}
