/*
 * Callback giving the span size of a grid item from the GridLayoutManager, the item's view type
 * and its position.
 */
package com.selsavex.library.adapter.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
  int getSpanSize(@NonNull GridLayoutManager gridLayoutManager,
                  int viewType,
                  int position);
}
