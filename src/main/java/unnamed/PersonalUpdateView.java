package unnamed;

import android.graphics.Bitmap;

import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;

/** What AccountPresenter reports to the profile screen (avatar, nickname, bindings, log-out). */
public interface PersonalUpdateView extends ActionCallback2 {
    void onLogoutSuccess();

    void onLogoutError(Throwable throwable);

    void onLogoutFailed(BaseResult baseResult);

    void onGetUserInfoSuccess(UserInfoResult userInfoResult);

    void onGetUserInfoError(Throwable throwable);

    void onGetUserInfoFailed(BaseResult baseResult);

    void onDownloadHeadSuccess(Bitmap bitmap);

    void onDownloadHeadError(Throwable throwable);

    void onUploadHeadSuccess();

    void onUploadHeadError(Throwable throwable);

    void onUploadHeadFailed(BaseResult baseResult);

    void onBindWechatSuccess(BindResult bindResult);

    void onBindWechatError(Throwable throwable);

    void onBindWechatFailed(BaseResult baseResult);

    void onUnbindWechatResult(BaseResult baseResult);

    void onUnbindWechatFailed();

    void onUpdateNicknameSuccess(String nickname);

    void onUpdateNicknameFailed(BaseResult baseResult);
}
