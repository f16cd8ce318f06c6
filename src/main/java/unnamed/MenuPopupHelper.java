/*
 * Keeps the settings for one menu popup and builds the popup itself only when it is first needed.
 * show and tryShowAtPoint both return early if a popup is already showing or no anchor is set,
 * then go through showAtPoint, which gets or creates the popup via getPopup. createPopup picks one
 * of two popup types from the screen's smallest side and copies the stored menu, anchor, callback,
 * icon and gravity settings into it. When the popup is dismissed, internalDismissListener clears
 * the cached popup so the next show builds a new one, then calls the user's dismissListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 显示弹出菜单的助手类。
 */
public class MenuPopupHelper {
	public final Context context;
	public final o1 menu;
	public final boolean overflowOnly;

	public final int popupStyleAttr;
	public final int popupStyleRes;

	/**
	 * Read when the popup is created and when showing at a point; changing it does not move a
	 * popup that already exists.
	 */
	public View anchorView;

	public s1 popup;

	public u1.a presenterCallback;

	public boolean forceShowIcon;

	// 可能会被更改，我们在定位弹出窗口之前读取该属性。因此这里不需要final
	public int dropDownGravity = Gravity.START;

	public PopupWindow.OnDismissListener dismissListener;

	/**
	 * 创建关联到指定菜单的新实例，并且可以通过指定的视图锚定。
	 *
	 * @param context      弹出窗口的上下文
	 * @param menu         弹出窗口应显示的菜单
	 * @param anchorView   弹出窗口应该锚固的视图
	 * @param overflowOnly 是否只显示溢出菜单项
	 * @param popupStyleAttr 弹出窗口样式属性，或0为默认样式
	 */
	public MenuPopupHelper(Context context,
	                       o1 menu,
	                       View anchorView,
	                       boolean overflowOnly,
	                       int popupStyleAttr) {
		this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
	}

	/**
	 * 创建关联到指定菜单的新实例，并且可以通过指定的视图锚定。
	 *
	 * @param context      弹出窗口的上下文
	 * @param menu         弹出窗口应显示的菜单
	 * @param anchorView   弹出窗口应该锚固的视图
	 * @param overflowOnly 是否只显示溢出菜单项
	 * @param popupStyleAttr 弹出窗口样式属性，或0为默认样式
	 * @param popupStyleRes 弹出窗口样式资源ID，或0为默认样式
	 */
	public MenuPopupHelper(Context context,
	                       o1 menu,
	                       View anchorView,
	                       boolean overflowOnly,
	                       int popupStyleAttr,
	                       int popupStyleRes) {
		this.context = context;
		this.menu = menu;
		this.anchorView = anchorView;
		this.overflowOnly = overflowOnly;
		this.popupStyleAttr = popupStyleAttr;
		this.popupStyleRes = popupStyleRes;
	}

	/**
	 * 设置弹出窗口的锚视图
	 *
	 * 如果弹出窗口当前已显示，它将不会更新位置，直到下次显示
	 *
	 * @param anchor 弹出窗口应固定的视图
	 */
	public void setAnchorView(View anchor) {
		anchorView = anchor;
	}

	/**
	 * 强制弹出菜单显示菜单项图标。
	 *
	 * @param forceShow 是否强制显示图标
	 */
	public void setForceShowIcon(boolean forceShow) {
		forceShowIcon = forceShow;
		// 如果弹出窗口已经创建，则也更改此弹出窗口的设置
		if (popup != null) {
			popup.t(forceShow);
		}
	}

	/**
	 * 设置菜单相对于锚的对齐方式。
	 *
	 * 默认是在锚视图起始边对齐。
	 *
	 * @param gravity 用于对齐弹出窗口的重力
	 */
	public void setGravity(int gravity) {
		dropDownGravity = gravity;
	}

	/**
	 * 注册呈现器回调
	 *
	 * @param cb 呈现器回调
	 */
	public void setPresenterCallback(u1.a cb) {
		presenterCallback = cb;
		if (popup != null) {
			// Unlike the anchor and gravity, the callback is also handed to a popup that already
			// exists.
			popup.h(cb);
		}
	}

	/**
	 * 显示菜单弹出窗口。
	 *
	 * @throws IllegalStateException 如果没有可以用来锚点的视图
	 */
	public void requireAnchor() {
		// show returns false only when nothing is showing and anchorView is null.
		if (!show()) {
			throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
		}
	}

