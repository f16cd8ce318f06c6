/*
 * Sends add-switch and set-switch requests for a single-fire switch over MQTT, renames a switch
 * over HTTP, and reports each outcome to the attached view. Both MQTT methods follow the same
 * path. Each drops any earlier subscription of its own kind and checks that the client exists and
 * is connected. It then publishes a built message on the current user's RPC path, keeps only
 * replies whose func matches, and gives up after 30 seconds. Replies are parsed with Gson, and a
 * code of "200" picks the success callback. Every subscription is also added to the shared
 * compositeDisposable.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.ModifySwitchNickBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.AddSingleFireSwitchBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetSingleFireSwitchBean;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class AddSwitchPresenter<T> extends BasePresenter2<AddFireSwitchView> {
    /**
     * Subscription of the pending set-switch request. It is disposed at the start of each new set
     * call and again when the first matching reply arrives.
     */
    public Checkable2 setSwitchDisposable;
    /**
     * Subscription of the pending add-switch request, handled the same way as setSwitchDisposable.
     */
    public Checkable2 addSwitchDisposable;

    /**
     * Publishes an add-switch message built from the user id and the lock's wifi serial number. A
     * "200" reply calls showSwitchAdded with the parsed bean, and another code calls showProgress.
     * A null bean calls nothing, and a timeout or stream error calls showAddSuccess. With no
     * service, or no connected client, showProgress is called at once.
     */
    public void addSingleFireSwitch(WifiLockInfo wifiLockInfo) {
        // Ending the previous subscription first keeps one add request listening at a time, so a
        // repeated call does not get replies twice.
        dispose(addSwitchDisposable);
        if (mqttService != null ) {
            if (mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
                MqttMessage message = MqttMessageBuilder.buildAddSwitchMessage(MyApplication.getInstance().getUid(), wifiLockInfo.getWifiSN());
                addSwitchDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                        .filter(mqttResponse -> {
                            // Replies to other functions arrive on the same stream, so only those
                            // named addSwitch pass on.
                            return "addSwitch".equals(mqttResponse.getFunc());
                        })
                        .timeout(30 * 1000, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                mqttResponse -> {
                                    // The first matching reply ends the subscription, so later
                                    // addSwitch replies to this request are not handled.
                                    dispose(addSwitchDisposable);
                                    Logger2.d("--devtag--添加单火开关==" ,mqttResponse.getPayload());
                                    Gson gson = new Gson();
                                    AddSingleFireSwitchBean addSingleFireSwitchBean = gson.fromJson(mqttResponse.getPayload(), AddSingleFireSwitchBean.class);
                                    if (addSingleFireSwitchBean != null) {
                                        if ( "200".equals(addSingleFireSwitchBean.getCode())) {
                                            // Each view call is made only when isSafe() returns
                                            // true.
                                            if (isSafe()) {
                                                mViewRef.get().showSwitchAdded(addSingleFireSwitchBean);
                                            }
                                        }else {
                                            if (isSafe()) {
                                                mViewRef.get().showProgress();
                                            }
                                        }
                                    }
                                },throwable->{
                                    if (isSafe()) {
                                        mViewRef.get().showAddSuccess();
                                    }
                                }
                        );
                // Added to compositeDisposable as well, so the presenter's shared container can
                // end it along with its other subscriptions.
                compositeDisposable.add(addSwitchDisposable);
            } else {
                mViewRef.get().showProgress();
            }
        } else {
            mViewRef.get().showProgress();
        }

    }

    /**
     * Same flow as addSingleFireSwitch, with the lock's stored single-fire switch info added to
     * the message. Code 200 calls onRetry and another code calls showEmptyState. A timeout or
     * error calls showLoading, and a missing or disconnected client calls showEmptyState.
     */
    public void setSingleFireSwitch(WifiLockInfo wifiLockInfo) {
        dispose(setSwitchDisposable);
        if (mqttService != null ) {
            if (mqttService.getMqttClient() != null && mqttService.getMqttClient().isConnected()) {
                MqttMessage message = MqttMessageBuilder.buildSetSwitchMessage(MyApplication.getInstance().getUid(), wifiLockInfo.getWifiSN(), wifiLockInfo.getSingleFireSwitchInfo());
                setSwitchDisposable = mqttService.mqttPublish(RpcPaths.callPath(MyApplication.getInstance().getUid()), message)
                        .filter(mqttResponse -> {
                            // Only replies named setSwitch pass on.
                            return "setSwitch".equals(mqttResponse.getFunc());
                        })
                        .timeout(30 * 1000, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                mqttResponse -> {
                                    dispose(setSwitchDisposable);
                                    Logger2.d("--devtag--设置单火开关==" ,mqttResponse.getPayload());
                                    Gson gson = new Gson();
                                    SetSingleFireSwitchBean setSingleFireSwitchBean = gson.fromJson(mqttResponse.getPayload(), SetSingleFireSwitchBean.class);
                                    if (setSingleFireSwitchBean != null) {
                                        if ( "200".equals(setSingleFireSwitchBean.getCode())) {
                                            if (isSafe()) {
                                                mViewRef.get().onRetry();
                                            }
                                        }else {
                                            if (isSafe()) {
                                                mViewRef.get().showEmptyState();
                                            }
                                        }
                                    }
                                },throwable->{
                                    if (isSafe()) {
                                        mViewRef.get().showLoading();
                                    }
                                }
                        );
                compositeDisposable.add(setSwitchDisposable);
            } else {
                mViewRef.get().showEmptyState();
            }
        } else {
            mViewRef.get().showEmptyState();
        }

    }
    /**
     * Sends the nickname change over HTTP, and onSubscribe puts its subscription into
     * compositeDisposable. A "200" result hides loading. An error code from the server dismisses
     * the dialog, and a failed call reports onAddFailed.
     */
    public void modifySwitchNick(ModifySwitchNickBean modifySwitchNickBean) {
        LockApi.modifySwitchNick(modifySwitchNickBean)
                .subscribe(new ResultObserver2<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (isSafe()) {
                            // A success result with any other code leaves the view unchanged.
                            if ("200".equals(baseResult.getCode())) {
                                mViewRef.get().hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            AddSwitchPresenter.this.mViewRef.get().onAddFailed();
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult baseResult) {
                        if (isSafe()) {
                            AddSwitchPresenter.this.mViewRef.get().dismissDialog();
                        }
                    }

                    @Override
                    public void onSubscribe(Checkable2 d) {
                        compositeDisposable.add(d);
                    }
                });
    }

}
