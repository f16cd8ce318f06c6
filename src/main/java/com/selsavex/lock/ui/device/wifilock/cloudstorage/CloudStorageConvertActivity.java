/*
 * Shows a loading dialog, passes the current WiFi lock's serial, pid and a function-211 flag to a
 * cloud storage service, and finishes once that call succeeds. onCreate starts this only when the
 * "type" extra equals "toCloudWebPage"; any other or missing value leaves the activity open with
 * nothing started. The service is created as an H5Navigator on first use and then reused.
 */
package com.selsavex.lock.ui.device.wifilock.cloudstorage;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.ApiResultCallback;
import unnamed.CloudStorageService;
import unnamed.H5Navigator;
import unnamed.LoadingDialog2;

/**
 * 拉起h5页面的过度Activity
 */
public class CloudStorageConvertActivity extends Activity {

  private ShareViewModel shareViewModel;
  private CloudStorageService cloudStorageService;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The provider is keyed on the application object, so this ShareViewModel is the instance
    // shared with other screens and already holds the selected lock.
    shareViewModel = new ViewModelProvider((BaseMvvmApplication) this.getApplicationContext(),
        ViewModelProvider.AndroidViewModelFactory
            .getInstance((BaseMvvmApplication) this.getApplicationContext()))
        .get(ShareViewModel.class);
    String type = getIntent().getStringExtra("type");
    if (TextUtils.equals(type, "toCloudWebPage")) {
      openH5Page("#/cloudStorage");
    }
  }

  /**
   * The argument is a page route handed straight to the service, such as "#/cloudStorage";
   * shareViewModel must already be set.
   */
  public final void openH5Page(String type) {
    LoadingDialog2 loading = LoadingDialog2.getInstance(this);
    loading.show(getString(R.string.loading));
    if (cloudStorageService == null) {
      cloudStorageService = new H5Navigator();
    }
    WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
    cloudStorageService
        .openCloudStoragePage(this, type, wifiLockInfo.getWifiSN(), wifiLockInfo.getPid(), FunctionUtil
                .containsAnyFunction(wifiLockInfo.getFunctionSet(), 211),
            new ApiResultCallback() {
              @Override
              public void onSuccess(BaseResult result) {
                if (loading != null && loading.isShowing()) {
                  loading.dismiss();
                }
                // Only success closes this activity.
                finish();
              }

              @Override
              public void onFailed(BaseResult result) {
                if (loading != null && loading.isShowing()) {
                  loading.dismiss();
                }
                // On failure the activity stays open and the server message is shown as a toast.
                ToastUtils.showShort(result.getMsg());
              }
            });
  }
}
