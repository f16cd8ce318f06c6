/*
 * Requests cat-eye properties from a gateway over MQTT and reports the outcome to the attached
 * CatEyeInfoView. sendPropertyRequest publishes a setPropertys message on the current user's call
 * path and keeps only responses whose method is setPropertys. It parses the payload with Gson and
 * calls showCatEyeInfo on return code 200 and showRequestError on any other code, or showLoadError
 * when the stream fails. The subscription is kept in requestDisposable and also added to
 * disposables.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.CatEyeInfoBeanPropertyResultUpdate;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class CatEyeInfoPresenter<T> extends BasePresenter2<CatEyeInfoView> {
    public Checkable2 requestDisposable;

    public void sendPropertyRequest(String gatewayId, String eyeNumber, String encryption, List<String> property) {
        // Any earlier request is handed to dispose before a new one is built; when mqttClient is
        // null nothing is published and the view gets no callback.
        dispose(requestDisposable);
        if (mqttClient != null) {
            MqttMessage mqttMessage = MqttMessageBuilder.buildSetPropertysMessage(
                    gatewayId, eyeNumber, encryption, property);
            requestDisposable = mqttClient.publish(RpcPaths.callPath(MyApplication.getInstance().getUid()), mqttMessage)
                    .b0(10000L, TimeUnit.MILLISECONDS)
                    .w(new Predicate<MqttResponse>() {
                        @Override
                        public boolean d(MqttResponse mqttProgramResponse) throws Exception {
                            if ("setPropertys".equals(mqttProgramResponse.getMethod())) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .j(RxSchedulers.mainThread())
                    .V(new Consumer<MqttResponse>() {
                        @Override
                        public void a(MqttResponse mqttProgramResponse) throws Exception {
                            //属性的返回结果
                            dispose(requestDisposable);
                            CatEyeInfoBeanPropertyResultUpdate propertyResultUpdate = new Gson().fromJson(mqttProgramResponse.getPayload(), CatEyeInfoBeanPropertyResultUpdate.class);
                            Logger2.debug("获取到的猫眼基本信息    " + mqttProgramResponse.getPayload());
                            // A payload that Gson parses to null produces no view callback at all.
                            if (propertyResultUpdate != null) {
                                if ("200".equals(propertyResultUpdate.getReturnCode())) {
                                    if (isViewAttached()) {
                                        viewRef.get().showCatEyeInfo(propertyResultUpdate);
                                    }
                                } else {
                                    if (isViewAttached()) {
                                        viewRef.get().showRequestError();
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void a(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                viewRef.get().showLoadError(throwable);
                            }
                        }
                    });
            disposables.add(requestDisposable);
        }
    }
}
