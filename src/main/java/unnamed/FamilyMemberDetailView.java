package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What FamilyMemberDetailPresenter reports about one user an old Bluetooth lock is shared with.
 */
public interface FamilyMemberDetailView extends BaseView {
    void onModifyNicknameSuccess(BaseResult result);

    void onModifyNicknameFailed(BaseResult result);

    void onModifyNicknameError(Throwable throwable);

    void onDeleteUserSuccess(BaseResult result);

    void onDeleteUserFailed(BaseResult result);

    void onDeleteUserError(Throwable throwable);
}
