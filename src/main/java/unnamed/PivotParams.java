/*
 * Applies a stored pivot choice to a view on one axis, resolving the end and center codes against
 * the view's current width or height. The two enums are presets that build such choices.
 */
package unnamed;

import android.view.View;

/**
 * 描述视图在某一轴上的原点：axis 为 0 表示 X 轴，1 表示 Y 轴；
 * position 为 -1 表示居中，-2 表示末端，其它值直接作为原点坐标。
 */
public class PivotParams {
  public int axis;
  public int position;

  public PivotParams(int axis, int position) {
    this.axis = axis;
    this.position = position;
  }

  public void applyPivot(View view) {
    // An axis value other than 0 or 1 leaves the view unchanged.
    if (axis == 0) {
      switch (position) {
        case -2:
          view.setPivotX(view.getWidth());
          break;
        case -1:
          // Sizes are read at call time; for example, a 200 px wide view gets pivot X 100. Before
          // layout the size is 0, so both codes give 0.
          view.setPivotX(view.getWidth() * 0.5f);
          break;
        default:
          // Any other position, including 0, is used as a literal pixel coordinate.
          view.setPivotX(position);
          break;
      }
    } else if (axis == 1) {
      switch (position) {
        case -2:
          view.setPivotY(view.getHeight());
          break;
        case -1:
          view.setPivotY(view.getHeight() * 0.5f);
          break;
        default:
          view.setPivotY(position);
          break;
      }
    }
  }

  /**
   * 枚举垂直方向上的位置对应的原点：0 代表顶部，-1 代表对齐中心，-2 代表底部。
   */
  public enum VerticalPosition {
    TOP {
      @Override public PivotParams createParams() {
        return new PivotParams(1, 0);
      }
    },
    CENTER {
      @Override public PivotParams createParams() {
        return new PivotParams(1, -1);
      }
    },
    BOTTOM {
      @Override public PivotParams createParams() {
        return new PivotParams(1, -2);
      }
    };

    public abstract PivotParams createParams();
  }

  /**
   * 枚举水平方向上的位置对应的原点：0 代表左侧，-1 代表对齐中心，-2 代表右侧。
   */
  public enum HorizontalPosition {
    LEFT {
      @Override public PivotParams createParams() {
        return new PivotParams(0, 0);
      }
    },
    CENTER {
      @Override public PivotParams createParams() {
        return new PivotParams(0, -1);
      }
    },
    RIGHT {
      @Override public PivotParams createParams() {
        return new PivotParams(0, -2);
      }
    };

    public abstract PivotParams createParams();
  }
}
