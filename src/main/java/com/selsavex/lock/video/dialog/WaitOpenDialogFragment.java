/*
 * Hosts a centred, dimmed wait dialog whose layout shows a close icon and an HTML-formatted tip
 * text. onCreateView first styles the dialog window through initView, then inflates the data-bound
 * layout and wires the close icon to dismiss. onDestroyView unbinds the layout again.
 */
package com.selsavex.lock.video.dialog;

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

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.DialogWaitOpenBinding;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.Objects;

import unnamed.DensityHelper;

public class WaitOpenDialogFragment extends CommonAlertDialog {
    private DialogWaitOpenBinding mBinding;
    private DismissListener onDismiss;

    /**
     * Styles the dialog's own window, so getDialog() must already exist when this runs; if it is
     * null, requireNonNull throws.
     */
    private void initView() {
        Window dialogWindow = Objects.requireNonNull(getDialog()).getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setDimAmount(0.5f);
        //设置显示边距
        int mDialogMarginLR = DensityHelper.dpToPxFromSystem(45.0f);
        dialogWindow.getDecorView().setPadding(mDialogMarginLR, 0, mDialogMarginLR, 0);
        dialogWindow.setNavigationBarColor(Color.parseColor("#01000000"));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // MATCH_PARENT width combined with the decor padding gives a width of screen minus twice
        // the margin, while WRAP_CONTENT lets the height follow the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
        dialogWindow.setAttributes(lp);
    }

    public static WaitOpenDialogFragment newInstance() {
        return new WaitOpenDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation so the window is sized and dimmed before the content view is
        // attached.
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_wait_open, container, false);
        mBinding.setLifecycleOwner(this);
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // The tip string resource is parsed as HTML, so markup in the resource is rendered rather
        // than shown literally.
        mBinding.tvTips.setText(Html.fromHtml(getString(R.string.confirm_in_time)));
        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is torn down; mBinding still points to the unbound
        // object afterwards.
        mBinding.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setOnDismiss(DismissListener onDismiss) {
        this.onDismiss = onDismiss;
    }

    public interface DismissListener {
        void dismiss();
    }
}
