/*
 * Shows a popup list of devices at a given screen point so the user can pick one. The list comes
 * from the activity-scoped HomeViewModel's deviceList, so it is the same data the activity and its
 * other fragments see. onViewCreated builds a SelectDeviceAdapter, submits the current list once
 * and forwards item taps to the listener set by setOnItemClick. setShowLocation and setOnItemClick
 * must be called before the view is created, since each is read only once.
 */
package com.selsavex.lock.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.databinding.DialogSelectDevicesBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.adapter.SelectDeviceAdapter;
import com.selsavex.lock.viewModel.HomeViewModel;

import java.util.Objects;

public class SelectDeviceDialogFragment extends DialogFragment {
    DialogSelectDevicesBinding mBinding;
    private BaseDataBindingAdapter.ItemClickListener<HomeShowBean> onItemClick;
    private int[] showLocation;

    //初始化
    private void initView() {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.45f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // With TOP|START gravity, x and y are offsets from the top-start corner. For example, {40,
        // 220} places the popup 40px in from the start edge and 220px down.
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Without a location, the window keeps its existing x and y.
        if (showLocation != null) {
        params.x = showLocation[0];
        params.y = showLocation[1];
        }
        window.setAttributes(params);
    }

    public static SelectDeviceDialogFragment newInstance() {
        return new SelectDeviceDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_devices, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items count as the same when their getObject() values are equal, and contents are
        // compared the same way. As a result, on a later submitList, a change to any other field
        // of an item with an equal object triggers no rebind.
        SelectDeviceAdapter adapter = new SelectDeviceAdapter(getContext(), new DiffUtil.ItemCallback<HomeShowBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull HomeShowBean oldItem, @NonNull HomeShowBean newItem) {
                return oldItem.getObject().equals(newItem.getObject());
            }

            @Override
            public boolean areContentsTheSame(@NonNull HomeShowBean oldItem, @NonNull HomeShowBean newItem) {
                return areItemsTheSame(oldItem, newItem);
            }
        });

        mBinding.setAdapter(adapter);
        // Scoped to the activity, so it returns the same HomeViewModel instance the host uses.
        // requireActivity throws if the fragment is not attached.
        HomeViewModel homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        // The LiveData is read once with getValue rather than observed, so changes to deviceList
        // made while the popup is open do not reach this list. A null value submits as an empty
        // list.
        adapter.submitList(homeViewModel.deviceList.getValue());
        if (onItemClick != null) {
            adapter.setOnItemClickListener(onItemClick);
        }
        // Unlike the other dialogs in this package, this one is dismissed by back press and by
        // outside taps.
        setCancelable(true);

    }


    /**
     * Takes effect only if called before onViewCreated runs.
     */
    public void setOnItemClick(BaseDataBindingAdapter.ItemClickListener<HomeShowBean> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setShowLocation(int[] showLocation) {
        this.showLocation = showLocation;
    }
}
