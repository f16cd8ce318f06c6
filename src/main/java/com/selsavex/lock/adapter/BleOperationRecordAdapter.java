/*
 * Binds day groups of Bluetooth operation records. Each row shows the group's time as a header,
 * nests a RecyclerView listing the group's entries, and shows a separator line below every group
 * except the last.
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

public class BleOperationRecordAdapter extends BaseQuickAdapter<BluetoothRecordBean, BaseViewHolder> {
    public BleOperationRecordAdapter(@Nullable List<BluetoothRecordBean> data) {
        super(R.layout.item_bluetooth_record, data);
    }


    @Override
    public void convert(BaseViewHolder helper, BluetoothRecordBean item) {
        TextView title = helper.getView(R.id.tv_title);
        String time = item.getTime();
        // An empty or null time removes the header with GONE, so it takes no space.
        if (!TextUtils.isEmpty(time)){
            title.setText(time);
            title.setVisibility(View.VISIBLE);
        }else{
            title.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = helper.getView(R.id.item_recycleview);
        List<BluetoothItemRecordBean> list = item.getList();
        // A new BluetoothItemRecordAdapter and LinearLayoutManager are created on every bind, so a
        // recycled row always shows the list of the group it is bound to now.
        BluetoothItemRecordAdapter adapter = new BluetoothItemRecordAdapter(R.layout.item_item_bluetooth_record, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // isLastData hides the separator under the final group but keeps its space, because
        // INVISIBLE is used rather than GONE.
        helper.getView(R.id.view_line).setVisibility(item.isLastData()?View.INVISIBLE:View.VISIBLE);
    }
}
