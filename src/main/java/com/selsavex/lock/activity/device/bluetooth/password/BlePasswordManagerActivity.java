package com.selsavex.lock.activity.device.bluetooth.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.GatewayStressPasswordAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ErrorMessages;
import unnamed.LockApi;

/**
 * The old Bluetooth lock's passwords as the cloud keeps them (type 1); "add" opens the page that
 * adds one, and the list is read again whenever this page shows.
 */
public class BlePasswordManagerActivity extends BaseAddToApplicationActivity {
    public static final int TYPE_PASSWORD = 1;

    private final List<ForeverPassword> passwords = new ArrayList<>();
    private GatewayStressPasswordAdapter adapter;
    private Disposable request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_password_manager);
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.password);
        RecyclerView recycler = findViewById(R.id.recycleview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GatewayStressPasswordAdapter(passwords, R.layout.item_gateway_stress_password);
        recycler.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_add).setOnClickListener(v -> startActivity(new Intent(this, BluetoothUserPasswordAddActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        BleLockInfo lockInfo = BleService.getBleLockInfo();
        if (lockInfo == null) {
            return;
        }
        if (request != null) {
            request.dispose();
        }
        request = LockApi.getPassword(MyApplication.getInstance().getUid(), lockInfo.getServerLockInfo().getLockName(), TYPE_PASSWORD)
                .subscribe(this::showPasswords, e -> ToastUtils.showShort(ErrorMessages.getMessage(this, e)));
    }

    private void showPasswords(GetPasswordResult result) {
        passwords.clear();
        if (result.getData() != null && result.getData().getPwdList() != null) {
            passwords.addAll(result.getData().getPwdList());
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.tv_no_user).setVisibility(passwords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
