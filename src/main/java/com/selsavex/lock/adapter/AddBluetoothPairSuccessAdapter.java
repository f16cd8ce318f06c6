/*
 * Binds selectable nickname chips. The selected item gets white text on the blue rounded
 * background, and every other item gets blue text on the white rounded background.
 */
package com.selsavex.lock.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock2.R;

import java.util.List;

public class AddBluetoothPairSuccessAdapter extends BaseQuickAdapter<AddBluetoothPairSuccessBean, BaseViewHolder> {
    public AddBluetoothPairSuccessAdapter(@Nullable List<AddBluetoothPairSuccessBean> data) {
        super(R.layout.select_nickname, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddBluetoothPairSuccessBean item) {
        TextView selectTextView = helper.getView(R.id.select_name);
        LinearLayout linearLayout = helper.getView(R.id.ll_name);
        selectTextView.setText(item.getName());
        // Both branches set the colour and the background, so a recycled row never keeps styling
        // from a previously bound item.
        if (item.isSelected()) {
            selectTextView.setTextColor(Color.parseColor("#ffffff"));
            linearLayout.setBackgroundResource(R.drawable.retangle_1f96f7_15);
        } else {
            selectTextView.setTextColor(Color.parseColor("#1F96F7"));
            linearLayout.setBackgroundResource(R.drawable.retangle_fff_15);
        }

    }
}
