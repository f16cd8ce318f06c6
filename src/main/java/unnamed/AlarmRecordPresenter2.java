/*
 * Requests alarm records over MQTT and reports the outcome to an attached AlarmRecordView2.
 * loadAlarmRecords builds a request message, publishes it on the request topic, waits up to 30
 * seconds for the matching getAlarmList reply, decodes its JSON payload into GetAlarmRecordResult
 * and calls the view's success, failed or error method. Only one request is tracked at a time,
 * through the subscription field, which is also added to compositeDisposable.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GetAlarmRecordResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class AlarmRecordPresenter2<T> extends BasePresenter2<AlarmRecordView2> {

    public Checkable2 subscription;

    public void loadAlarmRecords(String captureSecond, String type, int fileType) {
        // With no MQTT service the call does nothing, and the view is never told.
        if(mqttService!=null) {
            // The previous request is dropped first, so a reply to an older query is never
            // delivered after a newer query has started.
            disposeSubscription(subscription);
            MqttMessage message = MqttMessageBuilder.buildGetAlarmListMessage(MyApplication.getInstance().getUid(), captureSecond, type, fileType);
            subscription = mqttService.mqttPublish("/request/app/func", message).filter(new Predicate<MqttResponse>() {
                @Override
                public boolean test(MqttResponse mqttResponse) throws Exception {
                    // Replies are matched on both the function name and the id of this exact
                    // message, so responses to other requests on the same stream are skipped.
                    return mqttResponse.getFunc().equals("getAlarmList") && mqttResponse.getMessageId() == message.getId();
                }
            }).timeout(30000L, TimeUnit.MILLISECONDS).compose(SchedulerTransformers.ioToMain()).subscribe(new Consumer<MqttResponse>() {
                @Override
                public void accept(MqttResponse mqttResponse) throws Exception {
                    // Disposing on the first matching reply stops the timeout and ignores any
                    // later matches.
                    disposeSubscription(subscription);
                    GetAlarmRecordResult getAlarmRecordResult = new Gson().fromJson(mqttResponse.getPayload(), GetAlarmRecordResult.class);
                    String code = getAlarmRecordResult.getCode();
                    // Any code other than 200, including a null code, goes to
                    // onLoadAlarmRecordsFailed.
                    if ("200".equals(code)) {
                        if (isViewAttached()) {
                            List<GetAlarmRecordResult.DataBean> data = getAlarmRecordResult.getData();
                            viewReference.get().onLoadAlarmRecordsSuccess(data);
                        }
                    } else {
                        if (isViewAttached()) {
                            viewReference.get().onLoadAlarmRecordsFailed();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A reply that does not arrive within 30 seconds ends here as a timeout error,
                    // as do errors from the publish itself.
                    if (isViewAttached()) {
                        viewReference.get().onLoadAlarmRecordsError(throwable);
                    }
                }
            });
            // Adding the subscription to compositeDisposable lets the presenter cancel the request
            // when that container is cleared.
            compositeDisposable.add(subscription);
        }
    }

}
