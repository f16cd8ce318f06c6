/*
 * Shows a progress dialog for uploading device logs, with a rotating gear animation and a cancel
 * button. The host creates it with newInstance, registers a ClickCallback through
 * setOnClickListener and then reports progress through updateProgressbar. Tapping cancel first
 * dismisses the dialog and then calls that callback.
 */
package com.selsavex.lock.ui.device.wifilock.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.DialogUploadDeviceLogBinding;

import java.util.Objects;

public class UploadDeviceLogDialogFragment extends DialogFragment {

    DialogUploadDeviceLogBinding mBinding;
    private ClickCallback click;

    /**
     * Runs from onCreateView once the dialog exists. It clears the window background, dims the
     * content behind it to 45%, stretches the window to full width with 60 px side padding, and
     * stops back presses or outside taps from closing it.
     */
    private void initView() {
        Dialog dialog = getDialog();
        Window window = Objects.requireNonNull(dialog).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setDimAmount(.45f);
        window.getDecorView().setPadding(60, 0, 60, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    public static UploadDeviceLogDialogFragment newInstance() {
        return new UploadDeviceLogDialogFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_upload_device_log, container, false);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_gear);
        mBinding.logSettings.startAnimation(animation);
        initView();
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The callback is called without a null check, so setOnClickListener must run
                // before the user can tap cancel.
                click.onClick();
            }
        });
        return mBinding.getRoot();
    }

    public void setOnClickListener(ClickCallback click) {
        this.click = click;
    }


    /**
     * i is a percentage: 42 shows "42%", while exactly 100 switches the title to the ready text
     * and shows the uploading label instead of a number. It uses mBinding, so it only works after
     * onCreateView has run.
     */
    public void updateProgressbar(int i) {
        if (i == 100) {
            mBinding.title.setText(R.string.logs_ready_upload);
            mBinding.progressText.setText(R.string.uploading);
        } else {
            mBinding.progressText.setText(i + "%");
        }
    }

    public interface ClickCallback {
        void onClick();
    }
}
