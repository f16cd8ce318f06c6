/*
 * View helpers for Android UI code: clearing focusability through a view tree, reading the layout
 * direction of the app's primary locale, inflating a layout without a parent, posting work to the
 * main thread, and setting the enabled state through a tree while skipping chosen subtrees. The
 * tree walkers recurse through ViewGroup children.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public class ViewUtils {
    /**
     * 递归禁用view及其子view的focus属性
     */
    public static void disableFocusRecursively(View view) {
        view.setFocusable(false);

        // A non-group view stops here after its own flag is cleared.
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (null == group) {
            return;
        }
        final int count = group.getChildCount();
        View child;
        // Children are cleared directly, and each child group is passed back in so its deeper
        // descendants are reached.
        for (int i = 0; i < count; ++i) {
            child = group.getChildAt(i);
            child.setFocusable(false);
            if (child instanceof ViewGroup) {
                ViewUtils.disableFocusRecursively(child);
            }
        }
    }

    /**
     * 判断当前语言的布局方向是否为从右到左
     *
     * @return true - 从右到左 false - 从左到右
     */
    public static boolean isRtl() {
        // Only the first locale of the app configuration decides, so a secondary right-to-left
        // locale does not count.
        return TextUtils.getLayoutDirectionFromLocale(Utils.getApp().getResources().getConfiguration().getLocales().get(0)) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * 加载一个布局
     *
     * @param layout 布局ID
     * @return 目标View
     */
    public static View inflateView(@LayoutRes int layout) {
        LayoutInflater inflater = (LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the root element's layout parameters from XML are not applied; the
        // caller sets them when attaching.
        return inflater.inflate(layout, null);
    }

    /**
     * 在UI线程中运行
     *
     * @param runnable {@link Runnable}
     */
    public static void runOnMainThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delay) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delay);
    }

    /**
     * 设置试图是否可用状态
     * @param root 试图
     * @param excepts 排除的试图
     */
    public static void setEnabledExcept(View root, boolean enabled, View... excepts) {
        if (root == null) {
            return;
        }
        // Matching is by identity; an excepted view and its whole subtree are left untouched.
        if (excepts != null) {
            for (View except : excepts) {
                if (root == except) {
                    return;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0, len = vg.getChildCount(); i < len; i++) {
                setEnabledExcept(vg.getChildAt(i), enabled, excepts);
            }
        }
        // Children are updated before the root itself.
        root.setEnabled(enabled);
    }

    public static void setViewEnabled(View v, boolean enabled) {
        // Passing null as the varargs array means no exceptions, which the null check in
        // setEnabledExcept allows.
        ViewUtils.setEnabledExcept(v, enabled, null);
    }
}
