package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * The detail screen of a user the lock is shared with: deleting the share and renaming the user.
 * Two versions of the screen name the callbacks differently; the presenter calls the first names,
 * which hand on to the older ones by default.
 */
public interface DeviceView extends BaseView {
    void onDeleteSuccess(BaseResult result);

    void onDeleteFailed(BaseResult result);

    default void onDeleteError(Throwable e) {
        onRequestError(e);
    }

    default void onUpdateSuccess(BaseResult result) {
        onNicknameUpdated(result);
    }

    void onUpdateFailed(BaseResult result);

    default void onUpdateError(Throwable e) {
        onNicknameError(e);
    }

    default void onRequestError(Throwable e) {
    }

    default void onNicknameUpdated(BaseResult result) {
    }

    default void onNicknameError(Throwable e) {
    }
}
