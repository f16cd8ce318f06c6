/*
 * Shows HomeViewModel.FunctionItem entries in item_home_function rows by setting each item as the
 * layout's func variable. Inflation, click handling and diffing come from BaseDataBindingAdapter,
 * using the item callback the caller passes in.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ItemHomeFunctionBinding;
import com.selsavex.lock.viewModel.HomeViewModel;

public class HomeFuncAdapter extends BaseDataBindingAdapter<HomeViewModel.FunctionItem, ItemHomeFunctionBinding> {
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_home_function;
    }

    @Override
    public void onBindItem(ItemHomeFunctionBinding binding, HomeViewModel.FunctionItem item, RecyclerView.ViewHolder holder) {
        binding.setFunc(item);
    }

    public HomeFuncAdapter(Context context, @NonNull DiffUtil.ItemCallback<HomeViewModel.FunctionItem> diffCallback) {
        super(context, diffCallback);
    }
}
