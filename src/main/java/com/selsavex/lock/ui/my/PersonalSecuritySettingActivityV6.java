package com.selsavex.lock.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.my.PersonalUpdateGesturePwdActivity;
import com.selsavex.lock.databinding.ActivityPersonalSecuritySettingV6Binding;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.FingerprintPresenter;
import unnamed.FingerprintView;
import unnamed.SpUtils;

/**
 * The app lock settings of the personal centre: the gesture lock (set, change, turn off) and the
 * fingerprint lock (turned on or off after a fingerprint check). The launcher and the main screen
 * verify whichever is on.
 */
public class PersonalSecuritySettingActivityV6 extends BaseAddToApplicationActivity implements FingerprintView {
    private ActivityPersonalSecuritySettingV6Binding binding;
    private FingerprintPresenter<FingerprintView> presenter;
    private boolean handPwdOpen;
    private boolean fingerprintOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalSecuritySettingV6Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new FingerprintPresenter<>();
        presenter.attachView(this);
        binding.tvTitle.setText(R.string.security_setting);
        binding.tvTitleBack.setOnClickListener(v -> finish());
        binding.rlOpenHandPwd.setOnClickListener(v -> {
            if (handPwdOpen) {
                SpUtils.putProtectedShareData(MyApplication.getInstance().getUid() + "handPassword", "");
                presenter.refreshHandPwdState();
            } else {
                startActivity(new Intent(this, PersonalUpdateGesturePwdActivity.class));
            }
        });
        binding.updateHandPwdLayout.setOnClickListener(v -> startActivity(new Intent(this, PersonalUpdateGesturePwdActivity.class)));
        binding.rlOpenTouchId.setOnClickListener(v -> presenter.setFingerprintEnabled(!fingerprintOpen, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshHandPwdState();
        presenter.refreshFingerprintState();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void openFingerPrintSuccess() {
        fingerprintOpen = true;
        binding.ivOpenTouchId.setImageResource(R.mipmap.iv_open);
    }

    @Override
    public void closeFingerPrintSuccess() {
        fingerprintOpen = false;
        binding.ivOpenTouchId.setImageResource(R.mipmap.iv_close);
    }

    @Override
    public void phoneFigerprintClose() {
        ToastUtils.showShort(R.string.no_open_fingerprint);
    }

    @Override
    public void openHandPwdSuccess() {
        handPwdOpen = true;
        binding.ivOpenHandPwd.setImageResource(R.mipmap.iv_open);
        binding.updateHandPwdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeHandPwdSuccess() {
        handPwdOpen = false;
        binding.ivOpenHandPwd.setImageResource(R.mipmap.iv_close);
        binding.updateHandPwdLayout.setVisibility(View.GONE);
    }
}
