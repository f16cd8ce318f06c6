/*
 * Lists the lock's fingerprints fetched through the presenter, switches between the list and an
 * empty message, and starts the add and sync flows. Results arrive through onPasswordResult or
 * onFingerprintsLoaded. Both replace fingerprintName, sort it on API 24 and above, rebuild the
 * adapter when the list is non-empty and refresh the empty view through the shared state flag. The
 * syncing flag is set by onSyncStart and cleared by onSyncError or onSyncComplete; while it is
 * set, a second sync and pull-to-refresh are refused. Fingerprints are requested again on every
 * onResume, on onFingerprintsChanged and on pull-to-refresh.
 */
package com.selsavex.lock.activity.device.bluetooth.fingerprint;

import androidx.annotation.NonNull;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.FingerprintManagerAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseBleActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.Logger2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds4;
import unnamed.FingerprintManagerView;
import unnamed.LayoutRes;
import unnamed.FingerprintManagerPresenter;
import unnamed.StringResourceIds3;

public class FingerprintManagerActivity extends BaseBleActivity<FingerprintManagerView, FingerprintManagerPresenter<FingerprintManagerView>> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, FingerprintManagerView {

    public BleLockInfo bleLockInfo;
    public FingerprintManagerAdapter fingerprintManagerAdapter;
    /**
     * True means there is nothing to show; updateEmptyView reads it to choose between
     * hasDataLinearLayout and noUserTextView.
     */
    public boolean state = true;

