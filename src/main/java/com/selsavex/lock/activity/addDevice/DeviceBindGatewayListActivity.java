package com.selsavex.lock.activity.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.addDevice.cateye.TurnOnCatEyeFirstActivity;
import com.selsavex.lock.activity.addDevice.zigbee.AddZigbeeLockFirstActivity;
import com.selsavex.lock.adapter.AddZigbeeBindGatewayAdapter;
import com.selsavex.lock.bean.deviceAdd.AddZigbeeBindGatewayBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.MqttCommandBuilder;
import unnamed.RpcPaths;

/**
 * The user's bound gateways, to pick the one a cat-eye (type 2) or a zigbee lock (type 3) is added
 * to. Only gateways the user administers can be picked. For a cat-eye the gateway's Wi-Fi is read
 * first, since the cat-eye joins that network; a zigbee lock goes on to its own steps, which read
 * the chosen gateway from {@link #selectedGatewayId}.
 */
public class DeviceBindGatewayListActivity extends BaseAddToApplicationActivity {
    /** The gateway chosen last; the zigbee lock steps add the lock to it. */
    public static String selectedGatewayId;
    /** The kind of device added last, for the failure screens that come back here without a type. */
    private static int lastType = 2;

    private final List<AddZigbeeBindGatewayBean> gateways = new ArrayList<>();
    private AddZigbeeBindGatewayAdapter adapter;
    private int type;
    private Disposable wifiRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_bind_gateway_list);
        type = lastType = getIntent().getIntExtra("type", lastType);
        for (GatewayInfo info : MyApplication.getInstance().getGatewayList()) {
            String sn = info.getServerInfo().getDeviceSN();
            String nickName = info.getServerInfo().getDeviceNickName();
            gateways.add(new AddZigbeeBindGatewayBean(TextUtils.isEmpty(nickName) ? sn : nickName,
                    info.getServerInfo().getAdminName(), sn, "offline".equals(info.getEvent_str()) ? 0 : 1,
                    info.getServerInfo().getIsAdmin()));
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddZigbeeBindGatewayAdapter(gateways);
        adapter.setOnItemClickListener((a, view, position) -> select(position));
        recycler.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.button_next).setOnClickListener(this::onNextClicked);
    }

    /** Only a gateway the user administers can be chosen; choosing one clears the others. */
    private void select(int position) {
        if (gateways.get(position).getIsAdmin() != 1) {
            return;
        }
        for (int i = 0; i < gateways.size(); i++) {
            gateways.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    private void onNextClicked(View view) {
        AddZigbeeBindGatewayBean chosen = null;
        for (AddZigbeeBindGatewayBean gateway : gateways) {
            if (gateway.isSelect()) {
                chosen = gateway;
            }
        }
        if (chosen == null) {
            ToastUtils.showShort(R.string.please_select_gateway);
            return;
        }
        selectedGatewayId = chosen.getGatewayId();
        if (type == 3) {
            startActivity(new Intent(this, AddZigbeeLockFirstActivity.class));
        } else {
            readGatewayWifi(chosen.getGatewayId());
        }
    }

    /** Asks the gateway for its Wi-Fi (getWiFiBasic) and goes on to the cat-eye steps with it. */
    private void readGatewayWifi(String gatewayId) {
        MqttService mqttService = MyApplication.getInstance().getMqttService();
        String uid = MyApplication.getInstance().getUid();
        if (wifiRequest != null) {
            wifiRequest.dispose();
        }
        wifiRequest = mqttService.mqttPublish(RpcPaths.callPath(uid), MqttCommandBuilder.buildGetWifiBasic(gatewayId, uid, ""))
                .filter(data -> "getWiFiBasic".equals(data.getFunc()))
                .timeout(30, TimeUnit.SECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonObject reply = JsonParser.parseString(data.getPayload()).getAsJsonObject();
                    JsonObject wifi = reply.has("returnData") && reply.get("returnData").isJsonObject() ? reply.getAsJsonObject("returnData") : null;
                    if (wifi == null || !"200".equals(reply.get("returnCode").getAsString())) {
                        ToastUtils.showShort(R.string.get_wifi_info_fail);
                        return;
                    }
                    Intent intent = new Intent(this, TurnOnCatEyeFirstActivity.class);
                    intent.putExtra("gwWifiSsid", wifi.has("ssid") ? wifi.get("ssid").getAsString() : "");
                    intent.putExtra("gwWifiPWd", wifi.has("pwd") ? wifi.get("pwd").getAsString() : "");
                    intent.putExtra("gwSn", gatewayId);
                    startActivity(intent);
                }, throwable -> ToastUtils.showShort(R.string.get_wifi_info_fail));
    }

    @Override
    public void onDestroy() {
        if (wifiRequest != null) {
            wifiRequest.dispose();
        }
        super.onDestroy();
    }
}
