/*
 * Shows a centered alert built on CommonAlertDialog that displays a tip text and offers an upgrade
 * action. onCreateView sizes the window, inflates the layout, wires the close and upgrade views,
 * and renders the tip from HTML markup in a string resource. The upgrade view dismisses the dialog
 * and then calls the listener from setOnClickListener, so that listener has to be set before the
 * dialog is shown.
 */
package com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.DialogVoipExpiredTipsBinding;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.Objects;

import unnamed.DensityHelper;

public class VoIPExpiredTipsFragment extends CommonAlertDialog {

    private DialogVoipExpiredTipsBinding mBinding;
    private View.OnClickListener mOnClickListener;


    /**
     * Unlike the bottom dialogs, this one is centered with a 0.5 dim and side margins.
     */
    private void initView() {
        Objects.requireNonNull(getDialog());
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.5f);
        // Converts 45dp to pixels for the left and right padding. With MATCH_PARENT width, this
        // leaves a 45dp gap on each side of the content.
        window.getDecorView().setPadding(DensityHelper.dpToPxFromSystem(45.0f), 0, DensityHelper.dpToPxFromSystem(45.0f), 0);
        window.setNavigationBarColor(Color.parseColor("#01000000"));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }

    public static VoIPExpiredTipsFragment newInstance() {
        return new VoIPExpiredTipsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_voip_expired_tips, container, false);
        mBinding.setLifecycleOwner(this);

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        // The close view only dismisses. This view dismisses and then hands the click to the
        // stored listener.
        mBinding.tvUpgrade.setOnClickListener(v -> {
            dismiss();
            mOnClickListener.onClick(v);
        });

        // Html.fromHtml turns the markup in the string resource into styled text, so tags in the
        // string render as formatting rather than appearing literally.
        mBinding.tvTips.setText(Html.fromHtml(getString(R.string.voip_expired_dialog_tips)));

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Stores the upgrade handler. It is read only when tvUpgrade is tapped.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface DismissCallback {
        void dismiss();
    }
}
