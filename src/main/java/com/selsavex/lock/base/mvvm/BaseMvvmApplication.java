/*
 * Application class that keeps a static instance, an app-wide ViewModelStore and an activity
 * lifecycle tracker, all created in onCreate, and offers package metadata helpers. Activities and
 * fragments use it as the owner for application-scoped view models. Front/back listeners are
 * forwarded to the tracker, so both the store and the listeners need onCreate to have run first.
 */
package com.selsavex.lock.base.mvvm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppFrontBackListener;

public class BaseMvvmApplication extends Application implements ViewModelStoreOwner {
    /**
     * Null until onCreate runs; getInstance returns whatever was assigned last.
     */
    private static BaseMvvmApplication sInstance;
    private ActivityLifecycleTracker actLifecycle;
    private ViewModelStore mAppViewModelStore;

    public static BaseMvvmApplication getInstance() {
        return sInstance;
    }

    private void listenerLifecycle() {
        // Assigned in the same call that registers it, so the tracker gets callbacks for every
        // activity that starts afterwards.
        registerActivityLifecycleCallbacks(actLifecycle = new ActivityLifecycleTracker());
    }

    public void addAppFrontBackListener(AppFrontBackListener listener) {
        actLifecycle.addListener(listener);
    }

    public ActivityLifecycleTracker getActLifecycle() {
        return actLifecycle;
    }

    public String getAppName() {
        PackageManager packageManager = getPackageManager();
        return packageManager.getApplicationLabel(getApplicationInfo()).toString();
    }

    public Long getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // Missing package info yields 0. From Android P the full long version code is read, and
        // earlier versions widen the int versionCode.
        if (info == null) return 0L;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        } else {
            return (long) info.versionCode;
        }
    }

    public String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        if (info == null) return "";
        return info.versionName != null ? info.versionName : "";
    }

    public PackageInfo getPackageInfo() {
        try {
            // A NameNotFoundException becomes null, which the version getters turn into 0 and an
            // empty string.
            return getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    public boolean isDebug() {
        // True only when the installed app carries FLAG_DEBUGGABLE.
        return getApplicationInfo() != null && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppViewModelStore = new ViewModelStore();
        listenerLifecycle();
    }

    public void removeAppFrontBackListener(AppFrontBackListener listener) {
        actLifecycle.removeListener(listener);
    }
}
