/*
 * Long-click callback for a view within an adapter item, given the adapter, that view and the
 * position, returning a boolean.
 */
package com.selsavex.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.selsavex.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {

    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
