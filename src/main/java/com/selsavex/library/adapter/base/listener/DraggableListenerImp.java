/*
 * Lets a component accept an item drag listener and an item swipe listener, each nullable.
 */
package com.selsavex.library.adapter.base.listener;

import androidx.annotation.Nullable;

public interface DraggableListenerImp {

    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
