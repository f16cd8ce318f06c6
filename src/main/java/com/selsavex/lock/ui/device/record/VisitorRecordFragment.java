/*
 * Shows visitor records by reusing AlarmRecordFragment's view model, its item click handling and
 * its generic ListAdapter, with visitor-specific layouts. The first refresh runs at once for
 * non-BLE sources. For BLE sources it is stored in the inherited delayLoadBleRecord field instead
 * of running now. Refresh and load-more call fetchVisitorList(true) and fetchVisitorList(false).
 * When the visitor loading state turns false, both spinners stop.
 */
package com.selsavex.lock.ui.device.record;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.databinding.LockRecordVisitorFragmentBinding;
import com.selsavex.lock.databinding.LockRecordVisitorItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;

import unnamed.DataBindingConfig;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 访问记录fragment
 */
public class VisitorRecordFragment extends AlarmRecordFragment {

    @Override
    public DataBindingConfig getDataBindingConfig() {
        BaseDataBindingAdapter<AlarmRecordBean, LockRecordVisitorItemBinding> rcvAdapter = new ListAdapter2(requireActivity(), R.layout.lock_record_visitor_item);
        // The listener ignores the position and view type and forwards only the clicked record to
        // the inherited onItemClick.
        rcvAdapter.setOnItemClickListener((pos, item, viewType) -> onItemClick(item));
        return new DataBindingConfig(R.layout.lock_record_visitor_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, rcvAdapter);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle instance) {
        LockRecordVisitorFragmentBinding mBinding = (LockRecordVisitorFragmentBinding) binding;
        if (!viewModel.isBLESourceType()) {
            mBinding.refreshLayout.autoRefresh();
        } else {
            // The method reference is bound to this binding's refresh layout. Running it later
            // triggers the same onRefresh path as a normal pull.
            delayLoadBleRecord = mBinding.refreshLayout::autoRefresh;
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.fetchVisitorList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.fetchVisitorList(false);
            }
        });
        viewModel.visitorLoadingState().observe(getViewLifecycleOwner(), loading -> {
            // A null value leaves the spinners running; only an explicit false finishes both.
            if (Boolean.FALSE.equals(loading)) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The subclass fixes the item binding type to the visitor row and registers R.id.image as the
     * item view id with the base adapter.
     */
    public class ListAdapter2 extends ListAdapter<LockRecordVisitorItemBinding> {

        public ListAdapter2(Context context, int layoutId) {
            super(context, layoutId);
            setOnItemViewId(R.id.image);
        }
    }

}
