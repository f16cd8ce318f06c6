/*
 * Lets a component take a nullable up-fetch listener, or drop it by passing null.
 */
package com.selsavex.library.adapter.base.listener;

import androidx.annotation.Nullable;

public interface UpFetchListenerImp {
    void setOnUpFetchListener(@Nullable OnUpFetchListener listener);
}
