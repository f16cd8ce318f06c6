/*
 * Singleton that runs one network-configuration session. requestNetworkToken fetches a token from
 * LockApi and stores it. startTokenRefresh then checks that stored token every 3 seconds, and
 * subscribeWifiEvents listens for MQTT network events. Both paths report through the single
 * ConfigNetCallback as ConfigNetResult objects and stop polling once a device SN is confirmed. The
 * token has to be requested before polling is useful, because checkNetworkToken sends nothing
 * while configNetToken is empty. generateQrCode turns an SN, an account and a token into a QR
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.pllock.bean.CheckNetTokenResult;
import com.selsavex.lock.pllock.bean.PlNetTokenResult;
import com.selsavex.lock.pllock.bean.QrCodeBeanV2;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.linphone.mediastream.Log;

import com.king.zxing.util.CodeUtils;

public class NetworkConfigManager {
    /**
     * Only isConfigNetTypePl reads the stored type; the default is CONFIG_TYPE_KDS.
     */
    public static final int CONFIG_TYPE_KDS = 0;
    public static final int CONFIG_TYPE_PL = 1;

    public static final int RESULT_WAIT_VERIFY = 0;//待验证
    /**
     * RESULT_VERIFY_OK is also compared with the result field of MQTT messages. Code 5 marks a
     * finished configuration, and the negative codes are outcomes produced locally.
     */
    public static final int RESULT_VERIFY_OK = 1;
    public static final int RESULT_VERIFY_FAIL = 2;
    public static final int RESULT_TOKEN_INVALID = 3;
    public static final int RESULT_CONFIG_NET_OK = 5;

    public static final int RESULT_TIMEOUT = -1;
    public static final int RESULT_ERROR= -2;


    private static NetworkConfigManager instance;
    /**
     * Shared by all callers of the static generateQrCode.
     */
    private static Gson gson = new Gson();
    private String userId;
    /**
     * Written only by a successful requestNetworkToken and read on every polling tick.
     */
    private String configNetToken;
    private CompositeDisposable composite = new CompositeDisposable();

    private Disposable checkNetworkTokenDisposable;
    private Disposable checkTokenAndRefreshDisposable;
    private Disposable mqttDisposable;
    private Disposable networkTokenDisposable;
    private int configNetType = CONFIG_TYPE_KDS;
    /**
     * Kept so that a refresh asked for during polling can re-request the token with the same
     * callback.
     */
    private NetworkTokenCallback networkTokenCallback;
    private ConfigNetCallback configNetCallback;

    public interface NetworkTokenCallback{
        void onResult(PlNetTokenResult result);
    }
    public interface ConfigNetCallback{
        void onConfigResult(ConfigNetResult result);
    }

    public static class ConfigNetResult{
        public int result;
        public String wifiSN;
        /**
         * Set only for a verify failure reported by polling; null in every other result.
         */
        public String errMsg;

        public ConfigNetResult(int result,String sn) {
            this.result = result;
            wifiSN = sn;
        }

        /**
         * Both conditions are needed; for example (5, "") and (1, "ABC") both give false.
         */
        public boolean isConfigured(){
          return  result == RESULT_CONFIG_NET_OK&& !TextUtils.isEmpty(wifiSN);
        }
    }

    /**
     * Lazily creates the one shared instance. The second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static NetworkConfigManager getInstance() {
        if (instance == null) {
            synchronized (NetworkConfigManager.class) {
                if (instance == null) {
                    instance = new NetworkConfigManager();
                }
            }
        }
        return instance;
    }

    public final void checkNetworkToken(String token, Consumer<CheckNetTokenResult> consumer) {
        // With a null or empty token the consumer is never called, so a polling tick made before a
        // token arrives does nothing.
        if(TextUtils.isEmpty(token)){
            Logger5.debug("check, token==null");
            return;
        }
        // Each call replaces the stored disposable, so stopTokenRefresh can only cancel the most
        // recent check.
        // A check that gets no answer is logged; polling checks again on the next tick.
        checkNetworkTokenDisposable = LockApi.checkNetToken(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Log.e("pl", "check failed: " + throwable));
    }

    public boolean isConfigNetTypePl(){
        return configNetType == CONFIG_TYPE_PL;
    }

    public void subscribeWifiEvents(){
        // Any earlier subscription is disposed first, so repeated calls do not stack listeners.
        if(mqttDisposable != null){
            mqttDisposable.dispose();
        }
        MqttService service = MyApplication.getInstance().getMqttService();
        // Without an MQTT service nothing is subscribed, and only the polling path can report.
        if(service == null) return;

        mqttDisposable =  service.observeMessages()
                .compose(RxSchedulers.applySchedulers())
                .filter(new Predicate<MqttData>() {
                    @Override
                    public boolean test(@NonNull MqttData data) throws Exception {
                        if(data == null){
                            return false;
                        }
                        // Only messages with func "wfevent" and eventtype "network" get through
                        // the filter.
                        if(data.getFunc().equals("wfevent")){
                            return "network".equals(data.getEventtype());
                        }
                        return false;
                    }
                })
                .subscribe(new Consumer<MqttData>() {
                    @Override
                    public void accept(MqttData data) throws Exception {
                        if(data == null) return;
                        if(configNetCallback != null) {
                            String sn = data.getWfId();
                            // An SN together with result 1 counts as success: polling stops and
                            // code 5 is reported with that SN. Any other combination passes the
                            // raw MQTT result code on, with the SN, which may be empty.
                            if(!TextUtils.isEmpty(sn) && data.getResult() == RESULT_VERIFY_OK){
                                //network ok
                                stopTokenRefresh();
                                ConfigNetResult result = new ConfigNetResult(RESULT_CONFIG_NET_OK,sn);
                                configNetCallback.onConfigResult(result);
                            }else {
                                ConfigNetResult result = new ConfigNetResult(data.getResult(),sn);
                                configNetCallback.onConfigResult(result);
                            }
                        }
                    }
                });

    }

    public void requestNetworkToken(NetworkTokenCallback callback) {
        if(callback == null) {
            return;
        }
        // Stored before the request so that later refreshes from polling reuse it.
        networkTokenCallback = callback;
        networkTokenDisposable = LockApi.getPlNetToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PlNetTokenResult>() {
                    @Override
                    public void accept(PlNetTokenResult tokenResult) throws Exception {
                        // The token is stored only on success, but the callback receives the
                        // result either way.
                        if(tokenResult.isSuccess()){
                            configNetToken = tokenResult.getData().getNetworkToken();
                        }
                        if(callback != null) {
                            callback.onResult(tokenResult);
                        }
                    }
                }, throwable -> {
                    // A request that gets no answer reaches the callback as a failed result.
                    Log.e("pl", "token request failed: " + throwable);
                    callback.onResult(new PlNetTokenResult());
                });
    }

    public void setConfigNetCallback(ConfigNetCallback callback){
        configNetCallback = callback;
    }

    public void setConfigNetType(int type) {
        configNetType = type;
    }

    public void startTokenRefresh(){
        // Returns while a polling subscription is still running, so at most one interval stays
        // active.
        if(checkTokenAndRefreshDisposable != null && !checkTokenAndRefreshDisposable.isDisposed()){
            return ;
        }

        // interval emits tick 0 after 3 s, then one tick every 3 s. Results are handled on the
        // main thread.
        checkTokenAndRefreshDisposable = Observable.interval(3,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        //check token
                        checkNetworkToken(configNetToken, new Consumer<CheckNetTokenResult>() {
                            @Override
                            public void accept(CheckNetTokenResult result) throws Exception {
                                // bindSn is null for an unsuccessful check. A non-empty SN means
                                // the device is bound, so MQTT and polling stop and code 5 is
                                // reported.
                                String bindSn = result.isSuccess() ? result.getData().getWifiSN() : null;
                                if (!TextUtils.isEmpty(bindSn)) {
                                    if (mqttDisposable != null && !mqttDisposable.isDisposed()) {
                                        mqttDisposable.dispose();
                                    }
                                    stopTokenRefresh();
                                    if (configNetCallback != null) {
                                        ConfigNetResult result1 = new ConfigNetResult(RESULT_CONFIG_NET_OK,bindSn);
                                        configNetCallback.onConfigResult(result1);
                                    }
                                     return;
                                }
                                // A verify failure ends polling and MQTT and reports code 2 with an
                                // empty SN and the server's message.
                                if(result.isSuccess() && result.getData().isValidFail()){
                                    if(mqttDisposable != null){
                                        mqttDisposable.dispose();
                                    }
                                    stopTokenRefresh();
                                    if(configNetCallback != null){
                                        ConfigNetResult result1 = new ConfigNetResult(RESULT_VERIFY_FAIL,"");
                                        result1.errMsg = result.getData().getBindErrorMsg();
                                        configNetCallback.onConfigResult(result1);
                                    }
                                    return;
                                }
                                // When the server asks for a refresh, a new token is requested.
                                // Later ticks check it once it has been stored in configNetToken.
                                if(result.isSuccess() && result.getData().isNeedRefresh()){
                                    requestNetworkToken(networkTokenCallback);
                                }
                            }
                        });

                        // Ticks 0 to 11 fall at 3 s to 36 s, so the exception is thrown on the
                        // twelfth tick, about 36 s after start. Throwing inside onNext sends the
                        // error to the consumer below and ends the interval subscription.
                        if(tick>=11){
                            throw new TimeoutException("pairing timeout, 120s");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error, the timeout included, disposes MQTT and reports
                        // RESULT_TIMEOUT with an empty SN. stopTokenRefresh is not needed here
                        // because the error has already ended the interval.
                        Log.e("pl","异常："+throwable.toString());
                        if(mqttDisposable != null){
                            mqttDisposable.dispose();
                        }
                        if(configNetCallback != null){
                            ConfigNetResult result1 = new ConfigNetResult(RESULT_TIMEOUT,"");

                            configNetCallback.onConfigResult(result1);
                        }

                    }
                });
    }

    /**
     * Cancels polling and the most recent token check; the MQTT subscription and any pending token
     * request are left running.
     */
    public void stopTokenRefresh() {
        if(checkTokenAndRefreshDisposable!=null) {
            checkTokenAndRefreshDisposable.dispose();
        }
        if(checkNetworkTokenDisposable != null){
            checkNetworkTokenDisposable.dispose();
        }
    }

    public void stopNetworkTokenRequest() {
        // Disposing the subscription stops delivery, so the token callback does not fire after
        // this call.
        if(networkTokenDisposable != null){
            networkTokenDisposable.dispose();
        }
    }



    /**
     * Encodes the JSON text of the bean as a 240-pixel QR code.
     */
    public static Bitmap generateQrCode(String sn, String account, String networkToken) {
        QrCodeBeanV2 qrBean = new QrCodeBeanV2(sn, account, networkToken);
        // Static, so it uses only the arguments passed in and never the stored configNetToken.
        String qrStr = gson.toJson(qrBean);
        return CodeUtils.createQRCode(qrStr, 240);
    }

}
