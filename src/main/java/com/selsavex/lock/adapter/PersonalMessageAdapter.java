package com.selsavex.lock.adapter;

import android.view.View;

/** The click callbacks of a personal message row: opening it and deleting it. */
public class PersonalMessageAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }
}
