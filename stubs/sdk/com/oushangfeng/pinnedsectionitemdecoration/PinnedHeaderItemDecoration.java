// Stand-in for PinnedSectionItemDecoration (com.oushangfeng:PinnedSectionItemDecoration, not served): keeps
// the section header of the rows on screen pinned at the top of the list (headers are the items whose view
// type is one of the builder's types) and tells which header that is.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int[] headerTypes;
    private final boolean divider;
    private final boolean headerClickDisabled;
    private int pinnedHeaderPosition = -1;
    private RecyclerView.ViewHolder pinnedHolder;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerTypes = builder.types;
        divider = builder.divider;
        headerClickDisabled = builder.headerClickDisabled;
    }

    /** The adapter position of the header pinned now, or -1. */
    public int getPinnedHeaderPosition() {
        return pinnedHeaderPosition;
    }

    private boolean isHeader(RecyclerView.Adapter<?> adapter, int position) {
        int type = adapter.getItemViewType(position);
        for (int t : headerTypes) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            pinnedHeaderPosition = -1;
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = -1;
        for (int p = first; p >= 0; p--) {
            if (isHeader(adapter, p)) {
                header = p;
                break;
            }
        }
        pinnedHeaderPosition = header;
        if (header < 0) {
            return;
        }
        int type = adapter.getItemViewType(header);
        if (pinnedHolder == null || pinnedHolder.getItemViewType() != type) {
            pinnedHolder = adapter.createViewHolder(parent, type);
        }
        adapter.bindViewHolder(pinnedHolder, header);
        View view = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop());
        view.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int[] types;
        private boolean divider;
        private boolean headerClickDisabled;

        public Builder(int... types) {
            this.types = types;
        }

        public Builder enableDivider(boolean enable) {
            divider = enable;
            return this;
        }

        public Builder disableHeaderClick(boolean disable) {
            headerClickDisabled = disable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
