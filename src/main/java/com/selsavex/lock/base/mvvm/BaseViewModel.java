/*
 * Plain view model that owns a CompositeDisposable cleared in onCleared. As a lifecycle observer,
 * it keeps isPageActive true from its owner's start or resume until stop.
 */
package com.selsavex.lock.base.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * Volatile so reads from threads other than the lifecycle thread see the latest update.
     */
    public volatile boolean isPageActive = false;
    private final CompositeDisposable mDisposable = new CompositeDisposable();


    public void addDisposable(@NonNull Disposable disposable) {
        mDisposable.add(disposable);
    }

    /**
     * Returns the same composite that onCleared clears, so disposables added through it are
     * released with the model.
     */
    public CompositeDisposable getCompositeDisposable() {
        return mDisposable;
    }


    @Override
    public void onCleared() {
        mDisposable.clear();
        super.onCleared();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        isPageActive = true;
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        isPageActive = true;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        isPageActive = false;
    }
}
