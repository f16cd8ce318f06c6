/*
 * Shows the fingerprints of a gateway lock as a list, switching between a has-data layout and a
 * no-data text depending on whether the fingerprint list is empty. onCreate binds the views, wires
 * the back and add clicks, shows the initial empty state, builds the adapter over the fingerprints
 * list, adds one entry and refreshes. refreshFingerprints ties the list, the isEmpty flag and the
 * adapter together, and tapping a row opens GatewayFingerprintManagerDetailActivity with the
 * tapped fingerprint attached.
 */
package com.selsavex.lock.activity.device.gatewaylock.fingerprint;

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
import com.selsavex.lock.adapter.GatewayFingerprintManagerAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayFingerprintManagerActivity extends BaseAddToApplicationActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    public ImageView ivBack;
    public TextView tvContent;
    public RecyclerView recyclerView;
    public LinearLayout llAdd;
    public LinearLayout llHasData;
    public TextView tvNoUser;
    public boolean isEmpty = true;
    /**
     * The list given to the adapter in initRecyclerView; the rows and isEmpty both follow its
     * contents.
     */
    public List<GetPasswordResult.DataBean.Fingerprint> fingerprints=new ArrayList<>();
    public GatewayFingerprintManagerAdapter adapter;

    public final void initViews(View view) {
        ivBack = (ImageView) view.findViewById(ViewIds4.iv_back);
        tvContent = (TextView) view.findViewById(ViewIds4.tv_content);
        recyclerView = (RecyclerView) view.findViewById(ViewIds4.recycleview);
        llAdd = (LinearLayout) view.findViewById(ViewIds4.ll_add);
        llHasData = (LinearLayout) view.findViewById(ViewIds4.ll_has_data);
        tvNoUser = (TextView) view.findViewById(ViewIds4.tv_no_user);
    }

    /**
     * Sets isEmpty from the list size (0 gives true, any positive size gives false), updates which
     * layout is visible, then redraws the rows; adapter is only created in initRecyclerView, so
     * that must run first.
     */
    public void refreshFingerprints() {
        if (fingerprints.size() > 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        updateEmptyState();
        adapter.notifyDataSetChanged();
    }

    public final void initRecyclerView() {
        adapter = new GatewayFingerprintManagerAdapter(fingerprints, LayoutRes.item_gateway_fingerprint_manager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    //更新 空界面  和有数据界面的更新状态
    public void updateEmptyState() {
        // Exactly one of the list container and the no-data text is visible, chosen by isEmpty.
        if (isEmpty) {
            llHasData.setVisibility(View.GONE);
            tvNoUser.setVisibility(View.VISIBLE);
        } else {
            llHasData.setVisibility(View.VISIBLE);
            tvNoUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.ll_add) {
            // While offline, adding a fingerprint is refused with a toast and the handler returns.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showShort(StringResourceIds3.please_add_finger);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_gateway_fingerprint_manager);
        initViews(getWindow().getDecorView());
        tvContent.setText(getString(StringResourceIds3.fingerprint));
        ivBack.setOnClickListener(this);
        llAdd.setOnClickListener(this);
        // Runs with isEmpty still at its initial true, so the no-data text shows until
        // refreshFingerprints below.
        updateEmptyState();
        initRecyclerView();
        // The entry is added after the adapter exists, so refreshFingerprints sees size 1, sets
        // isEmpty to false and shows the list.
        fingerprints.add(new GetPasswordResult.DataBean.Fingerprint("fff", "fff", 1));
        refreshFingerprints();
    }

    /**
     * 跳转到指纹详情界面
     * @param adapter Item对应的发送者
     * @param view  item对应的View
     * @param position 下标
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         Intent intent = new Intent(GatewayFingerprintManagerActivity.this, GatewayFingerprintManagerDetailActivity.class);
         // position indexes fingerprints directly, so it must match the adapter's row order; the
         // fingerprint is attached under the key "passwordNick".
         intent.putExtra("passwordNick", fingerprints.get(position));
         startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
