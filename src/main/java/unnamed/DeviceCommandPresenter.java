/*
 * Sends lock and gateway commands over MQTT and passes replies and pushed notifications to a
 * DeviceCommandView. Request methods publish a message built by MqttMessageBuilder, keep only the
 * reply whose func matches (for power, the message id must match too), parse the JSON payload with
 * Gson and call the view's success, fail or error method. Listener methods subscribe to
 * mqttService streams for power, gateway state, gwevent notifications and connectivity. Most
 * methods first dispose their own previous Disposable field, store the new one there and add it to
 * compositeDisposable, and every view call is guarded by isSafe(); every method except
 * observeNetwork skips its work when mqttService is null.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.DeviceOnLineBean;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.OpenLockNotifyBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.GetDevicePowerBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.OpenLockBean;
import com.selsavex.lock.publiclibrary.mqtt.publishbean.SetArmLockedBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DeviceShareResultBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GetBindGatewayStatusResult;
import com.selsavex.lock.utils.networkListenerutil.NetWorkChangReceiver;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class DeviceCommandPresenter<T> extends BasePresenter<DeviceCommandView> {
    /**
     * There is one Disposable per request or listener kind, so a new call replaces only the
     * subscription of its own kind; each field keeps the latest subscription even after it has
     * been disposed.
     */
    public Disposable armLockedSubscription;
    public Disposable openLockSubscription;
    public Disposable networkSubscription;
    public Disposable gatewayStatusSubscription;
    public Disposable deviceOnlineSubscription;
    public Disposable gatewayPowerSubscription;
    public Disposable gatewayEventSubscription;
    public Disposable shareSubscription;

    //    获取设备电量
    public void requestPower(String gwId, String deviceId, String myId) {
        if (mqttService == null) {
            return;
        }
        // The built message's id is captured for the filter below: only a response with the same
        // message id and func "getPower" (case-insensitive) passes, so replies to other requests
        // on the shared stream are dropped.
        MqttMessage mqttMessage = MqttMessageBuilder.getDevicePower(gwId, deviceId, myId);
        Disposable disposable = mqttService.publish(MqttClientIds.getPublishTopic(myId), mqttMessage)
                .filter(waitResp -> waitResp.getMessageId() == mqttMessage.getId() && waitResp.getFunc().equalsIgnoreCase("getPower"))
                .compose(Schedulers.applySchedulers())
                .subscribe(mqttResponse -> {
                    // The payload is parsed before the return code is checked, so the fail branch
                    // can still report the device id and timestamp from it; a code other than
                    // "200" reports failure, and a stream error goes to getPowerError.
                    String result = mqttResponse.getPayload();
                    GetDevicePowerBean getDevicePowerBean = new Gson().fromJson(result, GetDevicePowerBean.class);
                    if ("200".equals(mqttResponse.getReturnCode())) {
                        if (isSafe()) {
                            GetDevicePowerBean.ReturnDataBean returnData = getDevicePowerBean.getReturnData();
                            viewRef.get().getPowerSuccess(getDevicePowerBean.getDeviceId(), returnData.getPower(), getDevicePowerBean.getTimestamp());
                        }
                    } else {
                        if (isSafe()) {
                            viewRef.get().getPowerFail(getDevicePowerBean.getDeviceId(), getDevicePowerBean.getTimestamp());
                        }
                    }

                }, throwable -> {
                    if (isSafe()) {
                        viewRef.get().getPowerError();
                    }
                });
        // This subscription is not kept in a field, so each call adds another one to
        // compositeDisposable.
        compositeDisposable.add(disposable);
    }

    //    监听网关电量结果
    public void observePower(final String myId, final String deviceId) {
        Logger2.log("进入获取电量。。。");
        if (mqttService == null)
            return;
        // The first parameter acts as the gateway id: it is passed as requestPower's gwId and is
        // later compared with the payload's gwId, while the current user's uid from MyApplication
        // fills requestPower's myId.
        requestPower(myId, deviceId, MyApplication.getInstance().getUid());//调用手机到服务器的方法
        // The previous power listener is disposed first, so repeated calls keep a single listener.
        disposeSubscription(gatewayPowerSubscription);
        // Pushed power reports are matched by gateway id and device id from the parsed payload,
        // not by message id, so this listener also takes reports that requestPower did not
        // trigger; a null response is dropped.
        gatewayPowerSubscription = mqttService.listenPowerData().filter(new Predicate<MqttResponse>() {
            @Override
            public boolean test(MqttResponse waitResp) throws Exception {
                if (waitResp != null) {
                    GetDevicePowerBean getDevicePowerBean = new Gson().fromJson(waitResp.getPayload(), GetDevicePowerBean.class);
                    if (myId.equals(getDevicePowerBean.getGwId()) && deviceId.equals(getDevicePowerBean.getDeviceId())) {
                        Logger2.log("过滤成功值");
                        return true;
                    }
                }
                return false;
            }
        }).compose(Schedulers.applySchedulers()).subscribe(mqttResponse -> {
            GetDevicePowerBean getDevicePowerBean = new Gson().fromJson(mqttResponse.getPayload(), GetDevicePowerBean.class);
            if ("200".equals(mqttResponse.getReturnCode())) {
                if (isSafe()) {
                    GetDevicePowerBean.ReturnDataBean returnData = getDevicePowerBean.getReturnData();
                    viewRef.get().getPowerSuccess(getDevicePowerBean.getDeviceId(), returnData.getPower(), getDevicePowerBean.getTimestamp());
                }
            } else {
                if (isSafe()) {
                    viewRef.get().getPowerFail(getDevicePowerBean.getDeviceId(), getDevicePowerBean.getTimestamp());
                }
            }

        }, throwable -> {
            if (isSafe()) {
                viewRef.get().getPowerError();
            }
        });
        compositeDisposable.add(gatewayPowerSubscription);
    }

    public void observeGatewayStatus() {
        if (mqttService == null) {
            return;
        }
        disposeSubscription(gatewayStatusSubscription);
        // Every gateway state push is parsed, and the view is told only when the result and its
        // data state are present; errors reach an empty handler, so the view gets no callback for
        // them.
        gatewayStatusSubscription = mqttService.listenGatewayState().compose(Schedulers.applySchedulers()).subscribe(mqttResponse -> {

            if (mqttResponse != null) {

                GetBindGatewayStatusResult getBindGatewayStatusResult = new Gson().fromJson(mqttResponse.getPayload(), GetBindGatewayStatusResult.class);
                Logger2.log("监听网关GatewayActivity" + (getBindGatewayStatusResult != null ? getBindGatewayStatusResult.getDevuuid() : null));
                if (getBindGatewayStatusResult != null && getBindGatewayStatusResult.getData().getState() != null) {
                    if (isSafe()) {
                        viewRef.get().gatewayStateChange(getBindGatewayStatusResult.getDevuuid(), getBindGatewayStatusResult.getData().getState());
                    }
                }
            }


        }, throwable -> {
        });
        compositeDisposable.add(gatewayStatusSubscription);

    }

    //监听设备上下线
    public void observeDeviceOnline() {
        if (mqttService == null) {
            return;
        }
        disposeSubscription(deviceOnlineSubscription);
        // Only notifications whose func is exactly "gwevent" pass; observeDeviceEvents filters the
        // same stream the same way, so both listeners see each such event and parse it into
        // different beans.
        deviceOnlineSubscription = mqttService.listenNotifyData().filter(mqttResponse -> mqttResponse.getFunc().equals("gwevent")).compose(Schedulers.applySchedulers()).subscribe(mqttResponse -> {
            DeviceOnLineBean deviceOnLineBean = new Gson().fromJson(mqttResponse.getPayload(), DeviceOnLineBean.class);
            if (deviceOnLineBean != null) {
                // An event without event_str is ignored; otherwise the gateway id, device id and
                // event string go to the view.
                if (isSafe() && deviceOnLineBean.getEventparams().getEvent_str() != null) {
                    viewRef.get().deviceStatusChange(deviceOnLineBean.getGwId(), deviceOnLineBean.getDeviceId(), deviceOnLineBean.getEventparams().getEvent_str());
                }
            }
        }, throwable -> {
        });

        compositeDisposable.add(deviceOnlineSubscription);
    }


    //监听网络变化
    public void observeNetwork() {
        disposeSubscription(networkSubscription);
        // Only a change to connected notifies the view; false values are ignored.
        networkSubscription = NetWorkChangReceiver.getConnectionState().compose(Schedulers.applySchedulers()).subscribe(connected -> {
            if (connected) {
                if (isSafe()) {
                    viewRef.get().networkChangeSuccess();
                }
            }

        });
        compositeDisposable.add(networkSubscription);
    }

    /**
     * 打开设备
     */
    public void openLock(String gatewayId, String deviceId, String pwdH) {
        // The previous unlock request is disposed before the null check, so a call made while
        // mqttService is null still cancels a pending unlock.
        disposeSubscription(openLockSubscription);
        if (mqttService != null) {
            // This publishes an "unlock" command with "pin" mode and pwdH to the current user's
            // topic and accepts the first response whose func is "openLock"; if none arrives
            // within 30000 ms, the timeout operator signals an error that reaches openLockError.
            openLockSubscription = mqttService.publish(MqttClientIds.getPublishTopic(MyApplication.getInstance().getUid()),
                    MqttMessageBuilder.openLock(gatewayId, deviceId, "unlock", "pin", pwdH)).
                    filter(mqttResponse -> "openLock".equals(mqttResponse.getFunc()))
                    .timeout(30000, TimeUnit.MILLISECONDS)
                    .compose(Schedulers.applySchedulers()).
                            subscribe(mqttResponse -> {
                                // The subscription disposes itself on the first matching reply, so
                                // later "openLock" responses cannot trigger a second callback.
                                disposeSubscription(openLockSubscription);
                                OpenLockBean openLockBean = new Gson().fromJson(mqttResponse.getPayload(), OpenLockBean.class);

                                // This code is read from the parsed payload, unlike requestPower,
                                // which reads it from the response.
                                if ("200".equals(openLockBean.getReturnCode())) {
                                    if (isSafe()) {
                                        viewRef.get().openLockSuccess();
                                        // pwdH is stored under "saveLockPwd" plus the device id
                                        // only after a "200" reply and only while isSafe() holds.
                                        SpUtils.put("saveLockPwd" + deviceId, pwdH);
                                    }
                                } else {
                                    if (isSafe()) {
                                        viewRef.get().openLockFail();
                                    }
                                }

                            }, throwable -> {
                                if (isSafe()) {
                                    viewRef.get().openLockError(throwable);
                                }

                            });
            compositeDisposable.add(openLockSubscription);
        }
    }

    public void setArmLocked(String myId, String gatewayId, String deviceId, int armlocked) {
        if (mqttService == null) {
            return;
        }
        disposeSubscription(armLockedSubscription);
        // Unlike openLock, the topic comes from the caller's myId; the first response with func
        // "setArmLocked" within 30000 ms is taken.
        armLockedSubscription = mqttService.publish(MqttClientIds.getPublishTopic(myId), MqttMessageBuilder.setArmLocked(deviceId, gatewayId, armlocked, myId))
                .filter(mqttResponse -> "setArmLocked".equals(mqttResponse.getFunc())).
                        timeout(30000, TimeUnit.MILLISECONDS)
                .compose(Schedulers.applySchedulers()).subscribe(mqttResponse -> {
                    // As in openLock, the subscription disposes itself after the first reply;
                    // success passes back the requested armlocked value, and failure passes the
                    // returned code.
                    disposeSubscription(armLockedSubscription);
                    SetArmLockedBean setArmLockedBean = new Gson().fromJson(mqttResponse.getPayload(), SetArmLockedBean.class);
                    if ("200".equals(setArmLockedBean.getReturnCode())) {
                        if (isSafe()) {
                            viewRef.get().setArmLockedSuccess(armlocked);
                        }
                    } else {
                        if (isSafe()) {
                            viewRef.get().setArmLockedFail(setArmLockedBean.getReturnCode());
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        viewRef.get().setArmLockedError(throwable);
                    }
                });
        compositeDisposable.add(armLockedSubscription);
    }


    /**
     * Only one device-event listener is kept at a time, the one for the deviceId of the latest
     * call.
     */
    public void observeDeviceEvents(String deviceId) {
        if (mqttService == null) {
            return;
        }
        disposeSubscription(gatewayEventSubscription);
        gatewayEventSubscription = mqttService.listenNotifyData().filter(new Predicate<MqttResponse>() {
            @Override
            public boolean test(MqttResponse mqttResponse) throws Exception {
                if (mqttResponse.getFunc().equals("gwevent")) {
                    return true;
                } else {
                    return false;
                }
            }
        }).compose(Schedulers.applySchedulers()).subscribe(new Consumer<MqttResponse>() {
            @Override
            public void accept(MqttResponse mqttResponse) throws Exception {
                Logger2.log(mqttResponse.getPayload() + "收到上报消息  ");
                // devecode is read before the device type and id are checked, so every gwevent
                // payload is parsed this way, not only the one for the matching lock.
                OpenLockNotifyBean openLockNotifyBean = new Gson().fromJson(mqttResponse.getPayload(), OpenLockNotifyBean.class);
                int devecode = openLockNotifyBean.getEventparams().getDevecode();
                Logger2.log(mqttResponse.getPayload() + "收到处理");
                // An event counts only when devtype is "kdszblock" and the device id matches;
                // codes 1 and 10 share one callback, code 2 has its own, and any other code is
                // ignored.
                if ("kdszblock".equals(openLockNotifyBean.getDevtype()) && deviceId.equals(openLockNotifyBean.getDeviceId())) {

                    if (devecode == 1 || devecode == 10) {
                        if (isSafe()) {
                            viewRef.get().onDeviceEventCode1Or10();
                        }
                    } else if (devecode == 2) {
                        if (isSafe()) {
                            viewRef.get().onDeviceEventCode2();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isSafe()) {
                    viewRef.get().onDeviceEventError(throwable);
                }

            }
        });

        compositeDisposable.add(gatewayEventSubscription);
    }

    public void shareDevice(int serverId, String gwId, String devId, String username, String nickName, String sn, int s) {
        if (mqttService == null) {
            return;
        }
        disposeSubscription(shareSubscription);
        // This uses the fixed topic "/request/app/func" instead of a per-user topic and takes the
        // first "shareDevice" response within 30000 ms.
        shareSubscription = mqttService.publish("/request/app/func", MqttMessageBuilder.shareDevice(serverId, gwId, devId, username, nickName, sn, s)).
                filter(mqttResponse -> mqttResponse.getFunc().equals("shareDevice")).
                timeout(30000, TimeUnit.MILLISECONDS).
                compose(Schedulers.applySchedulers()).
                subscribe(mqttResponse -> {

                    disposeSubscription(shareSubscription);
                    DeviceShareResultBean deviceShareResultBean = new Gson().fromJson(mqttResponse.getPayload(), DeviceShareResultBean.class);
                    // The result code comes from getCode(), not getReturnCode(). A "200" reply for
                    // another gateway or device causes neither success nor failure; a matching
                    // reply also sets MyApplication's needRefresh flag.
                    if ("200".equals(deviceShareResultBean.getCode())) {
                        if (isSafe()) {
                            if (gwId.equals(deviceShareResultBean.getGwId()) && devId.equals(deviceShareResultBean.getDeviceId())) {
                                viewRef.get().shareDeviceSuccess();
                                MyApplication.getInstance().setNeedRefresh(true);
                            }
                        }

                    } else {
                        if (isSafe()) {
                            viewRef.get().shareDeviceFail();
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        viewRef.get().shareDeviceError();
                    }
                });
        this.compositeDisposable.add(shareSubscription);
    }
}
