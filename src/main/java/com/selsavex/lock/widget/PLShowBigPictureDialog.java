/*
 * Shows one picture in a dialog with a close button. Every constructor inflates the bound layout
 * and wires the close button to dismiss. Callers then size the window in pixels or as fractions of
 * the screen, and load an image URL into it. The size methods read and rewrite the attributes of
 * the dialog's own window. setPictureUrl loads the image through Glide, using the stored context
 * and the binding, both of which are set during construction.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.DialogPlShowBigPictureBinding;

import unnamed.CornerRadiusTransform;

/**
 * Description : 查看大图
 */
public class PLShowBigPictureDialog extends Dialog {
    /**
     * Used only by Glide in setPictureUrl. Every constructor assigns it before calling initView.
     */
    private Context context;
    private DialogPlShowBigPictureBinding binding;

    public PLShowBigPictureDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView(context);
    }

    public PLShowBigPictureDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView(context);
    }

    /**
     * This constructor, like the theme, cancelable and record ones, inflates the layout and keeps
     * the context, and setPictureUrl uses both.
     */
    public PLShowBigPictureDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent and not attached, so the root joins the dialog only through the
        // following setContentView call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pl_show_big_picture, null, false);
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public PLShowBigPictureDialog(Context context, WifiVideoLockAlarmRecord videoInfo) {
        this(context);
    }

    /**
     * 设置对话框大小
     *
     * @param w 宽
     * @param h 高
     */
    public void setBig(int w, int h) {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Zero or a negative value leaves that dimension unchanged, so setBig(600, 0) changes only
        // the width, to 600 pixels. Negative constants such as MATCH_PARENT (-1) are ignored here
        // as well.
        if (w > 0) {
            layoutParams.width = w;
        }
        if (h > 0) {
            layoutParams.height = h;
        }
        window.setAttributes(layoutParams);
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
            // Fractions of the display size in pixels, truncated toward zero. On a 1080-pixel-wide
            // screen, w = 0.8 gives 864.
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
        // Height always becomes WRAP_CONTENT; a fraction of zero or less, or a zero screen width,
        // keeps the current width.
        window.setLayout(w > 0f && screenWidth > 0 ? (int) (screenWidth * w) : window.getAttributes().width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPictureUrl(String url, float radius) {
        // Loads the URL into the picture view with corners rounded by radius and no transition
        // animation. If the load fails, the default video-lock image is shown instead.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().error(R.mipmap.img_video_lock_default).dontAnimate().transform(new CornerRadiusTransform(radius)))
                .into(binding.ivPicture);
    }
}
