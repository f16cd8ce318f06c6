/*
 * Shows the door cards of a gateway lock as a list, switching between a has-data layout and a
 * no-data text depending on whether the card list is empty. onCreate binds the views, wires the
 * back and add clicks, shows the initial empty state, builds the adapter over the cards list, adds
 * one entry and refreshes. refreshCards ties the list, the isEmpty flag and the adapter together,
 * and tapping a row opens GatewayDoorCardManagerDetailActivity with the tapped card attached.
 */
package com.selsavex.lock.activity.device.gatewaylock.card;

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
import com.selsavex.lock.adapter.GatewayDoorCardManagerAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayDoorCardManagerActivity extends BaseAddToApplicationActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    public ImageView ivBack;
    public TextView tvContent;
    public RecyclerView recyclerView;
    public LinearLayout llAdd;
    public LinearLayout llHasData;
    public TextView tvNoUser;
    public boolean isEmpty = true;
    /**
     * The list given to the adapter in initRecyclerView; both the rows and the isEmpty flag follow
     * its contents.
     */
    public List<GetPasswordResult.DataBean.Card> cards = new ArrayList<>();
    public GatewayDoorCardManagerAdapter adapter;

    public final void initViews(View view) {
        ivBack = (ImageView) view.findViewById(ViewIds4.iv_back);
        tvContent = (TextView) view.findViewById(ViewIds4.tv_content);
        recyclerView = (RecyclerView) view.findViewById(ViewIds4.recycleview);
        llAdd = (LinearLayout) view.findViewById(ViewIds4.ll_add);
        llHasData = (LinearLayout) view.findViewById(ViewIds4.ll_has_data);
        tvNoUser = (TextView) view.findViewById(ViewIds4.tv_no_user);
    }

    /**
     * Recomputes isEmpty from the list size (0 entries gives true, 1 or more gives false), swaps
     * the visible layout, then redraws the rows; adapter is only set in initRecyclerView, so this
     * must run after it.
     */
    public void refreshCards() {
        if (cards.size() > 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        updateEmptyState();
        adapter.notifyDataSetChanged();
    }

    public final void initRecyclerView() {
        adapter = new GatewayDoorCardManagerAdapter(cards, LayoutRes.item_gateway_door_card_manager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    //更新 空界面  和有数据界面的更新状态
    public void updateEmptyState() {
        // true hides the list container and shows the no-data text, false does the reverse, so
        // exactly one of the two is visible at a time.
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
            // While offline, adding a card is refused: the toast shows and the handler returns.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showShort(StringResourceIds3.please_have_net_add_card);
                return;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_gateway_door_card_manager);
        initViews(getWindow().getDecorView());
        tvContent.setText(getString(StringResourceIds3.door_card));
        ivBack.setOnClickListener(this);
        llAdd.setOnClickListener(this);

        // Runs while isEmpty still holds its initial true, so the no-data text shows until
        // refreshCards below.
        updateEmptyState();
        initRecyclerView();
        // The entry is added after the adapter exists, so refreshCards sees size 1, sets isEmpty
        // to false and shows the list.
        cards.add(new GetPasswordResult.DataBean.Card("fff", "fff", 1));
        refreshCards();
    }

    //跳转到门卡详情界面
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(GatewayDoorCardManagerActivity.this, GatewayDoorCardManagerDetailActivity.class);
        // position indexes cards directly, so it must match the adapter's row order; the card is
        // attached under the key "toPwdDetail".
        intent.putExtra("toPwdDetail", cards.get(position));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
