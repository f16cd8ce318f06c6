package com.selsavex.lock.base.binding.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding adapters of the MVVM base: the layout manager and item decoration from
 * their factories, and a command run when the list is scrolled to its end (load more).
 */
public class ViewAdapter {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        if (factory != null) recyclerView.setLayoutManager(factory.createLayoutManager(recyclerView));
    }

    public static void layoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        setLayoutManager(recyclerView, factory);
    }

    public static void setLayoutManagers(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        setLayoutManager(recyclerView, factory);
    }

    public static void setItemDecoration(RecyclerView recyclerView, ItemDecorations.ItemDecorationFactory factory) {
        if (factory != null) recyclerView.addItemDecoration(factory.createItemDecoration(recyclerView));
    }

    public static void setCommand(RecyclerView recyclerView, Runnable onLoadMore) {
        if (onLoadMore == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) onLoadMore.run();
            }
        });
    }
}
