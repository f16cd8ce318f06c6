package com.selsavex.lock.activity.addDevice.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.addDevice.DeviceAddHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock2.R;

import java.nio.charset.StandardCharsets;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.ConnectCallback;
import unnamed.LockApi;
import unnamed.ResultObserver2;

/**
 * Second step of adding a Bluetooth lock, for the lock chosen on the search page: with the lock
 * woken up, "next" binds it to the user in the cloud (its serial, MAC, first key, the BLE version
 * its search found and the model its Device Information tells). A bound lock
 * goes on to naming it; a refused or failed bind to the failure step.
 */
public class AddBluetoothSecondActivity extends BaseAddToApplicationActivity {
    private Disposable bindRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_bluetooth_second);
        findViewById(R.id.back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.help).setOnClickListener(this::onViewClicked);
        findViewById(R.id.button_next).setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.help) {
            startActivity(new Intent(this, DeviceAddHelpActivity.class));
        } else if (id == R.id.button_next) {
            bind();
        }
    }

    /** Reads the lock's model from its Device Information (2A24), over the link the search opened (or a new one). */
    private void bind() {
        findViewById(R.id.button_next).setEnabled(false);
        String mac = getIntent().getStringExtra("bleMac");
        BleConnection2 link = BleManager.getInstance().getConnectionByMac(mac);
        if (link != null && link.isConnected()) {
            readModel(link);
        } else {
            BleManager.getInstance().connectByMac(mac, new BleConnectCallback() {
                @Override
                public void onConnectSuccess(BleConnection2 connection) {
                    readModel(connection);
                }

                @Override
                public void onConnectFailed(BleConnection2 connection, int errorCode) {
                    AndroidSchedulers.mainThread().scheduleDirect(AddBluetoothSecondActivity.this::failed);
                }
            });
        }
    }

    private void readModel(BleConnection2 link) {
        link.readCharacteristic("00002a24-0000-1000-8000-00805f9b34fb", new ConnectCallback() {
            @Override
            public void onSuccess(byte[] value) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> bind(new String(value, StandardCharsets.UTF_8).trim()));
            }

            @Override
            public void onFailure(int status) {
                AndroidSchedulers.mainThread().scheduleDirect(AddBluetoothSecondActivity.this::failed);
            }
        });
    }

    private void bind(String model) {
        Intent intent = getIntent();
        String deviceName = intent.getStringExtra("deviceName");
        String sn = intent.hasExtra("deviceSN") ? intent.getStringExtra("deviceSN") : deviceName;
        String bleVersion = String.valueOf(intent.getIntExtra("bleVersion", 1));
        LockApi.addDevice(deviceName, sn, intent.getStringExtra("bleMac"), model, deviceName, intent.getStringExtra("password1"),
                bleVersion, "", MyApplication.getInstance().getUid()).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                bindRequest = d;
            }

            @Override
            public void onSuccess(BaseResult result) {
                MyApplication.getInstance().setNeedRefresh(true);
                Intent success = new Intent(AddBluetoothSecondActivity.this, AddBluetoothSuccessActivity.class);
                success.putExtra("deviceName", deviceName);
                startActivity(success);
                finish();
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                failed();
            }

            @Override
            public void onFailed(Throwable e) {
                failed();
            }
        });
    }

    private void failed() {
        startActivity(new Intent(this, AddBluetoothPairFailActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        if (bindRequest != null) {
            bindRequest.dispose();
        }
        super.onDestroy();
    }
}
