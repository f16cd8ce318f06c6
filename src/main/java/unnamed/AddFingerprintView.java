package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What AddFingerprintPresenter reports after naming a fingerprint added to an old Bluetooth lock.
 */
public interface AddFingerprintView extends BaseView {
    void onSaveSuccess();

    void onSaveFailed(BaseResult result);

    void onSaveError(Throwable throwable);
}
