/*
 * Lists the users a lock, given by the "wifiSn" extra, is shared with, and opens the add and
 * detail screens. The activity owns shareUsers and hands that same list to
 * WifiLockShareUserAdapter, so every change is made in place on it and followed by
 * notifyDataSetChanged. loadShareUsers sends the request to the presenter on each onStart and on
 * each pull-to-refresh. Results come back in showShareUsers, showError or showResult; each one
 * ends the refresh animation and sets loaded. isEmpty and updateEmptyState choose between the list
 * and the no-user message.
 */
package com.selsavex.lock.activity.device.wifilock.family;

import androidx.annotation.NonNull;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.WifiLockShareUserAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper3;
import unnamed.ErrorMessages;
import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiLockShareUserPresenter;
import unnamed.WifiLockShareView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WifiLockFamilyManagerActivity extends BaseActivity<WifiLockShareView, WifiLockShareUserPresenter<WifiLockShareView>> implements WifiLockShareView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    public ImageView iv_back;

    public TextView tv_content;

    public RecyclerView recycleview;

    public SmartRefreshLayout refreshLayout;
    public TextView tv_no_user;
    public LinearLayout ll_add_user;
    public LinearLayout ll_has_data;

    /**
     * The adapter holds this same instance, so assigning a new list here would leave the adapter
     * showing the old rows.
     */
    public List<WifiLockShareResult.WifiLockShareUser> shareUsers = new ArrayList<>();
    public WifiLockShareUserAdapter userAdapter;
    public String deviceSN;
    public boolean isEmpty = true;
    /**
     * loaded becomes true only after a non-null list arrives; the add button uses it to choose
     * between opening the add screen and retrying the load.
     */
    public boolean loaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_shared_device_management);
        initView(getWindow().getDecorView());
        deviceSN = getIntent().getStringExtra("wifiSn");
        userAdapter = new WifiLockShareUserAdapter(shareUsers, LayoutRes.item_has_bluetooth_shared_device);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(userAdapter);

        userAdapter.setOnItemClickListener(this);

        iv_back.setOnClickListener(this);
        ll_add_user.setOnClickListener(this);

        tv_content.setText(getString(StringResourceIds3.user_manage));
        initRefresh();
    }

    public final void initView(View decorView) {

        iv_back = decorView.findViewById(ViewIds4.iv_back);
        tv_content = decorView.findViewById(ViewIds4.tv_content);
        recycleview = decorView.findViewById(ViewIds4.recycleview);
        refreshLayout = decorView.findViewById(ViewIds4.refreshLayout);
        tv_no_user = decorView.findViewById(ViewIds4.tv_no_user);
        ll_add_user = decorView.findViewById(ViewIds4.ll_add_user);
        ll_has_data = decorView.findViewById(ViewIds4.ll_has_data);


    }

    @Override
    public WifiLockShareUserPresenter<WifiLockShareView> createPresenter() {
        return new WifiLockShareUserPresenter<>();
    }

    public final void initRefresh() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears the rows before reloading, so the list stays empty until showShareUsers
                // refills it.
                shareUsers.clear();
                userAdapter.notifyDataSetChanged();
                loadShareUsers();
            }
        });

    }

    public void updateEmptyState() {
        if (isEmpty) {
            ll_has_data.setVisibility(View.GONE);
            tv_no_user.setVisibility(View.VISIBLE);
            return;
        }

        ll_has_data.setVisibility(View.VISIBLE);
        tv_no_user.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ViewIds4.iv_back:
                finish();
                break;
            case ViewIds4.ll_add_user:
                // Before a successful load the user count is unknown, so the tap reloads instead
                // of navigating.
                if(loaded){
                    // Caps sharing at ten users: with 9 listed the add screen opens, and with 10
                    // or more the more_then_ten_member notice is shown.
                    if (shareUsers.size() < 10) {
                        Intent intent = new Intent(WifiLockFamilyManagerActivity.this, WiFiLockAddShareUserActivity.class);
                        intent.putExtra("wifiSn", deviceSN);
                        startActivity(intent);
                    } else {
                        // The notice only informs the user; all of its listener callbacks are
                        // empty.
                        DialogHelper3.getInstance().showOneButtonDialog(WifiLockFamilyManagerActivity.this, "", getString(StringResourceIds3.more_then_ten_member), getString(StringResourceIds3.hao_de), new DialogHelper3.DialogInputListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                            }

                            @Override
                            public void onTextChanged2(String text) {

                            }
                        });
                    }
                }else{
                    loadShareUsers();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes shareUsers directly, which lines up with the adapter rows because both
        // use one list.
        WifiLockShareResult.WifiLockShareUser shareUserResult = shareUsers.get(position);
        Intent intent;
        intent = new Intent(WifiLockFamilyManagerActivity.this, WiFiLockShareUserDetailActivity.class);
        intent.putExtra("shareUserInfo", shareUserResult);
        intent.putExtra("wifiSn", deviceSN);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so changes made on the add or detail screen show up when the
        // user returns.
        loadShareUsers();
    }

    public void loadShareUsers(){
        if (NetworkUtils.isNetworkAvailable()) {
            presenter.loadShareUsers(deviceSN);
        } else {
            // With no network no callback will arrive, so the refresh animation is ended here.
            refreshLayout.finishRefresh();
            ToastUtils.showShort(StringResourceIds3.noNet);
        }
    }

    @Override
    public void showShareUsers(List<WifiLockShareResult.WifiLockShareUser> shareUsers) {
        // A null list shows the empty state, ends the refresh and resets loaded, without touching
        // the stored list.
        if (shareUsers == null) {
            refreshLayout.finishRefresh();
            loaded = false;
            isEmpty = true;
            updateEmptyState();
            return;
        }
        refreshLayout.finishRefresh();
        loaded = true;
        // The parameter shadows the field, so this.shareUsers is the adapter's list and its
        // contents are replaced in place.
        this.shareUsers.clear();
        this.shareUsers.addAll(shareUsers);
        // isEmpty follows the new size, and both branches notify the adapter, so an empty result
        // also clears any rows still shown.
        if (this.shareUsers.size() > 0) {
            isEmpty = false;
            userAdapter.notifyDataSetChanged();
        } else {
            isEmpty = true;
            userAdapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }


    @Override
    public void showError(Throwable throwable) {
        // A failure leaves loaded false so the next add tap retries the load; the list and the
        // empty state stay as they were.
        loaded = false;
        refreshLayout.finishRefresh();
        String error = ErrorMessages.getMessage(this, throwable);
        ToastUtils.showShort(error);
    }

    @Override
    public void showResult(BaseResult baseResult) {
        // A non-list result is handled like an error, and its server message is shown only when it
        // is non-empty.
        loaded = false;
        refreshLayout.finishRefresh();
        if(!TextUtils.isEmpty(baseResult.getMsg())){
            ToastUtils.showShort(baseResult.getMsg());
        }
    }
}
