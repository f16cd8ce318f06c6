/*
 * Shows a confirm dialog with a title, content text, and sure and cancel buttons, and forwards
 * button presses to a single registered TipsClickListener. Each constructor runs initView, which
 * inflates the layout, wires both buttons, and turns off cancelling by back press and by touching
 * outside. Neither button dismisses the dialog itself, so the listener decides what each one does.
 * Setters then change the texts, colours, visibility and window size through the shared binding
 * and window attributes.
 */
package com.selsavex.lock.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.DialogPlTipsBinding;

public class PlTipsDialog extends Dialog {
    private DialogPlTipsBinding binding;
    /**
     * Optional: while it is null, button taps do nothing. It is read on each click, so it can be
     * set or replaced at any time.
     */
    private TipsClickListener mTipsClickListener;

    public PlTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public PlTipsDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
        // initView has just set cancelable to false, so this call must come after it to restore
        // the caller's choice. Cancelling by touching outside stays disabled either way.
        setCancelable(cancelable);
    }

    /**
     * Every constructor inflates the layout, which every text, colour and visibility setter uses
     * through the binding.
     */
    public PlTipsDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pl_tips, null, false);
        setContentView(binding.getRoot());
        binding.btSure.setOnClickListener(v -> {
            if (mTipsClickListener != null) {
                mTipsClickListener.onSureClick();
            }
        });
        binding.btCancel.setOnClickListener(v -> {
            if (mTipsClickListener != null) {
                mTipsClickListener.onCancelClick();
            }
        });
        // With both off, only the buttons respond to the user, unless the cancelable constructor
        // turns back-press cancelling on again.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    /**
     * 设置对话框占屏幕的比例
     *
     * @param w 宽
     * @param h 高
     */
    public void setBigByScreen(float w, float h) {

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        if (w > 0) {
            // On a 1080 by 2340 screen, setBigByScreen(0.75f, 0) sets the width to 810 and keeps
            // the current height, because values of zero or less are skipped.
            layoutParams.width = (int) (screenWidth * w);
        }
        if (h > 0) {
            layoutParams.height = (int) (screenHeight * h);
        }
        window.setAttributes(layoutParams);
    }

    /**
     * 设置对话框占屏幕的比例,高度自适应
     *
     * @param w 宽
     */
    public void setBigByScreenWidth(float w) {

        Window window = this.getWindow();
        int screenWidth = 0;
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // Height always wraps its content. A fraction of zero or less keeps the current width.
        window.setLayout(w > 0f && screenWidth > 0 ? (int) (screenWidth * w) : window.getAttributes().width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitleText(String text) {
        binding.tvTitle.setText(text);
    }

    public void setTitleColor(int color) {
        binding.tvTitle.setTextColor(color);
    }

    public void setConnect(String connect) {
        binding.tvContent.setText(connect);
    }

    public void setConnectColor(int color) {
        binding.tvContent.setTextColor(color);
    }

    public void setSureText(String sureText) {
        binding.btSure.setText(sureText);
    }

    public void setSureTextColor(int color) {
        binding.btSure.setTextColor(color);
    }

    public void setSureVisibility(int visibility) {
        // The vertical divider follows this button's visibility. Because setCancelVisibility
        // writes the divider too, whichever of the two is called last decides it.
        binding.btSure.setVisibility(visibility);
        binding.vLineVertical.setVisibility(visibility);
    }

    public void setCancelText(String cancelText) {
        binding.btCancel.setText(cancelText);
    }

    public void setCancelTextColor(int color) {
        binding.btCancel.setTextColor(color);
    }

    public void setCancelVisibility(int visibility) {
        binding.btCancel.setVisibility(visibility);
        binding.vLineVertical.setVisibility(visibility);
    }

    public void setTipsClickListener(TipsClickListener tipsClickListener) {
        mTipsClickListener = tipsClickListener;
    }

    /**
     * Each callback runs when its matching button is clicked. Neither callback closes the dialog,
     * so an implementation must call dismiss itself if the dialog should close.
     */
    public interface TipsClickListener {
        void onSureClick();

        void onCancelClick();
    }
}
