/*
 * Shows HomeShowBean entries in item_select_device rows by setting each one as the layout's item
 * variable. Inflation, clicks and diffing come from BaseDataBindingAdapter, using the caller's
 * item callback.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.databinding.ItemSelectDeviceBinding;

public class SelectDeviceAdapter extends BaseDataBindingAdapter<HomeShowBean, ItemSelectDeviceBinding> {
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_select_device;
    }

    @Override
    public void onBindItem(ItemSelectDeviceBinding binding, HomeShowBean homeShowBean, RecyclerView.ViewHolder holder) {
        binding.setItem(homeShowBean);
    }

    public SelectDeviceAdapter(Context context, @NonNull DiffUtil.ItemCallback<HomeShowBean> diffCallback) {
        super(context, diffCallback);
    }
}
