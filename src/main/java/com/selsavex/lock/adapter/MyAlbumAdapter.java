/*
 * Shows album files grouped by date: each outer row sets a date label and fills a nested
 * three-column grid with a new MyAlbumItemAdapter for that date's items. Taps on a grid cell are
 * passed up through selectListener together with the child adapter, its data and the tapped index.
 * The caller can then change items and refresh that child adapter itself.
 */
package com.selsavex.lock.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.FileBean;
import com.selsavex.lock.bean.FileItemBean;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.Logger2;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class MyAlbumAdapter extends BaseQuickAdapter<FileBean,BaseViewHolder> {

    /**
     * Passed on to each child adapter for its image loading; the grid layout manager uses the base
     * class's mContext instead.
     */
    public Context context;
    /**
     * Null until setSelectListener is called; while null, a tap only logs the file path.
     */
    public OnItemSelectListener selectListener;
    public MyAlbumAdapter(List<FileBean> data,Context context) {
        super(LayoutRes.item_my_ablum_layout,data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FileBean fileBean) {
        baseViewHolder.setText(ViewIds4.tv_date,fileBean.getDate());
        RecyclerView recycleview = baseViewHolder.getView(ViewIds4.recycleview);
        List<FileItemBean> items = fileBean.getItem(); //childList
        // A new three-column manager is built on every bind and replaces any earlier one on this
        // grid.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        ((SimpleItemAnimator) recycleview.getItemAnimator()).setSupportsChangeAnimations(false);//关闭change动画
        // Checking the decoration count means this block runs at most once per grid view, however
        // often it is bound.
        if (recycleview.getItemDecorationCount() == 0) {
            recycleview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Worked values for the adapter position from 0 to 5: 1, 2, 4 and 5 get a 5 dp left gap, and 3,
                    // 4 and 5 get a 5 dp top gap.
                    if (parent.getChildAdapterPosition(view)%3!=0){
                        // Left gap on every column except the first (position divisible by 3).
                        outRect.left = DensityUtils.dpToPx(5);
                    }
                    if (parent.getChildAdapterPosition(view)>2){
                        // Top gap on every row after the first, since positions 0 to 2 fill row
                        // one.
                        outRect.top = DensityUtils.dpToPx(5);
                    }
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                }
            });
            // The bean is marked only on the bind that adds the decoration, not on later rebinds
            // of the same grid view.
            fileBean.setFirst(false);
        }
        recycleview.setLayoutManager(manager);
        Logger2.log("MyAlbumAdapter");
        MyAlbumItemAdapter adapter = new MyAlbumItemAdapter(items,context);
        recycleview.setAdapter(adapter);
        // Index i is the position in the child adapter, which wraps the same items list, so
        // items.get(i) and adapter.getData() refer to the same entry.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Logger2.log(items.get(i).getPath());
            if (selectListener!=null) {
                selectListener.onItemSelect(adapter,adapter.getData(),i);
            }
        });
        adapter.notifyDataSetChanged();
    }

    public void setSelectListener(OnItemSelectListener selectListener){
        this.selectListener = selectListener;
    }
    public interface OnItemSelectListener{
        void onItemSelect(MyAlbumItemAdapter myAlbumItemAdapter, List<FileItemBean> data,int i);
    }
}
