package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What FingerprintLinkPresenter reports while the phone reaches the old Bluetooth lock before a
 * fingerprint is added.
 */
public interface FingerprintLinkView extends BaseView {
    void onGetFailed(BaseResult result);

    void onBleStateResult(boolean isOpen);

    void onSearchFailed(Throwable throwable);

    void onAuthResult(boolean success);

    void onConnected();

    void onConnecting();

    void onTransferResult(boolean success);

    void onSearching();

    void onBleStateChanged(int state);

    void onBindError(Throwable throwable);

    void onBindResult(BaseResult result);

    void onSearchFinished();

    void onBleOpened();

    void onBleClosed();

    void onReadyError(Throwable throwable);

    void onBindSuccess();

    void onError(Throwable throwable);
}
