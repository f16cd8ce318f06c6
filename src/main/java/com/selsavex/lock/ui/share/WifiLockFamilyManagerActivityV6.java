/*
 * Lists the users a Wi-Fi lock is shared with, and leads to adding a user or opening one user's
 * detail screen. onStart and pull-to-refresh both call loadShareUsers, which checks the network
 * and asks the presenter for the list of the lock named by the "wifiSn" extra. The presenter
 * answers through showShareUsers, showError or showResult. shareUserList backs the adapter, so it
 * is refilled in place and the adapter notified, while noData and updateEmptyState switch between
 * the list and the empty message. dataUpdated records whether the last load succeeded, and it
 * decides what the add-user button does.
 */
package com.selsavex.lock.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;
import com.selsavex.lock.ui.adapter.WifiLockShareUserAdapterV6;
import com.zensatix.lock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper3;
import unnamed.ErrorMessages;
import unnamed.LanguageUtil;
import unnamed.NetworkUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StatusBarUtils;
import unnamed.WifiLockShareUserPresenter;
import unnamed.WifiLockShareView;

/**
 * wifi锁：亲情号管理
 */
public class WifiLockFamilyManagerActivityV6 extends BaseActivity<WifiLockShareView, WifiLockShareUserPresenter<WifiLockShareView>> implements WifiLockShareView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    public ImageView ivBack;
    public RecyclerView recyclerView;
    /**
     * Built on shareUserList itself, so the list must be changed in place and never reassigned, or
     * the adapter would keep showing the old object.
     */
    public WifiLockShareUserAdapterV6 shareUserAdapter;
    public List<WifiLockShareResult.WifiLockShareUser> shareUserList = new ArrayList<>();
    /**
     * Starts true, so the empty message is the state assumed until a non-empty list arrives.
     */
    public boolean noData = true;
    public SmartRefreshLayout refreshLayout;
    public TextView tvNoUser;

    public RelativeLayout llAddUser;
    public LinearLayout llHasData;
    // 数据是否更新成功
    public boolean dataUpdated = false;
    // 门锁ID
    public String wifiSn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_device_management_new);
        bindViews(getWindow().getDecorView());
        wifiSn = getIntent().getStringExtra("wifiSn");
        // The adapter holds a reference to shareUserList, which keeps item positions in
        // onItemClick aligned with the list.
        shareUserAdapter = new WifiLockShareUserAdapterV6(shareUserList, R.layout.item_has_bluetooth_shared_device_v6);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shareUserAdapter);
        shareUserAdapter.setOnItemClickListener(this);
        ivBack.setOnClickListener(this);
        llAddUser.setOnClickListener(this);
        StatusBarUtils.setStatusBarColor(this, R.color.bg_color_f457);
        // No load is started here; onStart triggers the first one.
        setupRefresh();
    }


    /**
     * 初始化控件
     */
    public final void bindViews(View rootView) {
        ivBack = rootView.findViewById(R.id.tv_titleBack);
        recyclerView = rootView.findViewById(R.id.recycleview);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        tvNoUser = rootView.findViewById(R.id.tv_no_user);
        llAddUser = rootView.findViewById(R.id.ll_add_user);
        llHasData = rootView.findViewById(R.id.ll_has_data);
    }

    @Override
    public WifiLockShareUserPresenter<WifiLockShareView> createPresenter() {
        return new WifiLockShareUserPresenter<>();
    }


    public final void setupRefresh() {

        // Disables load-more when the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and the adapter notified before reloading, so stale users are
                // not shown while the request runs; showShareUsers refills the list.
                shareUserList.clear();
                shareUserAdapter.notifyDataSetChanged();
                loadShareUsers();
            }
        });
    }


    /**
     * 根据是否有数据切换列表的显示
     */
    public void updateEmptyState() {
        // noData must be set before calling this; each show path in showShareUsers sets it first.
        if (noData) {
            llHasData.setVisibility(View.GONE);
            tvNoUser.setVisibility(View.VISIBLE);
        } else {
            llHasData.setVisibility(View.VISIBLE);
            tvNoUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShareUsers(List<WifiLockShareResult.WifiLockShareUser> wifiLockBeans) {
        // A null list switches to the empty state, ends the refresh and clears dataUpdated.
        if (wifiLockBeans == null) {
            refreshLayout.finishRefresh();
            dataUpdated = false;
            noData = true;
            updateEmptyState();
            return;
        }
        // A non-null list, even an empty one, counts as a successful load and sets dataUpdated.
        refreshLayout.finishRefresh();
        dataUpdated = true;
        // clear plus addAll keeps the same list object that the adapter holds.
        shareUserList.clear();
        shareUserList.addAll(wifiLockBeans);
        // An empty result sets noData and shows the empty message, but dataUpdated stays true, so
        // adding a user is still allowed.
        if (shareUserList.size() > 0) {
            noData = false;
            shareUserAdapter.notifyDataSetChanged();
        } else {
            noData = true;
            shareUserAdapter.notifyDataSetChanged();
        }
        updateEmptyState();
    }

    public void loadShareUsers() {
        if (!NetworkUtils.isNetworkAvailable()) {
            // Offline, the refresh spinner is stopped and the presenter is not called; dataUpdated
            // keeps its previous value.
            refreshLayout.finishRefresh();
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }
        MyApplication.getInstance().getWifiLockInfoBySn(wifiSn).setProductID(3);
        mPresenter.loadShareUsers(wifiSn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_titleBack:
                finish();
                break;
            case R.id.ll_add_user:
                // Until a load has succeeded, the button retries loading instead of opening the
                // add screen.
                if (dataUpdated) {
                    // Limit of 20: with 19 users the add screen opens, with 20 a one-button notice
                    // is shown, and its callbacks do nothing.
                    if (shareUserList.size() < 20) {
                        Intent wifiAddShareUserActivity = new Intent(this, WiFiLockAddShareUserActivityV6.class);
                        wifiAddShareUserActivity.putExtra("wifiSn", wifiSn);
                        startActivity(wifiAddShareUserActivity);
                    } else {
                        DialogHelper3.getInstance().showSingleButtonEditDialog(this, "", getString(R.string.more_then_ten_member), getString(R.string.hao_de), new DialogHelper3.DialogInputListener() {
                            @Override
                            public void onTextChanged2(String text) {

                            }

                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }
                        });
                    }
                } else {
                    loadShareUsers();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes shareUserList directly, which is valid because the adapter shows
        // that same list.
        WifiLockShareResult.WifiLockShareUser shareUserInfo = shareUserList.get(position);
        Intent intent = new Intent(WifiLockFamilyManagerActivityV6.this, WiFiLockShareUserDetailActivityV6.class);
        intent.putExtra("shareUserInfo", shareUserInfo);
        intent.putExtra("wifiSn", wifiSn);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so returning from the add or detail screen shows additions,
        // deletions and renamed users.
        loadShareUsers();
    }

    @Override
    public void showError(Throwable e) {
        // Clearing dataUpdated makes the next add-user click reload instead of trusting a stale
        // list.
        dataUpdated = false;
        refreshLayout.finishRefresh();
        ToastUtils.showShort(ErrorMessages.getMessage(this, e));
    }

    @Override
    public void showResult(BaseResult result) {
        // A failure reply is treated like an error: the flag is cleared, the spinner stops, and
        // any non-empty server message is shown.
        dataUpdated = false;
        refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }
}
