package com.selsavex.lock.activity.device.gatewaylock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock2.R;

import unnamed.ErrorMessages;
import unnamed.NicknamePresenter;
import unnamed.NicknameValidator;
import unnamed.NicknameView;

/**
 * A gateway lock's information: its name (which can be changed through the gateway), its id, its
 * gateway and the gateway's model. A new name is handed back to the lock's page.
 */
public class GatewayDeviceInformationActivity extends BaseActivity<NicknameView, NicknamePresenter<NicknameView>> implements NicknameView {
    private String gatewayId;
    private String deviceId;
    private String pendingName;

    @Override
    public NicknamePresenter<NicknameView> createPresenter() {
        return new NicknamePresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_device_information);
        Intent intent = getIntent();
        gatewayId = intent.getStringExtra("gatewayId");
        deviceId = intent.getStringExtra("deviceId");
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.device_info);
        ((TextView) findViewById(R.id.tv_device_id)).setText(deviceId);
        ((TextView) findViewById(R.id.tv_gateway_id)).setText(gatewayId);
        ((TextView) findViewById(R.id.tv_device_model)).setText(intent.getStringExtra("gateway_model"));
        EditText name = findViewById(R.id.et_name);
        name.setText(intent.getStringExtra("DEVICE_NICKNAME"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            pendingName = name.getText().toString().trim();
            if (!NicknameValidator.isValid(pendingName)) {
                ToastUtils.showShort(R.string.nickname_verify_error);
                return;
            }
            showLoading(getString(R.string.upload_device_name));
            presenter.updateNickname(gatewayId, deviceId, pendingName);
        });
    }

    @Override
    public void navigateToMain() {
        hideLoading();
        ToastUtils.showShort(R.string.device_nick_name_update_success);
        Intent result = new Intent();
        result.putExtra("DEVICE_NICKNAME", pendingName);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void showUpdateNicknameFail() {
        hideLoading();
        ToastUtils.showShort(R.string.update_nickname_fail);
    }

    @Override
    public void showError(Throwable error) {
        hideLoading();
        ToastUtils.showShort(ErrorMessages.getMessage(this, error));
    }
}
