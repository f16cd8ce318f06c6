/*
 * Wraps an Android Dialog that sits at the bottom of the screen, with a transparent background and
 * no title, and holds subclass content in a FrameLayout container. The constructor measures the
 * screen width and builds the dialog at once. The content view is built lazily on the first
 * show(), through onCreate, createContentView, setContentView and onContentCreated in that order,
 * and later shows reuse it. The back key and dismissal both lead to onClose, which by default
 * dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * <p>基于 Dialog 的自定义 DialogUI 封装
 *
 */
public abstract class BaseDialog2<V extends View> implements DialogInterface.OnKeyListener, DialogInterface.OnDismissListener {

    /**
     * Context for both the container and the dialog.
     */
    public Activity activity;
    public FrameLayout container;
    public Dialog dialog;
    /**
     * 内容视图是否已创建
     */
    public boolean showing = false;
    /**
     * Read once in the constructor from the default display; setSize uses it for MATCH_PARENT and
     * for 0.
     */
    public int screenWidth;

    public BaseDialog2(final Activity act) {
        activity = act;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // createDialog ends with a setSize call that reads screenWidth, so the width must be
        // measured first, or the dialog would be sized with a width of 0.
        createDialog();
    }

    public void onCreate() {

    }

    public abstract V createContentView();

    public void onContentCreated(V contentView) {
    }

    public void onShown() {
    }

    public void onClose() {
        // Runs from both onDismiss and handleBackKey, so an override runs on back presses and on
        // every dismissal.
        dismiss();
    }

    /**
     * 销毁Dialog
     */
    public final void dismiss() {
        dialog.dismiss();
    }


    /**
     * 初始化Dialog
     */
    public final void createDialog() {
        container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);

        dialog = new Dialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setOnKeyListener(this);
        dialog.setOnDismissListener(this);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // The window feature has to be requested before content is set, which is why this
            // precedes setContentView; the framework throws otherwise.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setContentView(container);
        }

        // Starts the dialog at full screen width with wrapped height.
        setSize(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void onDismiss(DialogInterface dialog) {
        onClose();
    }

    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press runs handleBackKey once, not again on key-up.
        // Returning false leaves the default back handling in place, which cancels the dialog
        // because it is cancelable; the result of handleBackKey is ignored.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    handleBackKey();
                }
            }
        }
        return false;
    }

    public boolean handleBackKey() {
        onClose();
        return false;
    }

    public void setContentView(View v) {
        // Clearing first keeps exactly one content view in the container.
        container.removeAllViews();
        container.addView(v);
    }

    /**
     * 设置Dialog的大小
     */
    public void setSize(int w, int h) {
        // MATCH_PARENT becomes the screen width in pixels. 0 in either dimension means the
        // default: width screenWidth, height WRAP_CONTENT. Example: setSize(0, 300) gives
        // (screenWidth, 300).
        if (w == ViewGroup.LayoutParams.MATCH_PARENT) {
            w = screenWidth;
        }
        if (w == 0 && h == 0) {
            w = screenWidth;
            h = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (w == 0) {
            w = screenWidth;
        } else if (h == 0) {
            h = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(w, h);
        } else {
            lp.width = w;
            lp.height = h;
        }
        // The existing params are changed in place, but setLayoutParams is still called so the
        // container requests a new layout.
        container.setLayoutParams(lp);
    }

    public final void show() {
        // The first call builds the content through the hooks and sets showing; later calls only
        // show again. Nothing here resets showing, so the content is built once per instance, even
        // across dismissals.
        if (this.showing) {
            dialog.show();
            onShown();
        } else {
            onCreate();
            V contentView = createContentView();
            setContentView(contentView);
            onContentCreated(contentView);
            this.showing = true;

            dialog.show();
            onShown();
        }
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        // Chains rather than replaces: this class's own onDismiss, and so onClose, runs before the
        // given listener, which must not be null.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                BaseDialog2.this.onDismiss(di);
                listener.onDismiss(di);
            }
        });
    }

    public void setOnKeyListener(final DialogInterface.OnKeyListener listener) {
        // Keeps this class's back-key handling, but the given listener's return value decides
        // whether the key is consumed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                BaseDialog2.this.onKey(dialog, keyCode, event);
                return listener.onKey(dialog, keyCode, event);
            }
        });
    }

}
