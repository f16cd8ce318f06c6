/*
 * Shows one picture loaded from a URL in a dialog whose close icon dismisses it, and lets the
 * caller size the dialog window in pixels or as a share of the screen. The record constructor
 * delegates to the context constructor, which applies R.style.dialog, inflates the data-bound
 * layout and keeps the context. setPictureUrl reads that context and binding. The three sizing
 * methods each read the window's layout params and push a changed size back to the window.
 */
package com.selsavex.lock.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.DialogShowBigPictureBinding;

public class BigPictureDialog extends Dialog {
    private DialogShowBigPictureBinding binding;
    private Context context;

    /**
     * Delegates to the context-only constructor, so it gets the same style, layout and stored
     * context.
     */
    public BigPictureDialog(Context context, WifiVideoLockAlarmRecord record) {
        this(context);
    }

    /**
     * Only this constructor and the record constructor inflate the layout and store the context,
     * and setPictureUrl needs both.
     */
    public BigPictureDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView(context);
    }

    /**
     * Applies the caller's theme and sets no content view.
     */
    public BigPictureDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BigPictureDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView(Context context) {
        // With no parent and attachToParent false, the root is only inflated; setContentView then
        // makes it the whole dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_show_big_picture, null, false);
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * A non-positive value leaves that side unchanged, so setBig(800, 0) sets only the width, and
     * the negative constants MATCH_PARENT and WRAP_CONTENT are ignored as well.
     */
    public void setBig(int width, int height) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (width > 0) {
            attrs.width = width;
        }
        if (height > 0) {
            attrs.height = height;
        }
        // The params object is edited in place, and setAttributes hands it back so the window
        // applies the new size.
        getWindow().setAttributes(attrs);
    }

    /**
     * Ratios scale the display size in pixels and are truncated, so on a 1080x2340 display 0.9 and
     * 0.5 give 972 by 1170; a non-positive ratio keeps that side as it was.
     */
    public void setBigByScreen(float widthRatio, float heightRatio) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        if (widthRatio > 0) {
            attrs.width = (int) (screenWidth * widthRatio);
        }
        if (heightRatio > 0) {
            attrs.height = (int) (screenHeight * heightRatio);
        }

        getWindow().setAttributes(attrs);
    }
    public void setBigByScreenWidth(float widthRatio) {
        Window window = getWindow();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // With ratio 0.8 on a 1080-pixel-wide screen the width is 864; a non-positive ratio or
        // screen width keeps the window's current width.
        int targetWidth = (widthRatio > 0 && screenWidth > 0) ? (int) (screenWidth * widthRatio) : window.getAttributes().width;
        // The height always wraps content, replacing any height set by setBig or setBigByScreen.
        int targetHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(targetWidth, targetHeight);
    }



    public void setPictureUrl(String url) {
        // If loading fails, Glide shows the default lock image in ivPicture instead.
        Glide.with(context).load(url).apply(new RequestOptions().error(R.mipmap.img_video_lock_default)).into(binding.ivPicture);
    }
}
