/*
 * Shows a full-width tips dialog pinned to the bottom of the screen, with a close view and an
 * action button, and can record in SpUtil that it was acknowledged. Both views call saveSateKey,
 * which stores true under showStateKey, and then dismiss the dialog. Only the action button also
 * runs the View.OnClickListener from setOnClickListener. setShowStateKey must be called before a
 * tap for anything to be stored. Every dismissal, whatever its cause, reaches the DismissListener
 * through onDismiss.
 */
package com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.selsavex.lock.databinding.OpenDoorbellToWxTipsDialogBinding;

import java.util.Objects;

import unnamed.Logger;
import unnamed.SpUtil;

public class OpenDoorbellToWXTipsDialogFragment extends DialogFragment {

    private OpenDoorbellToWxTipsDialogBinding mBinding;
    private View.OnClickListener clickListener;
    private DismissListener onDismissListener;
    /**
     * Preference key that saveSateKey writes true under. When it is null, nothing is written.
     */
    private String showStateKey;

    /**
     * Same window setup as the user list dialog: a transparent background, 0.6 dim, and full width
     * along the bottom edge.
     */
    private void initView() {
        Objects.requireNonNull(getDialog());
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.6f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setNavigationBarColor(Color.parseColor("#01000000"));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM | Gravity.END;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }

    public static OpenDoorbellToWXTipsDialogFragment newInstance() {
        return new OpenDoorbellToWXTipsDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.open_doorbell_to_wx_tips_dialog, container, false);
        mBinding.setLifecycleOwner(this);

        mBinding.btnClose.setOnClickListener(v -> {
            saveSateKey();
            dismiss();
        });

        // Saves the key and dismisses before running the caller's listener, so the flag is already
        // stored when that listener runs.
        mBinding.btn.setOnClickListener(v -> {
            saveSateKey();
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });

        // Only logs the key and its stored value, which reads as false when the key is absent. It
        // does not decide whether the dialog is shown.
        Logger.log("onCreateView :" + showStateKey + " " + SpUtil.getBoolean(showStateKey, Boolean.FALSE));
        return mBinding.getRoot();
    }

    /**
     * Logs the value before writing it, so the log shows the old state. A null key stops before
     * SpUtil is written.
     */
    private void saveSateKey() {
        Logger.log("saveSateKey :" + showStateKey + " " + SpUtil.getBoolean(showStateKey, Boolean.FALSE));
        if (showStateKey == null) return;
        SpUtil.putBoolean(showStateKey, Boolean.TRUE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    public void setOnDismissListener(DismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setShowStateKey(String showStateKey) {
        this.showStateKey = showStateKey;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
