package com.selsavex.lock.activity.addDevice.zigbee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.addDevice.DeviceAddGatewayHelpActivity;
import com.selsavex.lock.activity.addDevice.DeviceBindGatewayListActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.MqttCommandBuilder;
import unnamed.RpcPaths;

/**
 * Fourth step of adding a zigbee lock: with the lock in pairing mode, "next" opens the chosen
 * gateway for zigbee joins (setJoinAllow). The gateway answers once the lock has joined, with the
 * lock's device id; that opens the success step, anything else the failure step.
 */
public class AddZigbeeLockFourthActivity extends BaseAddToApplicationActivity {
    private Disposable joinRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_zigbeelock_fourth);
        findViewById(R.id.back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.help).setOnClickListener(this::onViewClicked);
        findViewById(R.id.button_next).setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddGatewayHelpActivity.class));
        } else if (id == R.id.button_next) {
            allowJoin(DeviceBindGatewayListActivity.selectedGatewayId);
        }
    }

    private void allowJoin(String gatewayId) {
        String uid = MyApplication.getInstance().getUid();
        if (joinRequest != null) {
            joinRequest.dispose();
        }
        setNextEnabled(false);
        joinRequest = MyApplication.getInstance().getMqttService()
                .mqttPublish(RpcPaths.callPath(uid), MqttCommandBuilder.buildSetJoinAllow(gatewayId, uid, ""))
                .filter(data -> "setJoinAllow".equals(data.getFunc()))
                .timeout(2, TimeUnit.MINUTES)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonObject reply = JsonParser.parseString(data.getPayload()).getAsJsonObject();
                    JsonObject joined = reply.has("returnData") && reply.get("returnData").isJsonObject() ? reply.getAsJsonObject("returnData") : null;
                    if (joined != null && joined.has("deviceId") && "200".equals(reply.get("returnCode").getAsString())) {
                        Intent intent = new Intent(this, AddZigbeeLockSuccessActivity.class);
                        intent.putExtra("deviceId", joined.get("deviceId").getAsString());
                        intent.putExtra("gatewayId", gatewayId);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(this, AddZigbeeLockFailActivity.class));
                    }
                    finish();
                }, throwable -> {
                    startActivity(new Intent(this, AddZigbeeLockFailActivity.class));
                    finish();
                });
    }

    /** The next button is off while the gateway waits for the lock. */
    private void setNextEnabled(boolean enabled) {
        findViewById(R.id.button_next).setEnabled(enabled);
    }

    @Override
    public void onDestroy() {
        if (joinRequest != null) {
            joinRequest.dispose();
        }
        super.onDestroy();
    }
}
