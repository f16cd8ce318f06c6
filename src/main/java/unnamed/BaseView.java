package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

/**
 * The view side of the MVP pages. The presenters of the BLE lock pages report through these
 * callbacks; each does nothing unless the page overrides it (BaseBleActivity does).
 */
public interface BaseView extends ActionCallback2 {
    @Override
    default void onAction() {
    }

    default void onFailed(Throwable error) {
    }

    default void onPasswordResult(GetPasswordResult result) {
    }

    default void onPasswordError(Throwable throwable) {
    }

    default void onCommandResult(BaseResult baseResult) {
    }

    default void onTimeout() {
    }

    default void onRetry() {
    }

    default void onCommandError(Throwable throwable) {
    }

    default void onUpdated() {
    }

    default void onResult(BaseResult baseResult) {
    }

    default void onLoadFinished() {
    }

    default void onFindDeviceError(Throwable error) {
    }

    default void onAuthing(boolean bleMode) {
    }

    default void onAuthFinished(boolean result) {
    }

    default void onDisconnected() {
    }

    default void onDeviceDisconnected() {
    }

    default void onBindFailed(int error) {
    }

    default void onStartSearch() {
    }

    default void onConnectResult(boolean result) {
    }

    default void onSendSuccess() {
    }

    default void onBluetoothStateChanged(boolean enabled) {
    }
}
