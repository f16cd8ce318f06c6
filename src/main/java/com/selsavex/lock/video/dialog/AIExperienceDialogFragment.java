/*
 * Shows a full-width dialog at the bottom of the screen with close, trial and buy buttons, driven
 * by a FreeAiConfig that newInstance stores in the arguments. onCreateView reads that config back
 * to decide whether the trial button shows and what it says. It then styles the dialog window and
 * wires all three buttons to handleButtonClick. Each tap dismisses the dialog and then forwards to
 * the ActionListener, while onDismiss separately notifies the DismissListener, so a button tap
 * reaches both listeners. Both listeners are plain fields, not arguments, so a recreated instance
 * needs them set again.
 */
package com.selsavex.lock.video.dialog;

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

import com.selsavex.lock.bean.FreeAiConfig;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.DialogAiExperienceBinding;

public class AIExperienceDialogFragment extends DialogFragment {
    /**
     * Valid only from onCreateView until onDestroyView, which sets it back to null.
     */
    private DialogAiExperienceBinding binding;
    private ActionListener clickListener;
    private DismissListener dismissListener;

    /**
     * Maps each of the three buttons to one ActionListener method in handleButtonClick.
     */
    public enum ButtonType {
        CLOSE, EXPERIENCE, BUY
    }

    /**
     * Dismisses before the null check, so the dialog closes even when no ActionListener is set.
     */
    private void handleButtonClick(ButtonType type) {
        dismiss();
        if (clickListener == null) return;

        switch (type) {
            case CLOSE:
                clickListener.onCloseClick();
                break;
            case EXPERIENCE:
                clickListener.onExperienceClick();
                break;
            case BUY:
                clickListener.onBuyClick();
                break;
        }
    }

    /**
     * The config travels as a Serializable under the "freeAiConfig" key that onCreateView reads; a
     * null config is accepted and leaves the trial button hidden.
     */
    public static AIExperienceDialogFragment newInstance(FreeAiConfig config) {
        AIExperienceDialogFragment fragment = new AIExperienceDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("freeAiConfig", config);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupClickListeners() {
        binding.btnClose.setOnClickListener(v -> handleButtonClick(ButtonType.CLOSE));
        binding.btnExperience.setOnClickListener(v -> handleButtonClick(ButtonType.EXPERIENCE));
        binding.btnBuy.setOnClickListener(v -> handleButtonClick(ButtonType.BUY));
    }

    /**
     * requireDialog throws if there is no dialog. DialogFragment builds the dialog before
     * onCreateView, which is where this is called. The transparent background lets the layout draw
     * its own shape, and the 0.45 dim keeps the screen behind partly visible.
     */
    private void setupWindowAttributes() {
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.45f);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setNavigationBarColor(Color.parseColor("#01000000"));

            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.END | Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_experience, container, false);

        binding.setLifecycleOwner(this);

        // getArguments is assumed non-null, so the fragment must come from newInstance. The trial
        // button appears only when isAdmin is 1 and showFreeButton is true. Its label is the
        // lifelong text, or the month count formatted into free_n_trial, so a month of 3 puts 3
        // into that string.
        FreeAiConfig freeAiConfig = (FreeAiConfig) getArguments().getSerializable("freeAiConfig");
        if (freeAiConfig != null && freeAiConfig.getIsAdmin() == 1) {
            binding.btnExperience.setVisibility(freeAiConfig.getShowFreeButton() ? View.VISIBLE : View.GONE);
            if (freeAiConfig.getLifelong()){
                binding.btnExperience.setText(getString(R.string.free_lifelong_trial));
            } else {
                binding.btnExperience.setText(String.format(getString(R.string.free_n_trial),freeAiConfig.getMonth()));
            }
        } else {
            binding.btnExperience.setVisibility(View.GONE);
        }

        setupWindowAttributes();
        setupClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, including back press or an outside tap, so DismissListener can
        // fire when no ActionListener method does.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setOnClickListener(@Nullable ActionListener listener) {
        this.clickListener = listener;
    }

    public void setOnDismissListener(@Nullable DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ActionListener {
        /**
         * The empty default lets implementers handle only the trial and buy actions.
         */
        default void onCloseClick() {}
        void onExperienceClick();
        void onBuyClick();
    }
}
