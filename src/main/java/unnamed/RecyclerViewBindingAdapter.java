package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView binding adapters: the adapter, its items (submitted to a ListAdapter), decoration,
 * animator, scroll listener and orientation. A null value leaves the setting as it is, except the
 * animator, where null turns item animations off.
 */
public class RecyclerViewBindingAdapter {
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        if (adapter != null && view.getAdapter() != adapter) view.setAdapter(adapter);
    }

    public static void adapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        setAdapter(view, adapter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setItems(RecyclerView view, List<?> items) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items == null ? null : new ArrayList<>(items));
        } else if (adapter instanceof com.selsavex.library.adapter.base.BaseQuickAdapter) {
            ((com.selsavex.library.adapter.base.BaseQuickAdapter) adapter).setList(items);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static void items(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    public static void setData(RecyclerView view, List<?> items) {
        setItems(view, items);
    }

    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        if (decoration != null) view.addItemDecoration(decoration);
    }

    public static void addItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        setItemDecoration(view, decoration);
    }

    public static void setItemAnimator(RecyclerView view, RecyclerView.ItemAnimator animator) {
        view.setItemAnimator(animator);
    }

    public static void setOnScrollListener(RecyclerView view, RecyclerView.OnScrollListener listener) {
        if (listener != null) view.addOnScrollListener(listener);
    }

    public static void setOrientation(RecyclerView view, Integer orientation) {
        if (orientation != null && view.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) view.getLayoutManager()).setOrientation(orientation);
        }
    }
}
