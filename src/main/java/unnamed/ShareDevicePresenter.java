/*
 * Sends device share and unshare commands over MQTT and reports outcomes to the attached
 * ShareDeviceView. The seven-argument methods build a message with MqttMessageBuilder and wait up
 * to 30000 ms for a reply whose method is "shareDevice". They handle that reply on the Android
 * main thread and keep one in-flight subscription per operation in a field. The six-argument
 * overloads go through the inherited request helper with MqttCommandBuilder, passing 1 to share
 * and 0 to unshare. Code "200" means success in the first pair; the second pair relies on isOk.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DeviceShareResultBean;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class ShareDevicePresenter<T extends ShareDeviceView> extends MqttRequestPresenter<T> {
    /**
     * Holds the latest unshare request; it is disposed and replaced on each call, so only the
     * newest request reports back.
     */
    public Disposable unshareSubscription;
    public Disposable shareSubscription;

    public void shareDevice(int productID, String gwId, String deviceId, String friendName, String friendOpenId, String action, int role) {
        // With no MQTT service nothing is sent and the view receives no callback.
        if (mqttService != null) {
            // Disposing the previous request first means a repeated call drops the earlier
            // request's reply.
            dispose(shareSubscription);
            shareSubscription = mqttService.request(
                    "/request/app/func",
                    MqttMessageBuilder.buildShareDeviceMessage(productID, gwId, deviceId, friendName, friendOpenId, action, role)
            ).filter(new Predicate<MqttResponse>() {
                @Override
                public boolean test(MqttResponse mqttResponse) throws Exception {
                    // Replies for other methods are skipped; share and unshare both wait for
                    // "shareDevice" replies.
                    if (mqttResponse.getMethod().equals("shareDevice")) {
                        return true;
                    }
                    return false;
                }
            }).timeout(30000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MqttResponse>() {
                        @Override
                        public void accept(MqttResponse mqttResponse) throws Exception {
                            // The first matching reply ends the request, since the subscription is
                            // disposed before the payload is parsed.
                            dispose(shareSubscription);
                            String payload = mqttResponse.getPayload();
                            DeviceShareResultBean deviceShareResultBean = new Gson().fromJson(payload, DeviceShareResultBean.class);
                            // Success also requires the reply to echo the same gwId and deviceId;
                            // a "200" reply for another device produces no callback at all.
                            if ("200".equals(deviceShareResultBean.getCode())){
                                if (isViewAttached()) {
                                    if (gwId.equals(deviceShareResultBean.getGwId()) &&
                                            deviceId.equals(deviceShareResultBean.getDeviceId())
                                    ) {
                                        viewRef.get().onShareSuccess();
                                    }
                                }
                            }else {
                                if (isViewAttached()) {
                                    viewRef.get().onShareFailed();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Receives request errors, including the timeout raised when no
                            // matching reply arrives within 30000 ms.
                            if (isViewAttached()) {
                                viewRef.get().onShareError();
                            }
                        }
                    });
            // The subscription is tracked in compositeDisposable as well as in the field.
            compositeDisposable.add(shareSubscription);
        }
    }

    /**
     * Same flow as shareDevice but with its own subscription field, so a share and an unshare can
     * run at once. On success the view receives the action that was passed in.
     */
    public void unshareDevice(int productID, String gwId, String deviceId, String friendName, String friendOpenId, String action, int role) {
        if (mqttService != null) {
            dispose(unshareSubscription);
            unshareSubscription = mqttService.request(
                    "/request/app/func",
                    MqttMessageBuilder.buildShareDeviceMessage(productID, gwId, deviceId, friendName, friendOpenId, action, role)
            ).filter(new Predicate<MqttResponse>() {
                @Override
                public boolean test(MqttResponse mqttResponse) throws Exception {
                    if (mqttResponse.getMethod().equals("shareDevice")) {
                        return true;
                    }
                    return false;
                }
            }).timeout(30000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MqttResponse>() {
                        @Override
                        public void accept(MqttResponse mqttResponse) throws Exception {
                            dispose(unshareSubscription);
                            String payload = mqttResponse.getPayload();
                            DeviceShareResultBean deviceShareResultBean = new Gson().fromJson(payload, DeviceShareResultBean.class);
                            if ("200".equals(deviceShareResultBean.getCode())){
                                if (isViewAttached()) {
                                    if (gwId.equals(deviceShareResultBean.getGwId()) &&
                                            deviceId.equals(deviceShareResultBean.getDeviceId())) {

                                            viewRef.get().onUnshareSuccess(action);

                                    }
                                }
                            }else {
                                if (isViewAttached()) {

                                        viewRef.get().onUnshareFailed();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {

                                    viewRef.get().onUnshareError();

                            }
                        }
                    });
            compositeDisposable.add(unshareSubscription);
        }
    }




    /**
     * The gateway lock's share-user page: gives the user (userName) of the device shared by adminUid
     * this nickname.
     */
    public void shareDevice(int type, String gwId, String deviceId, String adminUid, String userName, String nickName) {
        // Passes 1 as the last builder argument where unshareDevice passes 0, and hands
        // "shareDevice" to request.
        compositeDisposable.add(request(MqttCommandBuilder.buildDeviceShare(type, adminUid, gwId, deviceId, userName, nickName, 1), "shareDevice")
                .subscribe(reply -> {
                    // When isSafe is false, both the reply and any error are dropped without a
                    // view call.
                    if (isSafe()) {
                        if (isOk(reply)) {
                            // The view gets back the nickname that was sent, not a value read from
                            // the reply.
                            mViewRef.get().onShareNickname(nickName);
                        } else {
                            mViewRef.get().onShareFailed();
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().onShareError();
                    }
                }));
    }

    /** Ends the share of the device with this user. */
    public void unshareDevice(int type, String gwId, String deviceId, String adminUid, String userName, String nickName) {
        // Unlike the seven-argument version, nothing disposes an earlier request, so repeated
        // calls each report back.
        compositeDisposable.add(request(MqttCommandBuilder.buildDeviceShare(type, adminUid, gwId, deviceId, userName, nickName, 0), "shareDevice")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            // The app-wide refresh flag is set only on success and only while
                            // isSafe holds.
                            MyApplication.getInstance().setNeedRefresh(true);
                            // Reports the fixed action "delete" rather than a caller-supplied one.
                            mViewRef.get().onUnshareSuccess("delete");
                        } else {
                            mViewRef.get().onUnshareFailed();
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().onUnshareError();
                    }
                }));
    }
}
