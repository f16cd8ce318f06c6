/*
 * Shows a paged list of lock operation records, using a view model shared with the hosting
 * activity. Pull-to-refresh calls fetchOperationList(true) and load-more calls
 * fetchOperationList(false). When the view model's operation loading state turns false, both
 * spinners of the refresh layout are stopped. Each row asks the view model whether to show a date
 * header by comparing its time with the time of the row above it.
 */
package com.selsavex.lock.ui.device.record;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.OperationRecordBean;
import com.selsavex.lock.databinding.LockRecordOperationFragmentBinding;
import com.selsavex.lock.databinding.LockRecordOperationItemBinding;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

import unnamed.DataBindingConfig;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 智能锁操作记录fragment
 */
public class OperationRecordFragment extends BaseFragment {

    private LockRecordViewModel viewModel;

    @Override
    public void initViewModel() {
        // This must be set before getDataBindingConfig runs, because that method passes viewModel
        // into the binding config.
        viewModel = getActivityScopeViewModel(LockRecordViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.lock_record_operation_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, new ListAdapter(requireActivity()));
    }

    @Override
    public void init(ViewDataBinding binding, Bundle instance) {
        LockRecordOperationFragmentBinding mBinding = (LockRecordOperationFragmentBinding) binding;
        // This starts the first load through the same refresh path that pull-to-refresh uses.
        mBinding.refreshLayout.autoRefresh();
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.fetchOperationList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.fetchOperationList(false);
            }
        });
        viewModel.operationLoadingState().observe(getViewLifecycleOwner(), loading -> {
            // Boolean.FALSE.equals treats null like true, so the spinners keep running until an
            // explicit false arrives. Both spinners are finished because the observer does not
            // know which action started the load.
            if (Boolean.FALSE.equals(loading)) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * This is an inner, non-static class so that rows can reach the fragment's viewModel.
     */
    public class ListAdapter extends SimpleDataBindAdapter<OperationRecordBean, LockRecordOperationItemBinding> {

        public ListAdapter(Context context) {
            super(context, R.layout.lock_record_operation_item);
        }

        @Override
        public void onBindItem(LockRecordOperationItemBinding binding, OperationRecordBean item, RecyclerView.ViewHolder holder) {
            long preTime = 0;
            // The row with position 0 gets a preTime of 0. So does NO_POSITION (-1), which
            // getBindingAdapterPosition returns for an unbound holder, so neither reads a previous
            // item. For example, position 3 compares its time with the item at position 2.
            int pos = holder.getBindingAdapterPosition();
            if (pos > 0) {
                preTime = getCurrentList().get(pos - 1).getTime();
            }
            // The flag is stored on the bean before super.onBindItem, so the base binding already
            // sees it.
            item.isShowDate = viewModel.canShowDate(pos, item.getTime(), preTime);
            binding.setViewModel(viewModel);
            super.onBindItem(binding, item, holder);
        }

        @Override
        public boolean areItemsTheSame(@NonNull OperationRecordBean oldItem, @NonNull OperationRecordBean newItem) {
            return super.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull OperationRecordBean oldItem, @NonNull OperationRecordBean newItem) {
            // Rows are redrawn only when the bean's equals reports a change.
            return oldItem.equals(newItem);
        }
    }

}
