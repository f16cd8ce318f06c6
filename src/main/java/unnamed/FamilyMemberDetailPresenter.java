package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

/**
 * One user an old Bluetooth lock is shared with: renaming them and ending the share.
 */
public class FamilyMemberDetailPresenter<T extends FamilyMemberDetailView> extends BasePresenter2<T> {

    /** Ends the share of the lock with this user (by their account name). */
    public void deleteUser(String adminUid, String userName, String lockName) {
        LockApi.deleteNormalUser(adminUid, lockName, userName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onDeleteUserSuccess(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onDeleteUserFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onDeleteUserError(e);
                }
            }
        });
    }

    public void modifyUserNickname(String userId, String nickName) {
        LockApi.modifyCommonUserNick(userId, nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onModifyNicknameSuccess(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    mViewRef.get().onModifyNicknameFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onModifyNicknameError(e);
                }
            }
        });
    }
}
