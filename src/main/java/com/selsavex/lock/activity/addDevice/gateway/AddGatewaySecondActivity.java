package com.selsavex.lock.activity.addDevice.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsavex.lock.activity.addDevice.DeviceAddGatewayHelpActivity;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.QrCodeScanActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.BindGatewayResultBean;
import com.selsavex.lock2.R;

import java.util.List;

import unnamed.BindGatewayPresenter;
import unnamed.BindGatewayView;

/**
 * Second step of adding a gateway: the user scans the code on the gateway ("SN-GW... MAC-..."),
 * and the gateway whose serial it names is bound to the account; a serial handed on ("deviceSN",
 * from a Zigbee lock's code scanned before) is bound without scanning again. Success and failure
 * each open their own final step.
 */
public class AddGatewaySecondActivity extends BaseActivity<BindGatewayView, BindGatewayPresenter<BindGatewayView>> implements BindGatewayView {
    private static final int REQUEST_SCAN = 1101;

    @Override
    public BindGatewayPresenter<BindGatewayView> createPresenter() {
        return new BindGatewayPresenter<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_gateway_add_second);
        findViewById(R.id.back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.help).setOnClickListener(this::onViewClicked);
        findViewById(R.id.button_next).setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddGatewayHelpActivity.class));
        } else if (id == R.id.button_next && TextUtils.isEmpty(getIntent().getStringExtra("deviceSN"))) {
            startActivityForResult(new Intent(this, QrCodeScanActivity.class), REQUEST_SCAN);
        } else if (id == R.id.button_next) {
            showLoading(getString(R.string.binding_please_wait));
            presenter.bindGateway(getIntent().getStringExtra("deviceSN"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN || resultCode != RESULT_OK || data == null) {
            return;
        }
        String gatewaySn = gatewaySn(data.getStringExtra("ScanQrCodeResult"));
        if (TextUtils.isEmpty(gatewaySn)) {
            bindGatewayFail(null, null);
            return;
        }
        showLoading(getString(R.string.binding_please_wait));
        presenter.bindGateway(gatewaySn);
    }

    /** The gateway's serial in a scanned code: its first word without "SN-", e.g. "SN-GW01 MAC-AA" gives "GW01". */
    public static String gatewaySn(String code) {
        if (code == null) {
            return null;
        }
        return code.trim().split(" ")[0].replace("SN-", "");
    }

    @Override
    public void bindGatewaySuccess(String gatewayId) {
        onAction();
        startActivity(new Intent(this, AddGatewaySuccessActivity.class));
        finish();
    }

    @Override
    public void bindGatewaySuccessWithDevices(String gatewayId, List<BindGatewayResultBean.DataBean.DeviceListBean> devices, boolean meBound) {
        bindGatewaySuccess(gatewayId);
    }

    @Override
    public void bindGatewayFail(String code, String msg) {
        onAction();
        startActivity(new Intent(this, AddGatewayFailActivity.class));
        finish();
    }

    @Override
    public void bindGatewayFailWithDevices(String code, String msg) {
        bindGatewayFail(code, msg);
    }

    @Override
    public void bindGatewayThrowable(Throwable throwable) {
        bindGatewayFail(null, null);
    }
}
