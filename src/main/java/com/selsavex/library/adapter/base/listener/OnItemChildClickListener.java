/*
 * Callback run when a view within an adapter item is clicked, given the adapter, that view and the
 * item position.
 */
package com.selsavex.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.selsavex.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {

    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
