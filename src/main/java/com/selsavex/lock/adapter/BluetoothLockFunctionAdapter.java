/*
 * Binds each lock-function entry to an icon and a name in the item_bluetooth_lock_function layout.
 */
package com.selsavex.lock.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.BluetoothLockFunctionBean;
import com.selsavex.lock2.R;

import java.util.List;

/**
 * Describe：蓝牙锁功能adapter
 */
public class BluetoothLockFunctionAdapter extends BaseQuickAdapter<BluetoothLockFunctionBean, BaseViewHolder> {
    public BluetoothLockFunctionAdapter(@Nullable List<BluetoothLockFunctionBean> data) {
        super(R.layout.item_bluetooth_lock_function, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BluetoothLockFunctionBean item) {
        //设置图标
        if (item.getImage() != 0) {
            ImageView ivIcon = helper.getView(R.id.iv);
            ivIcon.setImageResource(item.getImage());
        }
        // An empty name skips the update; a null name is not equal to "", so it is still passed to
        // setText.
        if (!"".equals(item.getName())) {
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getName());
        }
        helper.getConvertView();
    }
}
