/*
 * Lists Wi-Fi networks from WifiItem entries, showing each network name and a signal icon chosen
 * from its level.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ItemWifiDeviceBinding;

import unnamed.WifiItem;

public class WifiListAdapter extends BaseQuickAdapter<WifiItem, BaseDataBindingHolder<ItemWifiDeviceBinding>> {


    public WifiListAdapter() {
        super(R.layout.item_wifi_device);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemWifiDeviceBinding> holder, WifiItem wifiItem) {
        ItemWifiDeviceBinding dataBinding = holder.getDataBinding();
        dataBinding.tvWifiName.setText(wifiItem.name);
        int r;
        Log.e("wifi ", " level " + wifiItem.level);
        // Levels 1 to 3 map to the matching icon, and every other value gets wifi_sigal_4,
        // including 0, negatives and anything above 3. For example, level 2 yields wifi_sigal_2
        // and level 5 yields wifi_sigal_4.
        switch (wifiItem.level) {
            case 1:
                r = R.mipmap.wifi_sigal_1;
                break;
            case 2:
                r = R.mipmap.wifi_sigal_2;
                break;
            case 3:
                r = R.mipmap.wifi_sigal_3;
                break;
            default:
                r = R.mipmap.wifi_sigal_4;
        }

        // The icon is a local resource id loaded through Glide into the signal view. Pending
        // bindings are then flushed so the row is drawn with the new values right away.
        Glide.with(getContext()).load(r).into(dataBinding.ivWifiSignal);
        dataBinding.executePendingBindings();
    }
}