	/**
	 * 如果菜单正在显示，则关闭它。
	 */
	public void dismiss() {
		if (isShowing()) {
			popup.dismiss();
		}
	}

	/**
	 * 显示帮助程序管理的菜单弹出窗口。
	 *
	 * @param x 弹出窗口左侧的x坐标
	 * @param y 弹出窗口顶部的y坐标
	 */
	public final void showAtPoint(int x, int y, boolean hasPoint, boolean wasUpdated) {
		final s1 popup = getPopup();
		popup.w(wasUpdated);

		if (hasPoint) {
			// When the horizontal bits of the resolved gravity are RIGHT, x shifts left by the
			// anchor width; for example, x 300 with a 100 px anchor becomes 200.
			if ((pt.b(dropDownGravity,
			         ku.D(anchorView))
			     & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
				x -= anchorView.getWidth();
			}
			popup.v(x);
			popup.x(y);
			// The touch rect is 48 dp square around the point: at density 2.0, halfSize is 48 px,
			// which gives a 96 px rect.
			final int halfSize = (int) (context.getResources().getDisplayMetrics().density * 48 / 2);
			popup.s(new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize));
		}
		popup.b();
	}

	/**
	 * 如果有锚视图，则显示菜单弹出窗口。
	 *
	 * @return 如果弹出窗口已显示或已开始显示，则返回true
	 */
	public boolean show() {
		if (isShowing()) {
			return true;
		}

		if (anchorView == null) {
			return false;
		}

		// Because hasPoint is false, the coordinate and touch-rect setup is skipped, and popup.w
		// gets false.
		showAtPoint(0, 0, false, false);
		return true;
	}

	/**
	 * 在指定坐标显示菜单弹出窗口
	 *
	 * @param x 弹出窗口左侧的x坐标
	 * @param y 弹出窗口顶部的y坐标
	 */
	public boolean tryShowAtPoint(int x, int y) {
		if (isShowing()) {
			return true;
		}

		if (anchorView == null) {
			return false;
		}

		showAtPoint(x, y, true, true);
		return true;
	}

	/**
	 * 设置菜单关闭时收到通知的侦听器。
	 *
	 * @param listener 要注册的监听器
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		dismissListener = listener;
	}

	/**
	 * 获取此帮助程序的弹出窗口。
	 *
	 * @return 菜单弹出窗口，尚未创建时先创建
	 */
	public s1 getPopup() {
		if (popup == null) {
			popup = createPopup();
		}
		return popup;
	}

	/**
	 * 如果这个助手当前显示一个菜单弹出窗口，则返回true。
	 *
	 * @return 如果显示了帮助器，则为true
	 */
	public boolean isShowing() {
		// False when no popup has been created yet or after onPopupDismissed has cleared it.
		return popup != null && popup.a();
	}

	/**
	 * 清除保存的弹出窗口。弹出窗口关闭时调用
	 */
	public void onPopupDismissed() {
		// Dropped so that the next show builds a fresh popup through createPopup.
		popup = null;
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	public final s1 createPopup() {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point point = new Point();
		// getRealSize exists from API 17; older versions fall back to getSize.
		if (Build.VERSION.SDK_INT >= 17) {
			display.getRealSize(point);
		} else {
			display.getSize(point);
		}
		// Taking the smaller of width and height keeps the choice the same in either orientation.
		final int samllestWidth = Math.min(point.x, point.y);
		final s1 popup;
		// 屏幕最小边达到级联菜单所需的最小宽度时使用另一种弹出窗口
		if (samllestWidth >= context.getResources().getDimensionPixelSize(v.abc_cascading_menus_min_smallest_width)) {
			popup = new l1(
				context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
		} else {
			popup = new y1(
				context, menu, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
		}

		// Settings stored before creation are copied here, so setters called earlier still take
		// effect.
		popup.n(menu);
		popup.setOnDismissListener(internalDismissListener);
		popup.r(anchorView);
		popup.h(presenterCallback);
		popup.t(forceShowIcon);
		popup.u(dropDownGravity);

		return popup;
	}

	public final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener() {
		@Override
		public void onDismiss() {
			onPopupDismissed();
		}
	};
}
