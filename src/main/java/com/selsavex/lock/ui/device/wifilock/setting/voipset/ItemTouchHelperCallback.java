/*
 * Lets a RecyclerView reorder items by long-press dragging up or down, with swiping off, and
 * reports the moves to an ItemMoveListener. onMove forwards each step as the dragged row passes
 * another row, and clearView reports the final position once the row is released.
 */
package com.selsavex.lock.ui.device.wifilock.setting.voipset;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemMoveListener;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener adapter;

    public ItemTouchHelperCallback(ItemMoveListener adapter) {
        this.adapter = adapter;
    }

    // 是否可滑动 Item
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only vertical drag is allowed; a swipe flag of 0 means onSwiped is never triggered.
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlag = 0;
        // 返回可以滑动的方向
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    // 选择长按是否开启拖动
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the item was moved, so dragging the row at position
        // 2 past 3 and then 4 reports (2, 3) and then (3, 4).
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after the drop, so the listener gets the row's final binding position.
        adapter.onItemMoved(viewHolder.getBindingAdapterPosition());
    }
}
