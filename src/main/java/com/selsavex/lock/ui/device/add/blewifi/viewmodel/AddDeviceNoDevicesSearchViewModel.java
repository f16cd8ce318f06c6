/*
 * Searches the product catalogue by free text and publishes the matches through mListDevices. A
 * search runs only with a network connection and a non-blank query, and only a non-empty result
 * replaces the current list.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.data.add.bean.SearchProductInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.LanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.LockRequests;
import unnamed.ErrorMessages;
import unnamed.HttpObserver;
import unnamed.NetworkUtil;

public class AddDeviceNoDevicesSearchViewModel extends BaseBleViewModel{
    private MutableLiveData<List<SearchProductInfoResult.DataBean>> mListDevices = new MutableLiveData<>();

    public MutableLiveData<List<SearchProductInfoResult.DataBean>> getListDevices() {
        return mListDevices;
    }


    /**
     * searchStr must not be null, because trim is called on it. A blank query after trimming does
     * nothing, not even a toast.
     */
    public void searchProducts(String searchStr, Context context) {
        if (NetworkUtil.isNetworkConnected()) {
            String trim = searchStr.trim();
            if (!TextUtils.isEmpty(trim)) {
                LockRequests.searchProductInfo(trim).subscribe(new HttpObserver<SearchProductInfoResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SearchProductInfoResult searchProductInfoResult) {
                        List<SearchProductInfoResult.DataBean> list = searchProductInfoResult.getData();
                        // A null or empty result leaves the previous value in place, so observers
                        // still see the last non-empty search.
                        if (list != null && list.size() > 0) {
                            getListDevices().setValue(list);
                        }
                    }

                    @Override
                    public void onAckErrorCode(BaseResult result) {
                        // A message mapped from the code is preferred over the server msg; if both
                        // are empty, no toast is shown.
                        String strMsg = ErrorMessages.getErrorMessage(result.getCode());
                        if (!TextUtils.isEmpty(strMsg)) {
                            ToastUtils.showShort(strMsg);
                        } else {
                            if (!TextUtils.isEmpty(result.getMsg())) {
                                ToastUtils.showShort(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // On failure the current list stays unchanged and only a toast reports the
                        // error.
                        String msg = ErrorMessages.getThrowableMessage(context, e);
                        ToastUtils.showShort(msg);
                    }
                });
            }
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
        }
    }

}
