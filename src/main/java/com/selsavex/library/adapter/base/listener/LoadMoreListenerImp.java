/*
 * Lets a component take a nullable listener for loading more items.
 */
package com.selsavex.library.adapter.base.listener;

import androidx.annotation.Nullable;

public interface LoadMoreListenerImp {
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
