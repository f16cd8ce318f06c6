package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * First step of the application's start: hands the application context to the helpers that keep
 * one (key-value store, utility library, context holder).
 */
public class AppContextInitializer {

    public AppContextInitializer(Application application) {
        AppContextHolder.setContext(application);
        MmkvUtils.initialize(application);
        Utils.init(application);
    }
}
