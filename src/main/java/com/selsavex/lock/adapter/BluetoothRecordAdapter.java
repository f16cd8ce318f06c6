/*
 * Shows operation records grouped by date. Each outer row has an optional date title and a nested
 * RecyclerView that lists that group's entries through BluetoothItemRecordAdapter. A divider below
 * the row is hidden for the last group.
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

public class BluetoothRecordAdapter extends BaseQuickAdapter<BluetoothRecordBean, BaseViewHolder> {
    public BluetoothRecordAdapter(@Nullable List<BluetoothRecordBean> data) {
        super(R.layout.item_bluetooth_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BluetoothRecordBean item) {
        //设置标题
        TextView tvTitle = helper.getView(R.id.tv_title);
        String time = item.getTime();
        // Groups without a time string collapse their title with GONE, so no empty header space
        // remains.
        if (!TextUtils.isEmpty(time)){
            tvTitle.setText(time);
            tvTitle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setVisibility(View.GONE);
        }

        //设置每一项
        RecyclerView rvList = helper.getView(R.id.item_recycleview);
        List<BluetoothItemRecordBean> list = item.getList();
        // A new nested adapter and layout manager are created on every bind. When the list is null
        // or empty this step is skipped, so a recycled row can keep the previous group's adapter.
        if (list!=null&&list.size()>0){
            BluetoothItemRecordAdapter itemRecordAdapter = new BluetoothItemRecordAdapter(R.layout.item_item_bluetooth_record,list);
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(itemRecordAdapter);
        }

        View viewLine = helper.getView(R.id.view_line);
        // The divider below a group is hidden for the bean flagged as last; INVISIBLE keeps its
        // space.
        viewLine.setVisibility(item.isLastData() ? View.INVISIBLE:View.VISIBLE);

    }
}
