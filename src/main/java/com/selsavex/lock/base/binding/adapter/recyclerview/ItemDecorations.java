/*
 * Supplies factories that put off building a RecyclerView divider decoration until a RecyclerView
 * is at hand, because each decoration is built from that view's Context. Each of the three methods
 * returns a new anonymous factory, and every createItemDecoration call builds a fresh DividerLine
 * that differs only in its draw mode.
 */
package com.selsavex.lock.base.binding.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理RecyclerView的ItemDecoration（Item装饰者，可以理解为绘制）
 */
public class ItemDecorations {

    /**
     * Takes the target RecyclerView so the decoration can be built with its Context.
     */
    public interface ItemDecorationFactory {
        RecyclerView.ItemDecoration createItemDecoration(RecyclerView rv);
    }

    public static ItemDecorationFactory verticalDividers() {
        return new ItemDecorationFactory() {
            @Override
            public RecyclerView.ItemDecoration createItemDecoration(RecyclerView rv) {
                return new DividerLine(rv.getContext(), DividerLine.LineDrawMode.VERTICAL);
            }
        };
    }

    public static ItemDecorationFactory horizontalDividers() {
        return new ItemDecorationFactory() {
            @Override
            public RecyclerView.ItemDecoration createItemDecoration(RecyclerView rv) {
                return new DividerLine(rv.getContext(), DividerLine.LineDrawMode.HORIZONTAL);
            }
        };
    }

    public static ItemDecorationFactory bothDividers() {
        return new ItemDecorationFactory() {
            @Override
            public RecyclerView.ItemDecoration createItemDecoration(RecyclerView rv) {
                return new DividerLine(rv.getContext(), DividerLine.LineDrawMode.BOTH);
            }
        };
    }
}
