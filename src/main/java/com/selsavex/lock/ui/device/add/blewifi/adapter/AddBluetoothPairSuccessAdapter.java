/*
 * Renders a list of selectable name chips from AddBluetoothPairSuccessBean items in the
 * select_nickname_v6 row layout. Each row's text colour and background are chosen from the item's
 * selected flag.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;

import java.util.List;

public class AddBluetoothPairSuccessAdapter extends BaseQuickAdapter<AddBluetoothPairSuccessBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, AddBluetoothPairSuccessBean item) {
        TextView select_name = helper.getView(R.id.select_name);
        LinearLayout ll_select_name = helper.getView(R.id.ll_select_name);
        select_name.setText(item.getName());
        // Selection lives in the bean, not the adapter, so the caller must change isSelected and
        // refresh the list before a change shows. Rows are recycled, so both branches set the
        // colour and the background to avoid stale styling.
        if (item.isSelected()) {
            select_name.setTextColor(Color.parseColor("#ffffff"));
            ll_select_name.setBackgroundResource(R.drawable.ll_round_blue);
        } else {
            select_name.setTextColor(Color.parseColor("#4E95FF"));
            ll_select_name.setBackgroundResource(R.drawable.ll_round);
        }
    }

    public AddBluetoothPairSuccessAdapter(@Nullable List<AddBluetoothPairSuccessBean> data) {
        super(R.layout.select_nickname_v6, data);
    }
}
