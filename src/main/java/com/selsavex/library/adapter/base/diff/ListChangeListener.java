/*
 * Callback that receives both the previous and the current list, neither null, when a watched list
 * changes.
 */
package com.selsavex.library.adapter.base.diff;

import androidx.annotation.NonNull;

import java.util.List;

public interface ListChangeListener<T> {
    void onCurrentListChanged(@NonNull List<T> previousList,  @NonNull List<T> currentList);
}
