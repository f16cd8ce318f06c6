package unnamed;

import android.app.Application;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

/**
 * Tells a StateListener when the app comes to the foreground or goes to the background, through
 * the application's activity lifecycle tracker.
 */
public class AppForegroundMonitor implements AppFrontBackListener {
    private StateListener listener;

    public interface StateListener {
        void onFront();

        void onBack();
    }

    public void register(Application application, StateListener listener) {
        this.listener = listener;
        ((BaseMvvmApplication) application).addAppFrontBackListener(this);
    }

    @Override
    public void onAppForeground() {
        listener.onFront();
    }

    @Override
    public void onAppBackground() {
        listener.onBack();
    }
}
