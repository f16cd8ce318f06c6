/*
 * Shows the user's master devices so one can be picked as the lock for the new door contact.
 * initViewModel asks the shared DoorContactViewModel for the list with type "11", and the layout
 * binds that list to the adapter built in getDataBindingConfig. A tap on an already bound device
 * only shows a toast. A tap on any other device stores it in the view model and navigates to the
 * add screen. init needs the adapter to exist, so getDataBindingConfig must run first.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.MasterDeviceBean;
import com.selsavex.lock.databinding.MasterDeviceItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;

import io.reactivex.annotations.NonNull;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class DeviceSelectFragment extends BaseFragment {
    DoorContactViewModel doorContactViewModel;
    ShareViewModel shareViewModel;
    private ListAdapter adapter;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        adapter = new ListAdapter(getContext(), new DiffUtil.ItemCallback<MasterDeviceBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull MasterDeviceBean oldItem, @NonNull MasterDeviceBean newItem) {
                // Items count as the same only when equals holds for the two beans.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MasterDeviceBean oldItem, @NonNull MasterDeviceBean newItem) {
                // Always false, so every item matched by equals is rebound whenever a new list is
                // submitted.
                return false;
            }
        });
        return DataBindingConfig.create(R.layout.device_select_fragment, BR.viewModel, doorContactViewModel)
                .addBindingParam(BR.adapter, adapter)
                .addBindingParam(BR.clickEvent, new DeviceSelectClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        adapter.setOnItemClickListener((position, item, v) -> {
            if (item.isBind()) {
                toast(getString(R.string.tip_sensor_can_not_repeat_bind));
                return;
            }
            doorContactViewModel.setMasterDeviceBean(item);
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_DeviceSelectFragment_to_AddDoorContactFragment);
        });
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactViewModel = getActivityScopeViewModel(DoorContactViewModel.class);
        // The literal "11" is passed as is; the ESN screen sends the same value to checkEsn.
        doorContactViewModel.adminDeviceList("11");
    }

    public class DeviceSelectClickHandler extends BaseClickProxy {
    }

    /**
     * Each row inflates master_device_item and gets its MasterDeviceBean through setItem; click
     * handling is set on the adapter from init.
     */
    public static class ListAdapter extends BaseDataBindingAdapter<MasterDeviceBean, MasterDeviceItemBinding> {
        public ListAdapter(Context context, @NonNull DiffUtil.ItemCallback<MasterDeviceBean> diffCallback) {
            super(context, diffCallback);
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.master_device_item;
        }

        @Override
        public void onBindItem(MasterDeviceItemBinding binding, MasterDeviceBean item, RecyclerView.ViewHolder holder) {
            binding.setItem(item);
        }
    }
}
