/*
 * Renames a Wi-Fi lock through the lock API for the current user and exposes the outcome as
 * LiveData. The result and the error each have their own LiveData. A normal success and a server
 * acknowledgement error both post to the same result LiveData, so observers must inspect the
 * returned result to tell them apart. Transport or other failures post the Throwable to the
 * separate error LiveData.
 */
package com.selsavex.lock.pllock.plAddLock.plAddLockViewModel;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import io.reactivex.disposables.Disposable;

import unnamed.HttpObserver;
import unnamed.LockApi;

public class PLAddLockResultViewModel extends BaseViewModel {

    private MutableLiveData<BaseResult>resultMutableLiveData=new MutableLiveData<>();

    public MutableLiveData<BaseResult> getResultMutableLiveData() {
        return resultMutableLiveData;
    }

    public MutableLiveData<Throwable> getThrowableMutableLiveData() {
        return throwableMutableLiveData;
    }

    private MutableLiveData<Throwable>throwableMutableLiveData =new MutableLiveData<>();

    /**
     * The user id comes from the application instance at call time. Each call starts a new
     * request, and its disposable is tracked by the base view model.
     */
    public void setNickName(String wifiSn,String nickName){
        LockApi.updateWifiLockNickNameAlt(wifiSn, MyApplication.getInstance().getUid(), nickName)
                .subscribe(new HttpObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        resultMutableLiveData.postValue(baseResult);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        throwableMutableLiveData.postValue(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onAckErrorCode(BaseResult baseResult) {
                        resultMutableLiveData.postValue(baseResult);
                    }
                });
    }



}
