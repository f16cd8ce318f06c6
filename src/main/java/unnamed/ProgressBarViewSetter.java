/*
 * Contract for applying each progress-bar property to a view of type T; colour, style, test id and
 * type may be null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public interface ProgressBarViewSetter<T extends View> {

  void setAnimating(T progressBar, boolean animating);

  void setColor(T progressBar, @Nullable Integer color);

  void setStyleAttr(T progressBar, @Nullable String styleAttr);

  void setTestID(T progressBar, @Nullable String testID);

  void setIndeterminate(T progressBar, boolean indeterminate);

  void setProgress(T progressBar, double progress);

  void setTypeAttr(T progressBar, @Nullable String type);
}
