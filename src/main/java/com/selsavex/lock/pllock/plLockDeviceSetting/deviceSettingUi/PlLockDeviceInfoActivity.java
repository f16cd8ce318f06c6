/*
 * Shows the device details of the lock named by the "wifiSn" intent extra and keeps them current.
 * init closes the screen when the extra is empty. Otherwise it reads the cached WifiLockInfo,
 * fills the binding through initViewValue and subscribes to lock events, so that a matching event
 * re-reads the cache and refills the fields. A non-empty serial number is shown followed by
 * tappable text that copies it to the clipboard. The subscription is disposed in onDestroy.
 */
package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceInfoViewModel;
import com.selsavex.lock.publiclibrary.bean.ProductInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityPlLockDeviceInfoBinding;

import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.BindingIds2;
import unnamed.ClipboardCopier;
import unnamed.CopyClickableSpan;
import unnamed.DataBindingConfig;
import unnamed.RxSchedulers;

/**
 * @description 设备信息页
 */
public class PlLockDeviceInfoActivity extends BaseActivity {

    private PlLockDeviceInfoViewModel viewModel;
    private ActivityPlLockDeviceInfoBinding infoBinding;
    private WifiLockInfo wifiLockInfo;
    private List<ProductInfo> productList;
    private String wifiSn;
    /**
     * Subscription to lock events made by addLockInfoListener; onDestroy disposes and clears it.
     */
    private Disposable disposable;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_pl_lock_device_info, BindingIds2.viewModel, viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        infoBinding = (ActivityPlLockDeviceInfoBinding) viewDataBinding;
        wifiSn = getIntent().getStringExtra("wifiSn");
        // Without a serial number there is nothing to look up, so the screen closes before any
        // view work.
        if (TextUtils.isEmpty(wifiSn)) {
            finish();
            return;
        }
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        productList = MyApplication.getInstance().getProductInfos();

        initViewValue();
        infoBinding.back.setOnClickListener(v -> finish());
        addLockInfoListener();
        if (wifiLockInfo != null && !wifiLockInfo.getWifiSN().isEmpty()) {
            // The serial and the copy text are appended to whatever text the layout already gives
            // this view.
            infoBinding.tvSerialNumber.append(wifiLockInfo.getWifiSN());
            String copyStr = getString(R.string.click_to_copy);
            SpannableString spannableString = new SpannableString(copyStr);
            CopyClickableSpan clickableSpan = new CopyClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ClipboardCopier clipboardHelper = new ClipboardCopier(PlLockDeviceInfoActivity.this, wifiLockInfo.getWifiSN());
                    clipboardHelper.copy();
                }
            };
            // The span covers the whole copy text, from 0 to its length, so a tap anywhere on that
            // text copies the serial.
            spannableString.setSpan(clickableSpan, 0, copyStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            infoBinding.tvSerialNumber.append(spannableString);
            // LinkMovementMethod is what lets the TextView pass taps on to the clickable span.
            infoBinding.tvSerialNumber.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PlLockDeviceInfoViewModel.class);
    }

    private void addLockInfoListener() {
        disposable = MyApplication.getInstance().listenerWifiLockAction()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(wifiLockInfoEvent -> {
                    if (wifiLockInfoEvent == null) {
                        return;
                    }
                    // Events for other locks are ignored. A match reloads from the cache rather
                    // than using the event object itself.
                    if (TextUtils.equals(wifiSn, wifiLockInfoEvent.getWifiSN())) {
                        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
                        initViewValue();
                    }
                }, Throwable::printStackTrace);
    }

    private String getNickname() {
        String nickName = wifiLockInfo.getLockNickname();
        // A null nickname is passed on as null. Names over 10 characters are cut to their first 10
        // characters plus "...", so a 12-character name loses its last two characters.
        if (nickName == null) {
            return null;
        }
        if (!TextUtils.isEmpty(wifiLockInfo.getLockNickname()) && wifiLockInfo.getLockNickname().length() > 10) {
            nickName = nickName.substring(0, 10) + "...";
        }
        return nickName;
    }

    private void initViewValue() {
        // Returns quietly when the lock is not in the cache, leaving the bound fields unset.
        if (wifiLockInfo == null) {
            return;
        }
        infoBinding.setDeviceName(getNickname());
        infoBinding.setDeviceModel(wifiLockInfo.getUIShowModel());
        infoBinding.setLockFirmwareNumber(wifiLockInfo.getLockFirmwareVersion());
        infoBinding.setCameraVersion(wifiLockInfo.getCamera_version());
        infoBinding.setMacVersion(wifiLockInfo.getLockMac());
    }
}
