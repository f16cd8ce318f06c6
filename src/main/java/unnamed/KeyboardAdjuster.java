/*
 * Keeps views visible when the soft keyboard opens, and offers static helpers for hiding the
 * keyboard and measuring the navigation bar. The constructor stores the display height once in a
 * static field shared by all instances. floatAboveKeyboard installs a layout listener that
 * compares that height with the visible window frame and shifts a view up by the keyboard's
 * height. removeLayoutListener detaches only the listener from the most recent floatAboveKeyboard
 * call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;

public class KeyboardAdjuster {

    private Activity mcontext;
    private static int height;
    private static final String TAG = "ug4";
    private View root;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public KeyboardAdjuster(Activity context) {
        this.mcontext = context;
        // The height is read only while it is still zero, so the first instance constructed fixes
        // it for every later one.
        if (height == 0) {
            Display display = context.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            height = point.y;

        }
    }

    /**
     * The listener added here is not kept in any field, so removeLayoutListener does not affect
     * it.
     */
    public static void scrollOnKeyboard(final View root, final View subView) {

        root.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        root.getWindowVisibleDisplayFrame(r);
                        int heightDiff;
                        int viewHeight=root.getHeight();
                        int mainHeight = root.getRootView().getHeight();
                        // The gap between the root view's full height and the bottom of the
                        // visible frame is taken as the keyboard height, and more than 200 pixels
                        // counts as open.
                        heightDiff = mainHeight - r.bottom;
                        if (heightDiff > 200) {
                            // Example: a gap of 800, a root 1000 high, a sub view 600 high and a
                            // status bar of 60 give 800 - 400 - 60 = 340, so the root scrolls up
                            // by 340.
                            int scrollBottom=heightDiff-(viewHeight-subView.getHeight())- ScreenUtils.getStatusBarHeight(root.getContext());
                            if (scrollBottom>0){
                                root.scrollTo(0, scrollBottom);
                            }
                        } else {
                            root.scrollTo(0,0);
                        }

                    }
                });

    }

    /**
     * 移除布局变化监听
     */
    public void removeLayoutListener() {
        if (listener != null && root != null) {
            root.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(listener);
        }
    }

    public  void floatAboveKeyboard(final View root, final View floatview) {
        this.root = root;
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getActivity(KeyboardAdjuster.this).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Example: with a stored height of 2000 and a visible frame 1200 tall, the
                // keyboard height is 800, which is above 2000 / 3 = 666, so the view moves up by
                // 800.
                int keyboardHeight = getHeight3() - (r.bottom - r.top);
                if (keyboardHeight > getHeight3() / 3) {
                    // Duration zero makes the upward move immediate, while the return to zero uses
                    // the default animation.
                    floatview.animate().setDuration(0).translationY(-keyboardHeight).start();
                } else {
                    floatview.animate().translationY(0).start();
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Starts from the platform resource config_showNavigationBar when it exists, then lets the
     * system property qemu.hw.mainkeys override it: "1" means no bar and "0" means a bar. Any
     * other value, or a reflection failure that is only logged, leaves the resource answer.
     */
    public static boolean hasNavigationBar(Context mactivity) {

        Resources resources = mactivity.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavBar = false;
        if (id > 0) {
            hasNavBar = resources.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavBar = true;
            }
        } catch (Exception e) {
            Log.w(TAG, e);
        }

        return hasNavBar;
    }

    public static void hideKeyboard(Activity context) {
        WindowManager.LayoutParams windowParam = context.getWindow().getAttributes();
        // Nothing happens when the soft input mode is already the hidden state or when no view has
        // focus, since the focused view's window token is needed.
        if (windowParam.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (context.getCurrentFocus() != null) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Returns zero unless the dimension resource exists and hasNavigationBar reports a bar.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        //获取NavigationBar的高度
        if (resourceId > 0 && hasNavigationBar(context)) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private static Activity getActivity(KeyboardAdjuster keyboardAdjuster) {
        return keyboardAdjuster.mcontext;
    }

    private static int getHeight3() {
        return height;
    }


}
