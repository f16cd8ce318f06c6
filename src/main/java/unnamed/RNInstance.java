package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

/**
 * One React Native instance: its ReactInstanceManager, made from the application's
 * ReactNativeHost when first needed, and the root view it shows.
 */
public class RNInstance {
    private Application application;
    private ReactInstanceManager reactInstanceManager;
    private ReactRootView rootView;

    public void init(Application application) {
        this.application = application;
    }

    /** Synchronized: the MQTT client's thread asks for it too, and a second manager would never get the root view. */
    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            Application app = application != null ? application : BaseMvvmApplication.getInstance();
            reactInstanceManager = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
        }
        return reactInstanceManager;
    }

    public ReactContext getReactContext() {
        return getReactInstanceManager().getCurrentReactContext();
    }

    /** Makes the root view and starts the JS component in it. */
    public ReactRootView createRootView(Context context, String moduleName, Bundle launchOptions) {
        rootView = new ReactRootView(context);
        rootView.startReactApplication(getReactInstanceManager(), moduleName, launchOptions);
        return rootView;
    }

    public ReactRootView getRootView() {
        return rootView;
    }

    public void removeRootView(ReactRootView view) {
        if (view != null && view == rootView) {
            view.unmountReactApplication();
            rootView = null;
        }
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler backBtnHandler) {
        getReactInstanceManager().onHostResume(activity, backBtnHandler);
    }

    public void onHostPause(Activity activity) {
        getReactInstanceManager().onHostPause(activity);
    }

    public void onBackPressed() {
        getReactInstanceManager().onBackPressed();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
    }
}
