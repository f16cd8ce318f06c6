package com.selsavex.lock.activity.device.gatewaylock.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.GatewayStressPasswordAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;
import com.selsavex.lock.utils.greenDao.bean.GatewayLockPwd;
import com.selsavex.lock.utils.greenDao.db.GatewayLockPwdDao;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClearPwdPresenter;
import unnamed.ClearPwdView;
import unnamed.DialogHelper3;

/**
 * A gateway lock's passwords, as the app keeps them from the lock's reports (GatewayLockPwd):
 * "add" opens the page that adds one; choosing one offers to clear it from the lock.
 */
public class GatewayPasswordManagerActivity extends BaseActivity<ClearPwdView, ClearPwdPresenter<ClearPwdView>> implements ClearPwdView {
    private final List<ForeverPassword> passwords = new ArrayList<>();
    private GatewayStressPasswordAdapter adapter;
    private String gatewayId;
    private String deviceId;

    @Override
    public ClearPwdPresenter<ClearPwdView> createPresenter() {
        return new ClearPwdPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_password_manager);
        gatewayId = getIntent().getStringExtra("gatewayId");
        deviceId = getIntent().getStringExtra("deviceId");
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.password);
        RecyclerView recycler = findViewById(R.id.recycleview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GatewayStressPasswordAdapter(passwords, R.layout.item_gateway_stress_password);
        adapter.setOnItemClickListener((a, view, position) -> confirmClear(passwords.get(position).getNum()));
        recycler.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_add).setOnClickListener(v -> {
            Intent intent = new Intent(this, GatewayPasswordAddActivity.class);
            intent.putExtra("gatewayId", gatewayId);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("gateway_model", getIntent().getStringExtra("gateway_model"));
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPasswords();
    }

    private void loadPasswords() {
        List<GatewayLockPwd> rows = MyApplication.getInstance().getDaoSession().getGatewayLockPwdDao().queryBuilder()
                .where(GatewayLockPwdDao.Properties.GatewayId.eq(gatewayId), GatewayLockPwdDao.Properties.DeviceId.eq(deviceId),
                        GatewayLockPwdDao.Properties.Uid.eq(MyApplication.getInstance().getUid()))
                .orderAsc(GatewayLockPwdDao.Properties.Num).list();
        passwords.clear();
        for (GatewayLockPwd row : rows) {
            passwords.add(new ForeverPassword(row.getNum(), row.getName(), 0));
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.tv_no_user).setVisibility(passwords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void confirmClear(String num) {
        DialogHelper3.getInstance().showTwoButtonDialog(this, getString(R.string.hint), getString(R.string.sure_delete_password),
                getString(R.string.cancel), getString(R.string.query), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        showLoading(getString(R.string.is_deleting));
                        presenter.clearPassword(gatewayId, deviceId, num);
                    }
                });
    }

    @Override
    public void clearPasswordSuccess() {
        hideLoading();
        // The presenter drops the local row right after this call; the list is read after that.
        getWindow().getDecorView().post(this::loadPasswords);
    }

    @Override
    public void clearPasswordFailed() {
        hideLoading();
        ToastUtils.showShort(R.string.delete_fialed);
    }

    @Override
    public void clearPasswordError(Throwable e) {
        clearPasswordFailed();
    }
}
