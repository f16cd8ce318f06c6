/*
 * Fetches a network token, then polls the pairing check every ten seconds until a timeout,
 * publishing each outcome through LiveData. getNetToken posts the token and starts the timer, and
 * each tick calls getPairState, which reads that token back from dataToken. All subscriptions
 * share one CompositeDisposable, which onCleared clears.
 */
package com.selsavex.lock.activity.device.wifilock.addk20.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selsavex.lock.publiclibrary.http.result.BaseResultData;
import com.selsavex.lock.publiclibrary.http.result.CheckPairResult;
import com.selsavex.lock.publiclibrary.http.result.NetTokenResult;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.LockApi;
import unnamed.RxSchedulers;
import unnamed.Logger5;

public class InputWifiViewModel extends ViewModel {
    public final CompositeDisposable composite = new CompositeDisposable();
    public final MutableLiveData<NetTokenResult> dataToken = new MutableLiveData<>();
    public final MutableLiveData<CheckPairResult> pairResultToken = new MutableLiveData<>();
    public final MutableLiveData<Boolean> overTime = new MutableLiveData<>(false);

    Disposable timeDis;

    private void getPairState() {
        // Uses the token held in dataToken; results whose random code is null are dropped, so
        // pairResultToken changes only once a code is returned.
        composite.add(LockApi.checkPair(dataToken.getValue().getData().getNetworkToken()).subscribe(checkPairResultBaseResultData -> {
            if(checkPairResultBaseResultData.getData().getRandomCode() != null){
                pairResultToken.postValue(checkPairResultBaseResultData.getData());
                Logger5.debug("randomCode", checkPairResultBaseResultData.getData().getRandomCode());
            }
        }, throwable -> {
            Logger5.error(throwable.getMessage());
        }));
    }

    public void getNetToken() {
        Context mContext = LanguageUtil.mContext;
        composite.add(LockApi.getNetToken().subscribe(e -> {
            dataToken.postValue(e);
            // Polling starts only after a token arrives; the error branch never starts it.
            startTime();
        }, throwable -> {
            // On failure, publish a result carrying an error code and message instead of the token
            NetTokenResult netTokenResult = new NetTokenResult();
            netTokenResult.setCode("509");
            netTokenResult.setMsg(mContext.getResources().getString(R.string.failed_get_qr_code));
            dataToken.postValue(netTokenResult);
            Logger5.error(throwable.getMessage());
        }));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every pending request and the polling timer when the ViewModel is discarded.
        composite.clear();
    }

    // Polls the pairing state every 10 seconds and reports a timeout on the 17th tick
    public void startTime() {
        // The interval emits 0, 1, 2 and so on, first after 10 seconds, so value 17 arrives at 180
        // seconds, after 17 pair checks.
        composite.add(timeDis = Observable.interval(10,10,TimeUnit.SECONDS).compose(RxSchedulers.ioToMain()).subscribe(e->{
            if (e == 17){
                overTime.postValue(true);
                // Removing timeDis from the composite also disposes it, so no further ticks
                // arrive.
                composite.remove(timeDis);
            }else {
                getPairState();
            }
        }));
    }
}
