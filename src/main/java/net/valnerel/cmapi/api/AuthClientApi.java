/*
 * Runs a QR-code sign-in. requestAuthCode asks the server for a code, hands the listener a QR
 * string built from the returned uuid, then polls on the Handler until the code is used, fails or
 * is canceled. Each poll sends askifscan for the stored uuid and is handled by pollCallback. On
 * success, pollCallback decrypts the returned account with the stored key and logs in through
 * CMAPI. uuid, key, retryCount and canceled are shared across these steps, so requestAuthCode must
 * succeed before any poll runs.
 */
package net.valnerel.cmapi.api;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.valnerel.cmapi.CMAPI;
import net.valnerel.cmapi.http.AgApiService;
import net.valnerel.cmapi.http.BaseApi;
import net.valnerel.cmapi.protocal.AuthClientListener;
import net.valnerel.cmapi.protocal.ResultListener;
import net.valnerel.cmapi.protocal.SdvnCall;
import net.valnerel.cmapi.util.CommonUtils;
import net.valnerel.cmapi.util.CryptAES;
import net.valnerel.cmapi.util.LogUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * AuthClient API
 */
public class AuthClientApi extends BaseApi {

    /**
     * Created once the QR code arrives, posted for the first poll and re-posted by pollCallback
     * for later ones.
     */
    private Runnable pollTask;

    private String uuid;
    private String key;
    /**
     * Shared by network failures and result 110 replies and reset only in requestAuthCode, so
     * together they get at most three re-polls per code.
     */
    private int retryCount;
    private AuthClientListener listener;
    private Context context;
    private Call<ResponseBody> qrCodeCall;
    private Call<ResponseBody> scanCheckCall;
    private Handler handler;
    private int appType;
    /**
     * Set by the cancel handle, cleared by requestAuthCode, and checked by pollTask before each
     * poll.
     */
    private boolean canceled;
    private Callback<ResponseBody> pollCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // With retryCount at 0, 1 or 2 the poll is retried after one second; at 3 it reports
            // 40004 instead.
            if (retryCount < 3) {
                handler.postDelayed(pollTask, 1000);
            } else {
                listener.onError(40004, t.getMessage());
            }
            retryCount++;
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                try {
                    JSONObject object = new JSONObject(response.body()
                            .string());
                    int result = object.getInt("result");
                    String errMsg = object.getString("errmsg");
                    if (result == 0) {
                        // The account field is hex. CryptAES.decode is given the hex key from
                        // requestqrcode followed by that key's MD5 digest, plus the key itself.
                        byte[] account = CommonUtils.hexToBytes(object.getString("account"));
                        byte[] ks = CommonUtils.hexToBytes(key);
                        byte[] skey = CommonUtils.getMD5(ks);
                        byte[] accountJsonBytes = CryptAES.decode(CommonUtils.concat(ks, skey), ks, account);
                        if (accountJsonBytes != null) {
                            String accountJson = new String(accountJsonBytes).trim()
                                    .trim();
                            JSONObject accountObject = new JSONObject(accountJson);
                            String password = accountObject.getString("password");
                            String uid = accountObject.getString("uid");
                            // Only errors from login are forwarded; a code of 0 is ignored, so
                            // this listener hears nothing on success.
                            CMAPI.getInstance().login(context, uid, password, true, appType, new ResultListener() {
                                @Override
                                public void onError(int ce) {
                                    if (ce != 0) {
                                        listener.onError(ce, "query @Constants CE_ code");
                                    }
                                }
                            });
                        } else {
                            listener.onError(40005, "decode fail");
                        }

                    } else if (result == 110) {
                        // Result 110 re-polls every two seconds and counts against retryCount;
                        // once three retries are used it reports 40002.
                        if (retryCount < 3) {
                            handler.postDelayed(pollTask, 2000);
                        } else {
                            listener.onError(40002, errMsg);
                        }
                        retryCount++;
                    } else if (result == 118) {
                        listener.onError(40003, errMsg);
                    } else if (result == 111) {
                        // Result 111 re-polls without touching retryCount, so it can continue
                        // until another result arrives or cancel is called.
                        handler.postDelayed(pollTask, 2000);
                    } else {
                        listener.onError(result, errMsg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onError(40001, e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure reading the body is handled like a network failure, so it counts
                    // toward retryCount and may re-poll.
                    onFailure(call, e);
                }

            } else {
                listener.onError(response.code(), response.message());
            }
        }
    };

    /**
     * Stops polling and cancels the pending requests.
     */
    private SdvnCall cancelHandle = new SdvnCall() {
        @Override
        public void cancel() {
            // Removing all Handler messages drops a pending pollTask; canceling the calls stops
            // in-flight requests.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                canceled = true;
            }
            if (scanCheckCall != null && !scanCheckCall.isCanceled()) {
                scanCheckCall.cancel();
            }
            if (qrCodeCall != null && !qrCodeCall.isCanceled()) {
                qrCodeCall.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    };

    public AuthClientApi(Context context, int appType, @NonNull AuthClientListener listener) {
        this.context = context;
        this.listener = listener;
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one, and pollTask runs there.
        handler = new Handler();
        this.appType = appType;
    }

    /**
     * 发起认证后，经过轮询方式，获取结果
     */
    public SdvnCall requestAuthCode() {
        // Clearing the flag and, below, retryCount lets one instance be reused after a cancel.
        canceled = false;
        AgApiService service = retrofit.create(AgApiService.class);
        Map<String, Object> bodyMap = new ConcurrentHashMap<>(1);
        bodyMap.put("action", "requestqrcode");
        qrCodeCall = service.requestAgApi(buildBaseParams(), bodyMap);
        retryCount = 0;
        qrCodeCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                LogUtils.e(t);
                listener.onError(40004, t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body()
                                .string());
                        int result = object.getInt("result");
                        String errmsg = object.getString("errmsg");
                        if (result == 0) { //success
                            uuid = object.getString("uuid");
                            key = object.getString("key");
                            // The QR text carries the uuid that later askifscan polls refer to.
                            String qrCodeMsg = "ver=1_ot=4_act=qrcode_uuid=" + uuid;
                            listener.showQrCode(qrCodeMsg);

                            pollTask = new Runnable() {
                                @Override
                                public void run() {
                                    // A canceled request can still reach onFailure and post this
                                    // task again, so the flag stops it from sending another poll.
                                    if (!canceled) {
                                        triggerScanCheck();
                                    }
                                }
                            };
                            handler.postDelayed(pollTask, 2000);

                        } else {
                            listener.onError(result, errmsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError(40001, e.getMessage());
                    }

                } else {
                    listener.onError(response.code(), response.message());
                }
            }
        });
        // Returned before the code request completes, so the caller can cancel either phase.
        return cancelHandle;
    }

    /**
     * Reads the uuid stored by requestAuthCode and replaces scanCheckCall, so cancel targets the
     * newest poll.
     */
    private void triggerScanCheck() {
        AgApiService service = retrofit.create(AgApiService.class);
        Map<String, Object> bodyMap = new ConcurrentHashMap<>(1);
        bodyMap.put("action", "askifscan");
        bodyMap.put("uuid", uuid);
        scanCheckCall = service.requestAgApi(buildBaseParams(), bodyMap);
        scanCheckCall.enqueue(pollCallback);
    }
}
