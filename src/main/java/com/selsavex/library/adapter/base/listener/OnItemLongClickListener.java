/*
 * Long-click callback for an adapter item, receiving the adapter, the view and the position, and
 * returning a boolean result.
 */
package com.selsavex.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.selsavex.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {

    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
