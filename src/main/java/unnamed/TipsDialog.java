/*
 * Modal tips dialog that inflates its layout in the constructor and forwards its two buttons to an
 * optional Listener. Back presses and outside touches cannot dismiss it. The setters change the
 * title, message, button labels, negative-button visibility and width, and all of them rely on the
 * binding made in the constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class TipsDialog extends Dialog {
    public DialogTipsBinding binding;
    public Listener listener;

    public interface Listener {
        void onNegative();

        void onPositive();
    }

    public TipsDialog(Context context) {
        super(context, DialogStyles.dialog);
        bindViews(context);
    }

    public final void bindViews(Context context) {
        this.binding = (DialogTipsBinding) BindingInflater.inflate(LayoutInflater.from(context), LayoutIds.dialog_pl_tips, null, false);
        setContentView(this.binding.getRoot());
        this.binding.btnPositive.setOnClickListener(this::onPositiveClicked);
        this.binding.btnNegative.setOnClickListener(this::onNegativeClicked);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * With no listener, the click does nothing. Neither handler dismisses the dialog, so the
     * listener or caller must do so.
     */
    private void onNegativeClicked(View view) {
        if (this.listener != null) {
            this.listener.onNegative();
        }
    }

    private void onPositiveClicked(View view) {
        if (this.listener != null) {
            this.listener.onPositive();
        }
    }

    /**
     * Applies the same View visibility constant to the negative button and its divider, so both
     * show or hide together.
     */
    public void setButtonsVisibility(int i) {
        this.binding.btnNegative.setVisibility(i);
        this.binding.viewDivider.setVisibility(i);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMessageText(String str) {
        this.binding.tvMessage.setText(str);
    }

    public void setNegativeText(String str) {
        this.binding.btnNegative.setText(str);
    }

    public void setPositiveText(String str) {
        this.binding.btnPositive.setText(str);
    }

    public void setTitleText(String str) {
        this.binding.tvTitle.setText(str);
    }

    /**
     * Width is the screen width times f, for example 1080 times 0.8 = 864 pixels. An f of 0 or
     * less, or an unknown screen width, gives 0. The height -2 means wrap content.
     */
    public void setWidthRatio(float f) {
        Window window = getWindow();
        int i = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setLayout((f <= 0.0f || i <= 0) ? 0 : (int) (((float) i) * f), -2);
    }
}
