package com.selsavex.lock.activity.device.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.cateye.more.CateyeAuthorizationFunctionActivity;
import com.selsavex.lock.activity.device.gatewaylock.GatewayLockAuthorizeFunctionActivity;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.DialogHelper3;
import unnamed.MqttCommandBuilder;
import unnamed.RpcPaths;

/**
 * A gateway's page, opened from its home card: its name, serial and state, the cat-eyes and locks
 * joined to it (each opens its own page), and, for its admin, unbinding it.
 */
public class GatewayActivity extends BaseAddToApplicationActivity {
    private final List<HomeShowBean> devices = new ArrayList<>();
    private String gatewayId;
    private Disposable unbindRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway);
        HomeShowBean bean = (HomeShowBean) getIntent().getSerializableExtra("gatewayInfo");
        GatewayInfo gateway = bean == null ? null : (GatewayInfo) bean.getObject();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        if (gateway == null) {
            return;
        }
        gatewayId = gateway.getServerInfo().getDeviceSN();
        String nickName = gateway.getServerInfo().getDeviceNickName();
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(nickName) ? gatewayId : nickName);
        ((TextView) findViewById(R.id.tv_gateway_sn)).setText(gatewayId);
        ((TextView) findViewById(R.id.tv_gateway_state)).setText("offline".equals(gateway.getEvent_str()) ? R.string.offline : R.string.online);
        for (HomeShowBean device : MyApplication.getInstance().getAllDevices()) {
            if ((device.getDeviceType() == 0 && gatewayId.equals(((CateEyeInfo) device.getObject()).getGwID()))
                    || (device.getDeviceType() == 1 && gatewayId.equals(((GwLockInfo) device.getObject()).getGwID()))) {
                devices.add(device);
            }
        }
        RecyclerView recycler = findViewById(R.id.recycleview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<HomeShowBean, BaseViewHolder> adapter = new BaseQuickAdapter<HomeShowBean, BaseViewHolder>(R.layout.item_gateway_device, devices) {
            @Override
            public void convert(BaseViewHolder holder, HomeShowBean item) {
                holder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.getDeviceNickName()) ? item.getDeviceId() : item.getDeviceNickName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> openDevice(devices.get(position)));
        recycler.setAdapter(adapter);
        findViewById(R.id.btn_delete).setOnClickListener(v -> confirmUnbind(gateway.getServerInfo().getIsAdmin() == 1));
    }

    private void openDevice(HomeShowBean device) {
        Intent intent;
        if (device.getDeviceType() == 0) {
            intent = new Intent(this, CateyeAuthorizationFunctionActivity.class);
            intent.putExtra("cateInfo", device);
        } else {
            intent = new Intent(this, GatewayLockAuthorizeFunctionActivity.class);
            intent.putExtra("gatewayLockInfo", device);
        }
        startActivity(intent);
    }

    private void confirmUnbind(boolean isAdmin) {
        if (!isAdmin) {
            ToastUtils.showShort(R.string.gateway_no_support);
            return;
        }
        DialogHelper3.getInstance().showTwoButtonDialog(this, getString(R.string.hint), getString(R.string.device_delete_gateway_dialog_content),
                getString(R.string.cancel), getString(R.string.query), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        unbind();
                    }
                });
    }

    /** Unbinds the gateway (unbindGateway); the home list then reloads without it and its devices. */
    private void unbind() {
        String uid = MyApplication.getInstance().getUid();
        unbindRequest = MyApplication.getInstance().getMqttService()
                .mqttPublish(RpcPaths.callPath(uid), MqttCommandBuilder.buildUnbindGateway(uid, gatewayId))
                .filter(data -> "unbindGateway".equals(data.getFunc()))
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonObject reply = JsonParser.parseString(data.getPayload()).getAsJsonObject();
                    if (reply.has("code") && "200".equals(reply.get("code").getAsString())) {
                        MyApplication.getInstance().setNeedRefresh(true);
                        Intent main = new Intent();
                        main.setClassName(this, "com.selsavex.lock.ui.MainActivity");
                        startActivity(main);
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.delete_fialed);
                    }
                }, throwable -> ToastUtils.showShort(R.string.delete_fialed));
    }

    @Override
    public void onDestroy() {
        if (unbindRequest != null) {
            unbindRequest.dispose();
        }
        super.onDestroy();
    }
}
