package com.selsavex.lock.activity.device.bluetooth.fingerprint;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock2.R;

import unnamed.AddFingerprintPresenter;
import unnamed.AddFingerprintView;
import unnamed.ErrorMessages;
import unnamed.NicknameValidator;

/**
 * One fingerprint of the old Bluetooth lock: its number and its name, which can be changed in the
 * cloud. Deleting it is done on the lock, so the lock must be connected and authenticated (it is
 * connected when it is not), and then in the cloud.
 */
public class FingerprintManagerDetailActivity extends BaseActivity<AddFingerprintView, AddFingerprintPresenter<AddFingerprintView>> implements AddFingerprintView {
    private GetPasswordResult.DataBean.Fingerprint fingerprint;
    private String pendingName;

    @Override
    public AddFingerprintPresenter<AddFingerprintView> createPresenter() {
        return new AddFingerprintPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_manager_detail);
        fingerprint = (GetPasswordResult.DataBean.Fingerprint) getIntent().getSerializableExtra("passwordNick");
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.fingerprint);
        TextView number = findViewById(R.id.tv_number);
        number.setText(fingerprint.getNum());
        EditText name = findViewById(R.id.et_name);
        name.setText(fingerprint.getNickName());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            pendingName = name.getText().toString().trim();
            if (!NicknameValidator.isValid(pendingName)) {
                ToastUtils.showShort(R.string.nickname_verify_error);
                return;
            }
            showLoading(getString(R.string.is_setting));
            presenter.saveFingerprintName(3, BleService.getBleLockInfo().getServerLockInfo().getLockName(), pendingName, fingerprint.getNum());
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            if (presenter.isAuth(BleService.getBleLockInfo(), true)) {
                showLoading(getString(R.string.is_deleting));
                presenter.deleteFingerprint(fingerprint.getNum());
            }
        });
    }

    @Override
    public void onAuthing(boolean bleMode) {
        if (!bleMode) {
            ToastUtils.showLong(R.string.connet_failed_please_near);
        }
    }

    @Override
    public void onDeleteSuccess() {
        hideLoading();
        ToastUtils.showShort(R.string.delete_success);
        finish();
    }

    @Override
    public void onDeleteFailed(Throwable throwable) {
        hideLoading();
        ToastUtils.showShort(R.string.delete_fialed);
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        fingerprint.setNickName(pendingName);
        ToastUtils.showShort(R.string.set_success);
    }

    @Override
    public void onSaveFailed(BaseResult result) {
        hideLoading();
        ToastUtils.showShort(R.string.set_failed);
    }

    @Override
    public void onSaveError(Throwable throwable) {
        hideLoading();
        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
    }
}
