/*
 * Forwards bind-info notifications from the MQTT message stream to an attached BindInfoView.
 * Attaching the view starts the subscription. Each incoming message whose func is wfevent is
 * parsed from JSON with Gson. Only events of type bindInfoNotify that carry parameters are passed
 * on, and only while a view is still attached.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.WifiLockVideoBindBean;

public class BindInfoPresenter<T> extends BasePresenter2<BindInfoView> {
    /**
     * Holds the current stream subscription. Each subscribeBindInfo call disposes it and replaces
     * it, so repeated attaches do not deliver every message twice.
     */
    public Checkable2 subscription;

    @Override
    public void attachView(BindInfoView view) {
        super.attachView(view);
        subscribeBindInfo();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void subscribeBindInfo() {
        // Without an MQTT service no subscription is made, and the view gets no notifications for
        // this attach.
        if (mqttService == null) {
            return;
        }
        dispose(subscription);
        subscription = mqttService.observeMessages()
                .compose(Schedulers.applySchedulers())
                .subscribe(new Consumer<MqttResponse>() {
                    @Override
                    public void accept(MqttResponse response) throws Exception {
                        try {
                            if (response != null && response.getFunc().equals("wfevent")) {
                                WifiLockVideoBindBean bean = new Gson().fromJson(response.getPayload(), WifiLockVideoBindBean.class);
                                // The view is checked at delivery time because a message can
                                // arrive after the view has been detached.
                                if (bean.getEventparams() != null && bean.getEventtype().equals("bindInfoNotify") && isViewAttached()) {
                                    ((BindInfoView) viewRef.get()).onBindInfoNotify(bean);
                                }
                            }
                        } catch (Exception e) {
                            // A malformed message is skipped so that the stream keeps running.
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        // The subscription is also registered with compositeDisposable, alongside the presenter's
        // other subscriptions.
        compositeDisposable.add(subscription);
    }

}
