/*
 * Acts as a pass-through screen: it reads an "esn" and optional "url" extra, looks up the Wi-Fi
 * lock with that serial, and asks an H5Navigator to open the cloud storage web page with the
 * lock's Wi-Fi SN, pid and whether its function set contains 211. It finishes right after starting
 * the request; the callback only hides the loading indicator, and on failure toasts the error
 * message.
 */
package com.selsavex.lock.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;

import unnamed.ApiResultCallback;
import unnamed.CloudStorageService;
import unnamed.DataBindingConfig;
import unnamed.H5Navigator;

public class CommonActivity extends BaseActivity {
    private CloudStorageService cloudStorageService;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_common, 0, null);
    }


    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        String esn = getIntent().getStringExtra("esn");
        String url = getIntent().getStringExtra("url");
        // With no url extra the page opens at the "#/cloudStorage" route.
        toCloudWebPage(esn, TextUtils.isEmpty(url) ? "#/cloudStorage" : url);
        finish();
    }

    private void toCloudWebPage(String esn, String url) {
        showLoading(getString(R.string.loading));
        // Created lazily on first use and reused afterwards.
        if (cloudStorageService == null) {
            cloudStorageService = new H5Navigator();
        }
        WifiLockInfo wifiLockInfoBySn = MyApplication.getInstance().getWifiLockInfoBySn(esn);
        boolean isVip = FunctionUtil.containsAnyFunction(wifiLockInfoBySn.getFunctionSet(), 211);
        cloudStorageService.openCloudStoragePage(CommonActivity.this, url, wifiLockInfoBySn.getWifiSN(), wifiLockInfoBySn.getPid(), isVip, new ApiResultCallback() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoading();
            }

            @Override
            public void onFailure(BaseResult errorResult) {
                hideLoading();
                toast(errorResult.getMsg());
            }
        });
    }

    @Override
    public void initViewModel() {

    }
}
