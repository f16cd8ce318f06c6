/*
 * Lets a list holder accept ListChangeListener callbacks so that it can report changes to its
 * list.
 */
package com.selsavex.library.adapter.base.diff;

import androidx.annotation.NonNull;

public interface DifferImp<T> {
    void addListListener(@NonNull ListChangeListener<T> listener);
}
