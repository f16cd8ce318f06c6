package com.selsavex.lock.activity.device.cateye.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock2.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.DialogHelper3;
import unnamed.ErrorMessages;
import unnamed.MqttCommandBuilder;
import unnamed.NicknamePresenter;
import unnamed.NicknameValidator;
import unnamed.NicknameView;
import unnamed.RpcPaths;

/**
 * The cat-eye's settings, opened from its page: its name (changed through its gateway and handed
 * back), its smart detection and video resolution (read from the cat-eye, basicInfo), and removing
 * it from its gateway (delDevice).
 */
public class CateyeMoreActivity extends BaseActivity<NicknameView, NicknamePresenter<NicknameView>> implements NicknameView {
    private final CompositeDisposable requests = new CompositeDisposable();
    private CateEyeInfo cateInfo;
    private String gatewayId;
    private String deviceId;
    private String infoJson;
    private String resolution;
    private String pendingName;

    @Override
    public NicknamePresenter<NicknameView> createPresenter() {
        return new NicknamePresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cateye_more);
        cateInfo = (CateEyeInfo) getIntent().getSerializableExtra("cateInfo");
        gatewayId = cateInfo.getGwID();
        deviceId = cateInfo.getServerInfo().getDeviceId();
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.more);
        EditText name = findViewById(R.id.et_name);
        name.setText(TextUtils.isEmpty(cateInfo.getServerInfo().getNickName()) ? deviceId : cateInfo.getServerInfo().getNickName());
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
        findViewById(R.id.rl_smart_monitor).setOnClickListener(v -> {
            if (infoJson == null) {
                ToastUtils.showShort(R.string.get_cateye_info_fail);
                return;
            }
            Intent intent = new Intent(this, SmartEyeActivity.class);
            intent.putExtra("getCatEyeInfo", infoJson);
            startActivity(intent);
        });
        findViewById(R.id.rl_resolution).setOnClickListener(v -> {
            Intent intent = new Intent(this, CatEyeResolutionActivity.class);
            intent.putExtra("catEyeResolution", resolution);
            intent.putExtra("gatewayId", gatewayId);
            intent.putExtra("deviceId", deviceId);
            startActivityForResult(intent, 1);
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> confirmDelete());
        readInfo();
    }

    /** Reads the cat-eye's settings (basicInfo). */
    private void readInfo() {
        String uid = MyApplication.getInstance().getUid();
        requests.add(MyApplication.getInstance().getMqttService()
                .mqttPublish(RpcPaths.callPath(uid), MqttCommandBuilder.buildGetCatEyeInfo(uid, deviceId, gatewayId))
                .filter(data -> "basicInfo".equals(data.getFunc()))
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonObject reply = JsonParser.parseString(data.getPayload()).getAsJsonObject();
                    JsonObject info = reply.has("returnData") && reply.get("returnData").isJsonObject() ? reply.getAsJsonObject("returnData") : new JsonObject();
                    infoJson = data.getPayload();
                    resolution = info.has("resolution") ? info.get("resolution").getAsString() : null;
                    ((TextView) findViewById(R.id.tv_resolution)).setText(resolution);
                }, throwable -> ToastUtils.showShort(R.string.get_cateye_info_fail)));
    }

    private void confirmDelete() {
        DialogHelper3.getInstance().showTwoButtonDialog(this, getString(R.string.hint), getString(R.string.device_delete_dialog_head),
                getString(R.string.cancel), getString(R.string.query), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        delete();
                    }
                });
    }

    /** Removes the cat-eye from its gateway; the home list then reloads without it. */
    private void delete() {
        String uid = MyApplication.getInstance().getUid();
        requests.add(MyApplication.getInstance().getMqttService()
                .mqttPublish(RpcPaths.callPath(uid), MqttCommandBuilder.buildDelDevice(gatewayId, deviceId, "kdscateye"))
                .filter(data -> "delDevice".equals(data.getFunc()))
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonObject reply = JsonParser.parseString(data.getPayload()).getAsJsonObject();
                    String code = reply.has("returnCode") ? reply.get("returnCode").getAsString() : "";
                    if ("200".equals(code)) {
                        MyApplication.getInstance().setNeedRefresh(true);
                        Intent main = new Intent();
                        main.setClassName(this, "com.selsavex.lock.ui.MainActivity");
                        startActivity(main);
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.delete_fialed);
                    }
                }, throwable -> ToastUtils.showShort(R.string.delete_fialed)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            resolution = data.getStringExtra("resolutionNumber");
            ((TextView) findViewById(R.id.tv_resolution)).setText(resolution);
        }
    }

    @Override
    public void navigateToMain() {
        hideLoading();
        ToastUtils.showShort(R.string.device_nick_name_update_success);
        Intent result = new Intent();
        result.putExtra("name", pendingName);
        setResult(RESULT_OK, result);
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

    @Override
    public void onDestroy() {
        requests.dispose();
        super.onDestroy();
    }
}
