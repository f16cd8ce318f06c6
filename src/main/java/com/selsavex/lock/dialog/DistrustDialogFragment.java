/*
 * Shows a fixed-size, non-cancelable message with a single confirm button that calls the host's
 * DistrustClickListener. newInstance sets no arguments. A listener must be set with
 * setOnClickListener before confirm is tapped, and since the dialog never dismisses itself, that
 * listener has to close it.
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
import com.selsavex.lock.databinding.DistrustFragmentBinding;

import java.util.Objects;

public class DistrustDialogFragment extends DialogFragment {
    DistrustFragmentBinding mBinding;
    private DistrustClickListener click;

    /**
     * Uses the same window setup as the other wrap-content prompts: transparent background, 45%
     * dim and no decor padding. It also turns off dismissal by back press or outside touch, which
     * leaves confirm as the user's only way out.
     */
    private void initView() {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.45f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    public static DistrustDialogFragment newInstance() {
        return new DistrustDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.distrust_fragment, container, false);

        initView();
        mBinding.confirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the listener through the static accessor at tap time, so a
                        // listener set after the view is built still takes effect.
                        getClickListener(DistrustDialogFragment.this).onClick();

                    }
                }
        );

        return mBinding.getRoot();
    }

    public interface DistrustClickListener {
        void onClick();
    }

    public void setOnClickListener(DistrustClickListener click){
        this.click = click;
    }

    /**
     * Returns null until setOnClickListener has run on this instance.
     */
    public static DistrustClickListener getClickListener(DistrustDialogFragment fragment) {
        return fragment.click;
    }

}
