/*
 * Sends a device push token to the server for the logged-in user and relays the outcome.
 * getInstance returns one shared instance held by a nested holder class. upload reads the uid from
 * UserSession. Only when both uid and token are non-empty does it subscribe to LockApi.updatePush,
 * whose observer maps errors, server failures and success onto an optional PushCallback and logs
 * each case. PushType gathers the numeric codes sent as pushType.
 */
package com.selsavex.lock.push;

import android.text.TextUtils;
import android.util.Log;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.LockApi;
import unnamed.ResultObserver;
import unnamed.UserSession;

/**
 * 推送ID 辅助上传类
 */
public class PushIdUploader {

    public static PushIdUploader getInstance() {
        // The instance is created once, when the JVM first initializes SingletonHolder on this
        // call.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Uploads with no callback, so the outcome is only logged.
     */
    public void uploadPushId(int pushType, String pushId) {
        upload(pushType, pushId, null);
    }

    public void upload(int pushType, String pushId, PushCallback callBack) {
        String uid = UserSession.getInstance().getUid();
        // When there is no uid (no logged-in user) or no token, no request is made and the
        // callback is never invoked.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(pushId)) {
            LockApi.updatePush(uid, pushId, pushType).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onError(Throwable e) {
                    if (callBack != null) {
                        // Exceptions raised by the request are reported with code -1.
                        callBack.onError(-1, e.getMessage());
                    }
                }

                @Override
                public void onFailed(BaseResult result) {
                    if (callBack != null) {
                        // The server's code string is parsed to an int before being passed on.
                        callBack.onError(Integer.parseInt(result.getCode()), result.getMsg());
                    }
                    Log.e("uploadPushId", " fail: type=" + pushType + " id=" + pushId );
                }

                @Override
                public void onSuccess(BaseResult result) {
                    if (callBack != null) {
                        callBack.onSuccess(result.toString());
                    }
                    Log.e("uploadPushId", " onSuccess: type=" + pushType + " id=" + pushId );
                }
            });
        } else {
            Log.e("uploadPushId", "uid or pushId is null");
        }
    }

    /**
     * Used only as a holder for int constants, which are implicitly public static final.
     */
    public @interface PushType {
        int GETUI = 2;
        int HUAWEI = 3;
        int XIAOMI = 4;
        int OPPO = 5;
        int GCM = 6;
        int VIVO = GCM;
    }

    public static class SingletonHolder {
        public static final PushIdUploader INSTANCE = new PushIdUploader();
    }

    public interface PushCallback {
        void onSuccess(String log);

        /**
         * The default no-op lets callers implement only onSuccess.
         */
        default void onError(int errorCode, String error) {
        }
    }
}
