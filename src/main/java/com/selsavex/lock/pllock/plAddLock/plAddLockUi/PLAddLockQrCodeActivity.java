/*
 * Turns the Wi-Fi name and password from the previous screen into a QR code for the lock to scan.
 * init reads both extras and finishes at once if either is missing or empty. sendWifiToLock then
 * asks NetworkConfigManager for a pairing token, draws a code from SSID, password and token, and
 * starts token refresh. A second callback registered on the same manager receives the
 * configuration result, stops the refresh and opens the result screen. onStop also stops the
 * refresh.
 */
package com.selsavex.lock.pllock.plAddLock.plAddLockUi;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockQrCodeViewModel;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityPladdLockQrCodeBinding;

import unnamed.DataBindingConfig;
import unnamed.ModuleBindingIds;
import unnamed.NetworkConfigManager;

/**
 * 功能：pl的扫码界面
 */
public class PLAddLockQrCodeActivity extends BaseActivity {
    private ActivityPladdLockQrCodeBinding codeBinding;
    private PLAddLockQrCodeViewModel viewModel;
    private ImageView imageView;
    public String sSsid;
    private String sPassword;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_pladd_lock_qr_code, ModuleBindingIds.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        codeBinding = (ActivityPladdLockQrCodeBinding) binding;
        imageView = findViewById(R.id.iv_qrcode);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sSsid = bundle.getString("wifiLockWifiSsid");
            sPassword = bundle.getString("wifiLockWifiPassword");
        }
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent.
        if (TextUtils.isEmpty(sSsid) || TextUtils.isEmpty(sPassword)) {
            finish();
            return;
        }
        codeBinding.ilHead.tvContent.setText(getString(R.string.add_lock));
        codeBinding.ilHead.ivBack.setOnClickListener(view -> finish());
        sendWifiToLock();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PLAddLockQrCodeViewModel.class);
    }

    /**
     * 只负责请求pairing
     */
    private void sendWifiToLock() {
        // PLAddLockWifiConfigActivity calls setConfigNetType(1) before opening this screen; when
        // this check is false, nothing is requested and no code is shown.
        if (NetworkConfigManager.getInstance().isConfigNetTypePl()) {
            NetworkConfigManager.getInstance().requestNetworkToken(result -> {
                if (result.isSuccess()) {
                    String pairing = result.getData().getNetworkToken();
                    Log.e("PL", "pairing token received");
                    Bitmap bitmap = NetworkConfigManager.generateQrCode(sSsid, sPassword, pairing);
                    Glide.with(this).load(bitmap).into(codeBinding.ivQrcode);
                    // Token refresh starts only after a successful token request; a failure just
                    // shows a toast.
                    NetworkConfigManager.getInstance().startTokenRefresh();
                } else {
                    ToastUtils.showLong( LanguageUtil.mContext.getString(R.string.selsavex_pl_wifi_code_fail));
                }
            });
            // The result callback is registered right after the request, whether or not the token
            // arrives.
            NetworkConfigManager.getInstance().setConfigNetCallback(data -> {
                NetworkConfigManager.getInstance().stopTokenRefresh();
                Bundle bundle = new Bundle();
                bundle.putString("wifiSn", data.wifiSN);
                bundle.putString("wifiLockRandomCode", "");
                bundle.putString("wifiLockWifiSsid", sSsid);
                // The lock's configured state becomes the success flag that
                // PLAddLockResultActivity reads under the same key.
                bundle.putBoolean("pl_video_wifi_result", data.isConfigured());
                startActivity(PLAddLockResultActivity.class, bundle);
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here means the refresh does not keep running while the screen is hidden.
        NetworkConfigManager.getInstance().stopTokenRefresh();
    }
}
