/*
 * Base for per-axis scroll handlers wrapped around one view. Subclasses supply the offset, scroll,
 * fling and prepare steps, and each instance keeps one ScrollState created in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 用于处理视图在滑动时的偏移逻辑，抽象掉视图的具体实现和处理细节，将视图滑动处理抽象成统一的接口。
 */
public abstract class ViewScroller {
  /**
   * 视图滑动的方向。
   */
  public int axis;

  /**
   * 承接滑动处理的视图。
   */
  public View view;

  public ScrollState scrollState;

  public ViewScroller(int axis, View view) {
    this.axis = axis;
    this.view = view;

    scrollState = new ScrollState();
  }

  public int getAxis() {
    return axis;
  }

  /**
   * 视图是否为包含子视图的 ViewGroup。
   */
  public boolean hasChildren() {
    return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
  }

  public View getView() {
    return view;
  }

  public int getViewWidth() {
    return view.getWidth();
  }

  public boolean canScroll(int direction) {
    // Returns true only for direction 0 when the axis is nonzero and the view has width. For
    // example, width 300 with axis 1 gives endPoint -300, while axis 0 gives endPoint 0 and false
    // for any width.
    int worldWidth = -getView().getWidth();
    int endPoint = worldWidth * getAxis();
    return direction == 0 && endPoint != 0;
  }

  public abstract boolean computeOffset(int direction, float offsetState);

  public abstract void startScroll(OverScroller scroller, int direction, int dX);

  public abstract void startFling(OverScroller scroller, int direction, int velocityX);

  public abstract ScrollState prepareScroll(int direction, int offset);

  public static final class ScrollState {
    public boolean finished;
    public int startPosition;
    public int endPosition;
  }
}