    /**
     * The list the adapter is built from and that onItemClick indexes; each result replaces it as
     * a whole.
     */
    public List<GetPasswordResult.DataBean.Fingerprint> fingerprintName = new ArrayList<>();
    public ImageView backView;
    public TextView contentText;
    public RecyclerView recycleView;
    public TextView syncRecordTextView;
    public LinearLayout addLinearLayout;
    public LinearLayout hasDataLinearLayout;
    public TextView noUserTextView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Guards the sync button and pull-to-refresh while the presenter is syncing with the lock.
     */
    public boolean syncing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fingerprint_manager);
        initViews(getWindow().getDecorView());
        bleLockInfo = BleService.getBleLockInfo();
        // Without lock info the whole setup is skipped, leaving no listeners and no adapter; an
        // exception anywhere in the block is only logged.
        if (bleLockInfo != null) {
            try {
                //请求指纹服务器数据
                presenter.requestFingerprints(bleLockInfo, true);
                //检查蓝牙连接状态
                presenter.checkConnection(bleLockInfo,false);
                contentText.setText(getString(StringResourceIds3.fingerprint));
                backView.setOnClickListener(this);
                syncRecordTextView.setOnClickListener(this);
                addLinearLayout.setOnClickListener(this);
                // initAdapter must run before updateList, which calls notifyDataSetChanged on the
                // adapter that initAdapter creates.
                updateEmptyView();
                initAdapter();
                updateList();
                initRefresh();
            } catch (Exception e) {
                Logger2.e("--selsavex--:" + e.getMessage());
            }
        }
    }

    public final void initViews(View parentView) {
        backView = parentView.findViewById(ViewIds4.iv_back);
        contentText = parentView.findViewById(ViewIds4.tv_content);
        recycleView = parentView.findViewById(ViewIds4.recycleview);
        syncRecordTextView = parentView.findViewById(ViewIds4.tv_synchronized_record);
        addLinearLayout = parentView.findViewById(ViewIds4.ll_add);
        hasDataLinearLayout = parentView.findViewById(ViewIds4.ll_has_data);
        noUserTextView = parentView.findViewById(ViewIds4.tv_no_user);
        refreshLayout = parentView.findViewById(ViewIds4.refreshLayout);

    }

    @Override
    public FingerprintManagerPresenter<FingerprintManagerView> createPresenter() {
        return new FingerprintManagerPresenter<>();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.ll_add) {
            // Adding needs the network, so that check comes before the Bluetooth one.
            if (!NetworkUtils.isAvailable()) {
                ToastUtils.showShort(StringResourceIds3.please_add_finger);
                return;
            }
            // A connected lock goes straight to collection; otherwise the link screen connects
            // first and then opens collection itself.
            if (!presenter.isBleConnected(bleLockInfo)) {
                Intent intent = new Intent(this, FingerprintLinkBluetoothActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, FingerprintCollectionActivity.class);
                startActivity(intent);
            }
        } else if (id == ViewIds4.tv_synchronized_record) {//同步锁记录
            // Only one sync may run at a time; syncing is cleared by onSyncError or
            // onSyncComplete.
            if (syncing) {
                ToastUtils.showShort(StringResourceIds3.is_sync_please_wait);
                return;
            }
            if (presenter.checkConnection(bleLockInfo, true)) {
                presenter.syncFingerprints();
            }
        }
    }

    @Override
    public void onFingerprintsChanged() {
        presenter.requestFingerprints(bleLockInfo, true);
    }

    @Override
    public void onFingerprintsLoaded(List<GetPasswordResult.DataBean.Fingerprint> fingerprints) {
        fingerprintName = fingerprints;
        // List.sort is available from API 24 on; older devices keep the order in which the list
        // arrived. Natural order relies on the fingerprint type's own comparison.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            fingerprints.sort(Comparator.naturalOrder());
        }
        if (fingerprints.size() > 0) {
            state = false;
        } else {
            state = true;
        }
        // With an empty result the adapter is not rebuilt; only the empty view changes.
        if (fingerprints.size() > 0) {
            initAdapter();
        }
        updateEmptyView();
    }

    @Override
    public void onPasswordResult(GetPasswordResult getPasswordResult) {
        // The refresh spinner is stopped first so it ends on every path, including the early
        // returns below.
        refreshLayout.finishRefresh();
        // A missing result, data object or list each count as no fingerprints.
        if (getPasswordResult == null) {
            state = true;
            updateEmptyView();
            return;
        }
        if (getPasswordResult.getData() == null) {
            state = true;
            updateEmptyView();
            return;
        }
        if (getPasswordResult.getData().getFingerprintList() == null) {
            state = true;
            updateEmptyView();
            return;
        }
        if (getPasswordResult.getData().getFingerprintList().size() == 0) {
            state = true;
        } else {
            state = false;
        }
        // The list reference is replaced, so the adapter is rebuilt below to show it.
        fingerprintName = getPasswordResult.getData().getFingerprintList();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            fingerprintName.sort(Comparator.naturalOrder());
        }
        if (getPasswordResult.getData().getFingerprintList().size() > 0) {
            initAdapter();
        }
        updateEmptyView();
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(StringResourceIds3.get_finger_failed);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onGetFailed(BaseResult baseResult) {
        ToastUtils.showShort(StringResourceIds3.get_finger_failed);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSyncStart() {
        // syncing is set only when the presenter reports that the sync started, not when the
        // button is clicked.
        showLoading(getString(StringResourceIds3.is_sync_lock_data));
        syncing = true;
    }

    @Override
    public void onSyncError(Throwable throwable) {
        ToastUtils.showShort(StringResourceIds3.sync_finger_failed);
        syncing = false;
        hideLoading();
    }

    @Override
    public void onSyncComplete() {
        syncing = false;
        hideLoading();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(FingerprintManagerActivity.this, FingerprintManagerDetailActivity.class);
        // position indexes fingerprintName, and the adapter is rebuilt from that list on every
        // non-empty result, so the two line up.
        intent.putExtra("passwordNick", fingerprintName.get(position));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again each time the screen returns to the foreground, e.g. after the
        // detail screen closes.
        presenter.requestFingerprints(bleLockInfo,true);
    }

    public void updateList() {
        if (fingerprintName.size() > 0) {
            state = false;
        } else {
            state = true;
        }
        updateEmptyView();
        // Needs fingerprintManagerAdapter to have been created by initAdapter.
        fingerprintManagerAdapter.notifyDataSetChanged();
    }

    public final void initAdapter() {
        fingerprintManagerAdapter = new FingerprintManagerAdapter(fingerprintName, LayoutRes.item_fingerprint_manager);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(fingerprintManagerAdapter);
        fingerprintManagerAdapter.setOnItemClickListener(this);
    }

    public final void initRefresh() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//开启或者禁止在内容不满一页时候滑动
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // During a sync a pull is refused and the spinner is stopped at once instead of
                // waiting for a result.
                if (syncing) {
                    ToastUtils.showShort(StringResourceIds3.is_sync_please_wait);
                    layout.finishRefresh();
                    return;
                }
                presenter.requestFingerprints(bleLockInfo, true);
            }
        });
    }

    public void updateEmptyView() {
        // state true shows the no-user message; false shows the list container.
        if (state) {
            hasDataLinearLayout.setVisibility(View.GONE);
            noUserTextView.setVisibility(View.VISIBLE);
        } else {
            hasDataLinearLayout.setVisibility(View.VISIBLE);
            noUserTextView.setVisibility(View.GONE);
        }
    }
}
