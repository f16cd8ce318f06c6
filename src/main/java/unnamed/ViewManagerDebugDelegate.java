/*
 * Delegate that routes the "opaque" and "debug" props to the manager's ViewPropertySetter methods,
 * with null read as false, and passes all other props to the base delegate. A non-null value that
 * is not a Boolean makes the cast throw ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.BaseViewManager;

public class ViewManagerDebugDelegate<T extends View, U extends BaseViewManager<T, ? extends ShadowNode> & ViewPropertySetter<T>>
  extends BaseViewManagerDelegate<T, U> {
  public ViewManagerDebugDelegate(U viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "opaque":
        ((ViewPropertySetter<T>) mViewManager).setOpaque(view, value == null ? false : (boolean) value);
        break;
      case "debug":
        ((ViewPropertySetter<T>) mViewManager).setDebug(view, value == null ? false : (boolean) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
}
