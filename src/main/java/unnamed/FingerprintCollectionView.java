package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What FingerprintCollectionPresenter reports while an old Bluetooth lock learns a fingerprint.
 */
public interface FingerprintCollectionView extends BaseView {
    void showFullDialog();

    void onNumberUpdated(int number);

    void onUserNumAssigned(int userNum);

    void onSetFailedNumber(Throwable throwable);

    void onSetFingerprintError(Throwable throwable);

    void onSetCompleteError(Throwable throwable);

    void onSetResult(BaseResult result);
}
