package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What AddFingerprintPresenter reports after naming a fingerprint added to an old Bluetooth lock,
 * or deleting one (only the fingerprint's own page deletes).
 */
public interface AddFingerprintView extends BaseView {
    void onSaveSuccess();

    void onSaveFailed(BaseResult result);

    void onSaveError(Throwable throwable);

    default void onDeleteSuccess() {
    }

    default void onDeleteFailed(Throwable throwable) {
    }
}
