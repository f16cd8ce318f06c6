package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the MVP presenters: holds the attached view weakly and the subscriptions made for it,
 * which detachView disposes. Subclasses reach the view as mViewRef, viewRef or view (one reference)
 * and the subscriptions as compositeDisposable or disposables (one container).
 */
public class BasePresenter<T> {
    public WeakReference<T> mViewRef;
    public WeakReference<T> viewRef;
    public WeakReference<T> view;
    public WeakReference<T> viewReference;
    /** The app's MQTT connection, through which the gateway and cat-eye presenters send their requests. */
    public MqttService mqttService = MyApplication.getInstance() == null ? null : MyApplication.getInstance().getMqttService();
    public Handler handler = new Handler(Looper.getMainLooper());
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public CompositeDisposable disposables = compositeDisposable;

    public void attachView(T view) {
        mViewRef = viewRef = viewReference = this.view = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
        }
        mViewRef = viewRef = viewReference = view = null;
        compositeDisposable.clear();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public boolean isSafe() {
        return isViewAttached();
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** Disposes a pending subscription, so that only the latest request answers the view. */
    public void toDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** The same as toDisposable, under the name most presenters use. */
    public void dispose(Disposable disposable) {
        toDisposable(disposable);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        detachView();
    }

    public void release() {
    }
}
