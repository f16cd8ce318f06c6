package com.selsavex.lock.adapter;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.BluetoothLockBroadcastListBean;
import com.selsavex.lock2.R;

import java.util.List;

import unnamed.BindClickListener;

/**
 * The locks found nearby, by name; each row's "bind" button chooses that lock.
 */
public class DeviceSearchAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    private BindClickListener bindClickListener;

    public DeviceSearchAdapter(@Nullable List<BluetoothDevice> data) {
        super(R.layout.item_device_search, data);
    }

    public void setBindClickListener(BindClickListener bindClickListener) {
        this.bindClickListener = bindClickListener;
    }

    /** What the Bluetooth and Wi-Fi locks among them advertise; the rows show only the names. */
    public void setBluetoothLockBroadcast(List<BluetoothLockBroadcastListBean> broadcastLists) {
    }

    @Override
    public void convert(BaseViewHolder holder, BluetoothDevice item) {
        holder.setText(R.id.device_name, item.getName());
        holder.getView(R.id.device_bind).setOnClickListener(v -> {
            if (bindClickListener != null) {
                bindClickListener.onItemClickListener(v, holder.getAdapterPosition(), item);
            }
        });
    }
}
