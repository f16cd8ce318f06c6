/*
 * Shows a small menu in the top-end corner with scan, manual and old entries, each calling a
 * View.OnClickListener supplied by the host. Setters store the three listeners and an optional
 * screen position. All of them must be called before the dialog's view is created, because
 * initView copies them onto the views and window only once, from onCreateView.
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

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.DialogAddDeviceBinding;

import java.util.Objects;

import com.blankj.utilcode.util.SizeUtils;

public class AddDeviceDialogFragment  extends DialogFragment {
    private View.OnClickListener onScanClick;
    private View.OnClickListener onManullyClick;
    private View.OnClickListener onOldClick;
    private int[] showLocation;
    private DialogAddDeviceBinding mBinding;


    /**
     * A listener field left null gives that entry no click handler.
     */
    private void initView() {
        mBinding.tvScan.setOnClickListener(onScanClick);
        mBinding.tvManully.setOnClickListener(onManullyClick);
        mBinding.tvOld.setOnClickListener(onOldClick);

        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.45f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // With TOP|END gravity, params.x is an offset from the end edge and params.y an offset
        // from the top.
        params.gravity = Gravity.TOP | Gravity.END;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Only the second element, the vertical coordinate, is used, while the horizontal offset
        // is fixed at 10dp from the end edge. For example, showLocation {300, 180} puts the top of
        // the menu at 180px whatever the 300. Without a location, the window keeps whatever x and
        // y it already had.
        if (showLocation != null) {
            params.x = SizeUtils.dp2px(10.0f);
            params.y = showLocation[1];
        }
        window.setAttributes(params);
    }

    public static AddDeviceDialogFragment newInstance() {
        return new AddDeviceDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_device, container, false);
        // Must come after the inflate call, since initView reads mBinding to attach the listeners.
        initView();
        return mBinding.getRoot();
    }

    public void setOnManullyClick(View.OnClickListener onManullyClick) {
        this.onManullyClick = onManullyClick;
    }

    public void setOnScanClick(View.OnClickListener onScanClick) {
        this.onScanClick = onScanClick;
    }


    public void setShowLocation(int[] showLocation) {
        this.showLocation = showLocation;
    }

    public void setonOldClick(View.OnClickListener onOldClick) {
        this.onOldClick = onOldClick;
    }
}
