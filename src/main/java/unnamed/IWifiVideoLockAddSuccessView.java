package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/** The naming page after a video lock is added (WifiVideoLockAddSuccessActivity), as its presenter answers it. */
public interface IWifiVideoLockAddSuccessView extends ActionCallback2 {
    void onChangeNameSuccess(String msg);

    void onChangeNameThrowable(Throwable e);

    void onChangeNameFailed(BaseResult result);

    /** The name was saved for the lock with this serial number. */
    void onSetNameSuccess(String wifiSn);

    void onSetNameThrowable(Throwable e);

    void onSetNameFailed(BaseResult result);

    void onUpdateNameSuccess();

    void onUpdateNameThrowable(Throwable throwable);

    void onUpdateNameFailed(BaseResult result);
}
