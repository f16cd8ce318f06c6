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
import unnamed.c40;

/**
 * One row per date: the date label plus a 3-column grid of that date's files.
 */
public class MyAlbumAdapter extends BaseQuickAdapter<FileBean,BaseViewHolder> {

    public Context context;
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
        // The spacing rule below uses 3 as well; both must change together.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        ((c40) recycleview.getItemAnimator()).R(false);//关闭change动画
        // Clearing the flag at the end means this block runs at most once per FileBean, however
        // often it is bound.
        if (fileBean.isFirst()) {
            recycleview.h(new RecyclerView.o() {
                @Override
                public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.z state) {
                    // Worked values for d0 from 0 to 5: 1, 2, 4 and 5 get a 5 dp left gap, and 3,
                    // 4 and 5 get a 5 dp top gap.
                    if (parent.d0(view)%3!=0){
                        outRect.left = DensityUtils.dpToPx(5);
                    }
                    if (parent.d0(view)>2){
                        outRect.top = DensityUtils.dpToPx(5);
                    }
                }

                @Override
                public void f(Canvas c, RecyclerView parent, RecyclerView.z state) {
                    super.f(c, parent, state);
                }
            });
            fileBean.setFirst(false);
        }
        recycleview.setLayoutManager(manager);
        Logger2.log("MyAlbumAdapter");
        MyAlbumItemAdapter adapter = new MyAlbumItemAdapter(items,context);
        recycleview.setAdapter(adapter);
        // The inner adapter, its data and the tapped index are passed up so the listener can act
        // on that cell.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Logger2.log(items.get(i).getPath());
            if (selectListener!=null) {
                selectListener.onItemSelect(adapter,adapter.getData(),i);
            }
        });
        // Forces the new inner adapter to bind all cells at once.
        adapter.notifyDataSetChanged();
    }

    public void setSelectListener(OnItemSelectListener selectListener){
        this.selectListener = selectListener;
    }
    public interface OnItemSelectListener{
        void onItemSelect(MyAlbumItemAdapter myAlbumItemAdapter, List<FileItemBean> data,int i);
    }
}
