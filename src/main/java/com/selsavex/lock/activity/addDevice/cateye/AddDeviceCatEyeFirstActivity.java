package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.zxing.CameraScan;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.addDevice.DeviceAddCateyeHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.MqttCommandBuilder;
import unnamed.RpcPaths;

/**
 * Joins a cat-eye to the gateway chosen before: it shows the gateway's Wi-Fi that the cat-eye will
 * use, the user scans the code on the cat-eye, and the gateway is asked to let that cat-eye join
 * (allowCateyeJoin). The gateway answers once the cat-eye has joined or the window has closed.
 */
public class AddDeviceCatEyeFirstActivity extends BaseAddToApplicationActivity {
    private static final int REQUEST_SCAN = 1102;
    /** How long, in seconds, the gateway lets the cat-eye join. */
    private static final int JOIN_TIMEOUT = 120;

    private String gwId;
    private Disposable joinRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_cateye_add_first);
        gwId = getIntent().getStringExtra("gwSn");
        TextView wifi = findViewById(R.id.tv_wifi_name);
        wifi.setText(getIntent().getStringExtra("gwWifiSsid"));
        findViewById(R.id.back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.help).setOnClickListener(this::onViewClicked);
        findViewById(R.id.button_next).setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddCateyeHelpActivity.class));
        } else if (id == R.id.button_next) {
            startActivityForResult(new Intent(this, AddDeviceCatEyeScanActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN || resultCode != RESULT_OK) {
            return;
        }
        String cateyeSn = CameraScan.parseScanResult(data);
        if (TextUtils.isEmpty(cateyeSn)) {
            startActivity(new Intent(this, AddDeviceCatEyeScanFailActivity.class));
            return;
        }
        allowJoin(cateyeSn.trim());
    }

    private void allowJoin(String cateyeSn) {
        String uid = MyApplication.getInstance().getUid();
        if (joinRequest != null) {
            joinRequest.dispose();
        }
        findViewById(R.id.button_next).setEnabled(false);
        joinRequest = MyApplication.getInstance().getMqttService()
                .mqttPublish(RpcPaths.callPath(uid), MqttCommandBuilder.buildAllowCateyeJoin(uid, gwId, cateyeSn, uid, JOIN_TIMEOUT))
                .filter(data -> "allowCateyeJoin".equals(data.getFunc()))
                .timeout(JOIN_TIMEOUT + 10, TimeUnit.SECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonObject reply = JsonParser.parseString(data.getPayload()).getAsJsonObject();
                    if (reply.has("returnCode") && "200".equals(reply.get("returnCode").getAsString())) {
                        Intent intent = new Intent(this, AddDeviceCatEyeSuccessActivity.class);
                        intent.putExtra("deviceId", cateyeSn);
                        intent.putExtra("gatewayId", gwId);
                        startActivity(intent);
                        MyApplication.getInstance().setNeedRefresh(true);
                    } else {
                        startActivity(new Intent(this, AddDeviceCatEyeFailActivity.class));
                    }
                    finish();
                }, throwable -> {
                    startActivity(new Intent(this, AddDeviceCatEyeFailActivity.class));
                    finish();
                });
    }

    @Override
    public void onDestroy() {
        if (joinRequest != null) {
            joinRequest.dispose();
        }
        super.onDestroy();
    }
}
