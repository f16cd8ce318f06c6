/*
 * Callback for a click on an adapter item, receiving the adapter, the clicked view and the item
 * position.
 */
package com.selsavex.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.selsavex.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
