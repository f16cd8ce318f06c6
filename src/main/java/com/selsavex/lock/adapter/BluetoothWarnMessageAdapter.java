/*
 * Shows warning messages grouped by date in the same outer layout as the operation records. Each
 * group's entries are bound by BluetoothItemRecordAdapter with the warn row layout.
 */
package com.selsavex.lock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock.bean.BluetoothRecordBean;
import com.selsavex.lock2.R;

import java.util.List;

public class BluetoothWarnMessageAdapter extends BaseQuickAdapter<BluetoothRecordBean, BaseViewHolder> {
    public BluetoothWarnMessageAdapter(@Nullable List<BluetoothRecordBean> data) {
        super(R.layout.item_bluetooth_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BluetoothRecordBean item) {
        //设置标题
        TextView tvTitle = helper.getView(R.id.tv_title);
        String time = item.getTime();
        // A missing or empty time hides the date title completely with GONE.
        if (!TextUtils.isEmpty(time)){
            tvTitle.setText(time);
            tvTitle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setVisibility(View.GONE);
        }

        //设置每一项
        RecyclerView rvList = helper.getView(R.id.item_recycleview);
        List<BluetoothItemRecordBean> list = item.getList();
        // The nested adapter is built on every bind even when the list is null or empty, so a
        // recycled row never keeps the previous group's entries.
        BluetoothItemRecordAdapter itemRecordAdapter = new BluetoothItemRecordAdapter(R.layout.item_item_warn_record,list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(itemRecordAdapter);
        View viewLine = helper.getView(R.id.view_line);
        // The group divider is hidden for the bean flagged as last.
        viewLine.setVisibility(item.isLastData() ? View.INVISIBLE:View.VISIBLE);
    }
}
