/*
 * Fetches a login token for the current CMAPI ticket through one shared instance and caches it
 * with the ticket it was issued for. getLoginToken answers from the cache when the ticket still
 * matches. Otherwise it queues the callback and starts an applylogontoken request only if none is
 * running, so concurrent callers share one request. The response handler takes the same monitor,
 * then notifies and removes every queued callback.
 */
package net.valnerel.cmapi.api;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.valnerel.cmapi.CMAPI;
import net.valnerel.cmapi.http.AgApiService;
import net.valnerel.cmapi.http.BaseApi;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetTokenApi extends BaseApi {

    /**
     * Callbacks waiting for the in-flight request; may hold null, which notification skips.
     */
    private List<TokenCallback> callbacks = new ArrayList<>();


    /**
     * Set only together with lastTicket on success, so a non-empty cachedToken means lastTicket is
     * non-null.
     */
    private String cachedToken;
    private String lastTicket;
    /**
     * Cleared first in both response paths so a later call can start a new request.
     */
    private Boolean requesting = false;

    public static GetTokenApi getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The instance is created when this holder class is first loaded, on the first getInstance
     * call.
     */
    public static class InstanceHolder {
        private static GetTokenApi instance = new GetTokenApi();

        private InstanceHolder() {}

        public static GetTokenApi get() {
            return instance;
        }
    }

    public synchronized void getLoginToken(@Nullable final TokenCallback callback) {
        final String ticket = CMAPI.getInstance().getBaseInfo().getTicket();
        if (TextUtils.isEmpty(ticket)) {
            if (callback != null) {
                callback.onError(101, "Invalid ticket ");
            }
            return;
        }
        // A cached token is reused only for the same ticket; a changed ticket falls through to a
        // new request.
        if (!TextUtils.isEmpty(cachedToken) && lastTicket.equals(ticket)) {
            Log.e("LoginToken", "There was LoginToken");
            if (callback != null) {
                callback.success(cachedToken);
            }
        } else {
            if (!requesting) {
                requesting = true;
                AgApiService apiService = retrofit.create(AgApiService.class);
                Map<String, Object> bodyMap = new ConcurrentHashMap<>(1);
                bodyMap.put("ticket", ticket);
                apiService.requestAction("applylogontoken", buildBaseParams(), bodyMap)
                        .enqueue(new Callback<ResponseBody>() {

                            @Override
                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                // This cannot run until the getLoginToken call that sent the
                                // request has released the monitor, so its callback is already
                                // queued.
                                synchronized (GetTokenApi.this) {
                                    requesting = false;
                                    notifyError(40004, t.getMessage());
                                }
                            }

                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                synchronized (GetTokenApi.this) {
                                    requesting = false;
                                    if (response.isSuccessful()) {
                                        try {
                                            JSONObject object = new JSONObject(response.body().string());
                                            int result = object.getInt("result");
                                            String errmsg = object.getString("errmsg");
                                            if (result == 0) {
                                                cachedToken = object.getString("token");
                                                lastTicket = ticket;
                                                // Iterating a copy and removing only its entries
                                                // avoids a concurrent modification and keeps any
                                                // callback a listener re-queues from inside success.
                                                List<TokenCallback> copy = new ArrayList<>(callbacks);
                                                for (TokenCallback c : copy) {
                                                    if (c != null) {
                                                        c.success(cachedToken);
                                                    }
                                                }
                                                callbacks.removeAll(copy);
                                            } else {
                                                notifyError(result, errmsg);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            notifyError(40004, e.getMessage());
                                        }
                                    } else {
                                        notifyError(response.code(), response.message());
                                    }
                                }
                            }
                        });
            }
            // Queued even when a request is already running; that request's result serves it.
            callbacks.add(callback);
        }
    }

    /**
     * forceRenew forces a server call, though a request already in flight is joined rather than
     * repeated.
     */
    public void getLoginToken(TokenCallback callback, boolean forceRenew) {
        if (forceRenew) {
            clearToken();
        }
        getLoginToken(callback);
    }

    /**
     * Called only while holding the instance monitor; every queued callback gets the same code and
     * message and the queue is emptied.
     */
    private void notifyError(int code, String err) {
        Log.e("LoginToken", "get LoginToken error");
        List<TokenCallback> copy = new ArrayList<>(callbacks);
        for (TokenCallback c : copy) {
            if (c != null) {
                c.onError(code, err);
            }
        }
        callbacks.removeAll(copy);
    }


    public interface TokenCallback {
        void success(String token);

        void onError(int code, String err);
    }


    /**
     * lastTicket is kept; the null cachedToken alone makes the next getLoginToken request again.
     */
    public void clearToken() {
        cachedToken = null;
        Log.e("LoginToken", "clearToken");
    }

    /**
     * Returns an empty string when nothing is cached and never starts a request.
     */
    public String getToken() {
        return cachedToken == null ? "" : cachedToken;
    }

}
