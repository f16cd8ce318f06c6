package unnamed;

import android.view.View;

/**
 * Callback that receives a view and its current ViewState and returns the ViewState to use.
 */
public interface ViewApplyListener {
  ViewState apply(View view, ViewState state);
}
