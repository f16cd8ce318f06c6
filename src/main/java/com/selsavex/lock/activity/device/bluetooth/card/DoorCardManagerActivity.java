package com.selsavex.lock.activity.device.bluetooth.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.GatewayDoorCardManagerAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ErrorMessages;
import unnamed.LockApi;

/**
 * The old Bluetooth lock's door cards as the cloud keeps them (type 4); "add" starts adding one
 * by the door. The list is read again whenever this page shows.
 */
public class DoorCardManagerActivity extends BaseAddToApplicationActivity {
    public static final int TYPE_CARD = 4;

    private final List<GetPasswordResult.DataBean.Card> cards = new ArrayList<>();
    private GatewayDoorCardManagerAdapter adapter;
    private Disposable request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_card_manager);
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.door_card);
        RecyclerView recycler = findViewById(R.id.recycleview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GatewayDoorCardManagerAdapter(cards, R.layout.item_gateway_door_card_manager);
        recycler.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_add).setOnClickListener(v -> startActivity(new Intent(this, DoorCardNearDoorActivity.class)));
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
        request = LockApi.getPassword(MyApplication.getInstance().getUid(), lockInfo.getServerLockInfo().getLockName(), TYPE_CARD)
                .subscribe(this::showCards, e -> ToastUtils.showShort(ErrorMessages.getMessage(this, e)));
    }

    private void showCards(GetPasswordResult result) {
        cards.clear();
        if (result.getData() != null && result.getData().getCardList() != null) {
            cards.addAll(result.getData().getCardList());
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.tv_no_user).setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
