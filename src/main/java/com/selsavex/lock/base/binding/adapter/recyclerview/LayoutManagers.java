/*
 * Supplies factories that build RecyclerView layout managers on demand, each from the RecyclerView
 * passed in when the manager is created. Each static method captures its arguments (span count,
 * orientation, reverse flag) as final values in an anonymous factory. Every createLayoutManager
 * call returns a new manager, so one factory can serve several RecyclerViews without them sharing
 * a manager. The grid and linear variants take their Context from the RecyclerView, while the
 * staggered one needs none.
 */
package com.selsavex.lock.base.binding.adapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 构造一些DataBinding用的RecyclerView的LayoutManager。
 */
public class LayoutManagers {

    /**
     * Receives the RecyclerView that will own the manager; every factory in this class returns a
     * new instance on each call.
     */
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView);
    }

    /**
     * 创建GridLayout
     */
    public static LayoutManagerFactory gridLayout(final int spanCount) {
        // Leaves orientation and direction at GridLayoutManager's defaults; spanCount must be at
        // least 1, e.g. 3 lays items out three per row in the default vertical orientation.
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    /**
     * 创建带方向的GridLayout
     */
    public static LayoutManagerFactory gridLayoutWithOrientation(
            final int spanCount,
            final int orientation,
            final boolean reverseLayout) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // orientation is expected to be RecyclerView.HORIZONTAL or RecyclerView.VERTICAL;
                // reverseLayout true lays items out from the opposite end.
                return new GridLayoutManager(
                        recyclerView.getContext(),
                        spanCount,
                        orientation,
                        reverseLayout);
            }
        };
    }

    /**
     * 创建LinearLayout
     */
    public static LayoutManagerFactory linearLayout() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // Gives a vertical, non-reversed list, the LinearLayoutManager default.
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * 创建带方向的LinearLayout
     */
    public static LayoutManagerFactory linearLayoutWithOrientation(
            final int orientation,
            final boolean reverseLayout) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                return new LinearLayoutManager(
                        recyclerView.getContext(),
                        orientation,
                        reverseLayout);
            }
        };
    }

    /**
     * 创建StaggeredGridLayout
     */
    public static LayoutManagerFactory staggeredGridLayout(
            final int spanCount,
            final int orientation) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // Unlike the other factories this one does not use recyclerView, because the
                // StaggeredGridLayoutManager constructor takes no Context; with VERTICAL
                // orientation spanCount is the number of columns.
                return new StaggeredGridLayoutManager(spanCount, orientation);
            }
        };
    }

    /**
     * 创建WrapGridLayout
     */
    public static LayoutManagerFactory wrapGridLayout(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // Takes the same argument as gridLayout but builds a WrapGridLayoutManager
                // instead.
                return new WrapGridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    /**
     * 创建WrapLinearLayout
     */
    public static LayoutManagerFactory wrapLinearLayout() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                return new WrapLinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    /**
     * 创建带方向的WrapLinearLayout
     */
    public static LayoutManagerFactory wrapLinearLayoutWithOrientation(
            final int orientation,
            final boolean reverseLayout) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager createLayoutManager(RecyclerView recyclerView) {
                // Passes orientation and reverseLayout through unchanged, as
                // linearLayoutWithOrientation does for LinearLayoutManager.
                return new WrapLinearLayoutManager(
                        recyclerView.getContext(),
                        orientation,
                        reverseLayout);
            }
        };
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutManagerKind {
    }
}
