package unnamed;

import android.graphics.Bitmap;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.publiclibrary.bean.OMSCustomerServiceBean;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;

import java.util.List;

/** What ProfilePresenter reports to the personal centre: the user, avatar, nickname, H5 token, service and message state. */
public interface ProfileView {
    void downloadPhoto(Bitmap bitmap);

    void downloadPhotoError(Throwable e);

    void getUserInfoSuccess(UserInfoResult userInfoResult);

    void getUserInfoFail(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult);

    void getUserInfoError(Throwable throwable);

    void getNicknameSuccess(UserNickResult userNickResult);

    void getNicknameFail(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult);

    void getNicknameError(Throwable throwable);

    void getH5TokenSuccess(String token, BaseResult result);

    void getH5TokenFail(String errorTip);

    void getCustomerServiceData(OMSCustomerServiceBean omsCustomerServiceBean);

    void getInformationStatus(List<InformationItem> informationListResult);
}
