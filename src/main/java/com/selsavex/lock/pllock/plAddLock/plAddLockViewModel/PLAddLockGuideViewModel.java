/*
 * Drives the add-lock guide's network-mode keyboard flag. The flag is set from the product model
 * and then from that model's function set. An empty model posts false and stops there. Any other
 * model posts true at once. The function-set query then overwrites that with its own result on
 * success, and leaves true in place on failure.
 */
package com.selsavex.lock.pllock.plAddLock.plAddLockViewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.utils.FunctionUtil;

import io.reactivex.disposables.Disposable;

import unnamed.ProductFunctionSets;
import unnamed.ResultObserver;

public class PLAddLockGuideViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> setNetModeKeyBoard = new MutableLiveData<>();

    /**
     * The optimistic true posted below stays in place if the query fails, since onFailed posts
     * nothing.
     */
    public void queryProductByPid(String productModel) {
        if (TextUtils.isEmpty(productModel)) {
            setNetModeKeyBoard.postValue(false);
            return;
        }else
        {
            setNetModeKeyBoard.postValue(true);
        }
        ProductFunctionSets.queryFunctionSet(productModel, new ResultObserver<BaseResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription with the base view model lets it be disposed with
                // the view model rather than outliving it.
                addDisposable(d);
            }

            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                // The flag becomes true only when function code 212 appears in the function-set
                // string returned for this model.
                boolean is8563 = FunctionUtil.isFunctionCode(stringBaseResult.getData(), 212);
                setNetModeKeyBoard.postValue(is8563);
            }

            @Override
            public void onFailed(BaseResult<String> error) {
            }
        });
    }
}
