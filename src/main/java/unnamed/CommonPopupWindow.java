package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A floating window over a screen, built from a layout: set the layout, create(), wire the clicks
 * of its views, then showAt() an anchor.
 */
public class CommonPopupWindow<T extends Context> {
    private final T context;
    private int layoutId;
    private PopupTouchListener touchListener;
    private PopupWindow popupWindow;
    private View contentView;

    public CommonPopupWindow(T context) {
        this.context = context;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setTouchListener(PopupTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void create() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (touchListener != null) {
            popupWindow.setTouchInterceptor((v, event) -> touchListener.onTouch(v, event));
        }
    }

    @SuppressWarnings("unchecked")
    public <V extends View> void setViewClickListener(int viewId, OnViewClickListener<V> listener) {
        V view = contentView.findViewById(viewId);
        view.setOnClickListener(v -> listener.onClick(this, (V) v));
    }

    public void showAt(View anchor, int gravity, int x, int y) {
        popupWindow.showAtLocation(anchor, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface OnViewClickListener<V extends View> {
        void onClick(CommonPopupWindow popupWindow, V view);
    }
}
