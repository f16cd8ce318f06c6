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

import io.reactivex.disposables.Disposable;
import unnamed.LockApi;
import unnamed.ResultObserver2;

/**
 * Second step of adding a Bluetooth lock, for the lock chosen on the search page: with the lock
 * woken up, "next" binds it to the user in the cloud (its serial, MAC and first key). A bound lock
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

    private void bind() {
        Intent intent = getIntent();
        String deviceName = intent.getStringExtra("deviceName");
        String sn = intent.hasExtra("deviceSN") ? intent.getStringExtra("deviceSN") : deviceName;
        String bleVersion = String.valueOf(intent.getIntExtra("bleVersion", 1));
        findViewById(R.id.button_next).setEnabled(false);
        LockApi.addDevice(deviceName, sn, intent.getStringExtra("bleMac"), "", deviceName, intent.getStringExtra("password1"),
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
