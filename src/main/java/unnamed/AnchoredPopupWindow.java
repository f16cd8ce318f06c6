/*
 * A popup window that takes its background drawable and an optional overlap-anchor flag from
 * styled attributes when it is built. Before Lollipop the flag is kept in a field. Every drop-down
 * show or anchored update then subtracts the anchor's height from the y offset, so the popup sits
 * over the anchor. From Lollipop on, the flag goes to PopupWindowCompat and offsets pass through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A {@link PopupWindow} that reads android:popupBackground and overlapAnchor from XML attributes.
 *
 * <p>Before Lollipop the anchor overlap is emulated by shifting the y offset by the anchor's
 * height; from Lollipop on it is passed to the framework.
 */
public class AnchoredPopupWindow extends PopupWindow {

  /**
   * Evaluated once when the class loads, and it decides for every instance whether overlap is
   * emulated here or handed to the framework.
   */
  public static final boolean IS_PRE_LOLLIPOP =
      Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;

  /**
   * Read only when IS_PRE_LOLLIPOP is true; on later versions setOverlapAnchor never writes it, so
   * it stays false.
   */
  public boolean overlapAnchor;

  public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr, defStyleRes);
  }

  public final void init(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    TypedArrayWrapper a =
        TypedArrayWrapper.obtainStyledAttributesWithDefaults(
            context, attrs, Styleable.PopupWindow, defStyleAttr, defStyleRes);
    // The overlap setting is changed only when the attribute is actually present, so the framework
    // default is kept otherwise.
    if (a.hasValue(Styleable.PopupWindow_overlapAnchor)) {
      this.setOverlapAnchor(a.getBoolean(Styleable.PopupWindow_overlapAnchor, false));
    }
    this.setBackgroundDrawable(a.getDrawable(Styleable.PopupWindow_android_popupBackground));
    a.recycle();
  }

  public final void setOverlapAnchor(boolean overlapAnchor) {
    if (IS_PRE_LOLLIPOP) {
      this.overlapAnchor = overlapAnchor;
    } else {
      PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
    }
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    // Example: a 48 px anchor, yoff 0 and overlap on before Lollipop gives a y offset of -48, so
    // the popup's top lines up with the anchor's top instead of its bottom.
    super.showAsDropDown(
        anchor, xoff, (IS_PRE_LOLLIPOP && overlapAnchor) ? yoff - anchor.getHeight() : yoff);
  }

  @Override
  public void update(View anchor, int xoff, int yoff, int width, int height) {
    super.update(anchor, xoff,
        (IS_PRE_LOLLIPOP && overlapAnchor) ? yoff - anchor.getHeight() : yoff,
        width, height);
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
    super.showAsDropDown(anchor, xoff,
        (IS_PRE_LOLLIPOP && overlapAnchor) ? yoff - anchor.getHeight() : yoff, gravity);
  }
}
