package unnamed;

import android.content.Context;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;

/**
 * Asks the cloud for the signed-in user's nickname.
 */
public class NicknameFetcher {

    public interface Callback {
        void onSuccess(String userNickname);

        void onError(String message);
    }

    public static void requestNickname(Context context, Callback callback) {
        LockApi.getUserNickResult(MyApplication.getInstance().getUid())
                .subscribe(new ResultObserver2<UserNickResult>() {
                    @Override
                    public void onSuccess(UserNickResult result) {
                        callback.onSuccess(result.getData() == null ? null : result.getData().getNickName());
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        callback.onError(result.getMsg());
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        callback.onError(e.getMessage());
                    }
                });
    }
}
