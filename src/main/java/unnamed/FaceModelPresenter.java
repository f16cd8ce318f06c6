package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.MyApplication;

/**
 * Presenter of the lock-mode pages (face module, auto/manual mode, safe mode): after init it
 * watches the lock with this serial and asks the page to refresh (onRelease) whenever the lock
 * reports a change.
 */
public class FaceModelPresenter<T extends LifecycleListener2> extends BasePresenter2<T> {

    public void init(String wifiSn) {
        addDisposable(MyApplication.getInstance().listenerWifiLockAction().subscribe(info -> {
            if (info != null && TextUtils.equals(info.getWifiSN(), wifiSn) && isViewAttached()) {
                view.get().onRelease();
            }
        }));
    }
}
