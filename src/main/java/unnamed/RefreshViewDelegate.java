/*
 * Setters through which refresh-related values, including a React bridge ReadableArray of colors,
 * are applied to a view of type T, where colors, progress background color and size accept null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;

public interface RefreshViewDelegate<T extends View> {
   void setColors(T view, @Nullable ReadableArray colors);

   void setEnabled(T view, boolean enabled);

   void setNativeRefreshing(T view, boolean refreshing);

   void setProgressBackgroundColor(T view, @Nullable Integer color);

   void setProgressViewOffset(T view, float offset);

   void setRefreshing(T view, boolean refreshing);

   void setSize(T view, @Nullable String size);
}
