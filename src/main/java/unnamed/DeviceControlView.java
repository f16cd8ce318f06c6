/*
 * Callback contract for a device-control screen: callers drive loading indicators, Wi-Fi status,
 * countdown ticks and completion, and hand back parsed BaseResult objects or throwables for each
 * outcome.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface DeviceControlView extends ActionCallback2 {

    void showLoading();

    void hideLoading();

    void onNetworkError(Throwable throwable);

    void setStatus(boolean wifiState, int wifiValue);

    void onRequestError(Throwable throwable);

    void onDataResult(BaseResult bean);

    void onError(Throwable e);

    void onCountdown(int count);

    void onComplete();

    void onSuccess(BaseResult bean);

    void onPasswordResult(BaseResult bean);
}
