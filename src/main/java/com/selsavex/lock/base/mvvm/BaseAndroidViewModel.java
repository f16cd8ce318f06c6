/*
 * Gives an application-aware view model a CompositeDisposable. Callers hand their RxJava
 * subscriptions to addDisposable, and onCleared disposes all of them when the owning store clears
 * the model.
 */
package com.selsavex.lock.base.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseAndroidViewModel extends AndroidViewModel {
    private final CompositeDisposable mDisposable = new CompositeDisposable();


    /**
     * @param application an application to pass in {@link AndroidViewModel}
     */
    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }

    public void addDisposable(@NonNull Disposable disposable) {
        mDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        // clear, unlike dispose, leaves the composite usable, so later adds still work.
        mDisposable.clear();
        super.onCleared();
    }
}
