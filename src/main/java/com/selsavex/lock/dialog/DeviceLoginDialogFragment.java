/*
 * Builds a non-cancelable notice that shows where, on which terminal and on which day another
 * login happened, with a single confirm button. newInstance stores time, location, ip and
 * terminalModel in the arguments. onCreateView reads them back, binds location, model and date,
 * sizes the window via initView, and then hooks confirm to the listener held in the click field.
 */
package com.selsavex.lock.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.selsavex.lock.databinding.DeviceLoginFragmentBinding;

import java.util.Objects;

import unnamed.DateUtils;

/**
 * Non-cancelable notice of a login from another terminal. confirm calls the listener, which
 * must dismiss the dialog, or dismisses it itself when no listener is set.
 */
public class DeviceLoginDialogFragment extends DialogFragment {
    DeviceLoginFragmentBinding mBinding;
    private DeviceLoginClickListener click;

    private void initView() {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.45f);
        // Side padding of 60px on the decor view, combined with a MATCH_PARENT width, leaves a
        // 60px gap on each side. On a 1080px-wide screen this gives content 960px wide.
        window.getDecorView().setPadding(60, 0, 60, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    /**
     * Each key here must match the one read in onCreateView.
     */
    public static DeviceLoginDialogFragment newInstance(long time, String location, String ip,String terminalModel) {
        DeviceLoginDialogFragment args = new DeviceLoginDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        bundle.putString("location", location);
        bundle.putString("ip", ip);
        bundle.putString("terminalModel",terminalModel);
        args.setArguments(bundle);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.device_login_fragment, container, false);
        String location = getArguments().getString("location");
        String ip = getArguments().getString("ip");
        String terminalModel=getArguments().getString("terminalModel");
        long time = getArguments().getLong("time");

        mBinding.setLocation(location);
        // The phone-model slot shows the terminal model passed in, not this device's Build values.
        mBinding.setPhoneModel(terminalModel);
        // time is multiplied by 1000 before formatting, so it is taken as seconds; 1,600,000,000
        // becomes 1,600,000,000,000. The product is computed as a long, and only the date is
        // shown, with no hour or minute.
        mBinding.setTime(DateUtils.formatDate(time*1000,"yyyy/MM/dd"));
        initView();
        mBinding.confirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is not kept across recreation; without one, just dismiss.
                        DeviceLoginClickListener listener = getClickListener(DeviceLoginDialogFragment.this);
                        if (listener != null) {
                            listener.onClick();
                        } else {
                            dismiss();
                        }

                    }
                }
        );

        return mBinding.getRoot();
    }

    public interface DeviceLoginClickListener {
        void onClick();
    }

    public void setOnClickListener(DeviceLoginClickListener click){
        this.click = click;
    }

    /**
     * Static accessor read by the confirm handler at tap time. It returns null until
     * setOnClickListener is called on this instance.
     */
    public static DeviceLoginClickListener getClickListener(DeviceLoginDialogFragment fragment) {
        return fragment.click;
    }

}
