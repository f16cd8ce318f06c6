package com.selsavex.lock.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger5;

/**
 * A LinearLayoutManager that survives a layout pass racing a change of the adapter's data (the
 * "Inconsistency detected" IndexOutOfBoundsException): that pass is skipped, the next one lays out.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger5.log("RecyclerView layout skipped: " + e.getMessage());
        }
    }
}
