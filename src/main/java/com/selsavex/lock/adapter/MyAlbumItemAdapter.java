/*
 * Binds one album grid cell: loads the file's image with Glide, and for mp4 videos shows a
 * duration label plus a play overlay. A delete icon appears only when the bean is in delete mode,
 * with its selected state taken from the bean. formatDuration reads the video length from file
 * metadata and formats it for the label.
 */
package com.selsavex.lock.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.FileItemBean;

import java.util.List;

import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.TimeFormatter;
import unnamed.ViewIds4;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyAlbumItemAdapter extends BaseQuickAdapter<FileItemBean, BaseViewHolder> {

    public Context context;

    public MyAlbumItemAdapter(List<FileItemBean> data,Context context) {
        super(LayoutRes.item_my_ablum, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, FileItemBean fileBean) {
        Logger2.log("MyAlbumItemAdapter");
        // The check needs both type 2 and the exact, case-sensitive suffix "mp4"; any other file
        // gets the duration and overlay views hidden.
        if (fileBean.getType()==2 && fileBean.getSuffix().equals("mp4")){
            Logger2.log("MyAlbumItemAdapter---------"+fileBean.getPath());
            // formatDuration runs once for this log and again for the label, and each call opens
            // the file anew.
            Logger2.log("MyAlbumItemAdapter---------"+formatDuration(fileBean.getPath()));
            holder.getView(ViewIds4.duration).setVisibility(View.VISIBLE);
            holder.setText(ViewIds4.duration,formatDuration(fileBean.getPath()));
            holder.getView(ViewIds4.iv_icon_background).setVisibility(View.VISIBLE);
            holder.getView(ViewIds4.iv_icon_paly).setVisibility(View.VISIBLE);
        }else {
            holder.getView(ViewIds4.duration).setVisibility(View.GONE);
            holder.getView(ViewIds4.iv_icon_background).setVisibility(View.GONE);
            holder.getView(ViewIds4.iv_icon_paly).setVisibility(View.GONE);
        }
        // If loading fails, the cell shows the error drawable instead of the picture.
        Glide.with(context).load(fileBean.getPath()).apply(new RequestOptions().error(DrawableResources4.video_album_list_fail)).into((ImageView) holder.getView(ViewIds4.iv_pic));
        if (fileBean.isShowDelete()){
            holder.getView(ViewIds4.iv_icon_delete).setVisibility(View.VISIBLE);
            if (fileBean.isSelect()){
                holder.getView(ViewIds4.iv_icon_delete).setSelected(true);
            }else {
                holder.getView(ViewIds4.iv_icon_delete).setSelected(false);
            }
        }else {
            holder.getView(ViewIds4.iv_icon_delete).setVisibility(View.GONE);
            // Leaving delete mode clears the bean's selection, so entering it again starts with
            // nothing selected.
            fileBean.setSelect(false);
        }
    }
    /**
     * 获取视频时长的方法
     *
     * @param videoPath 视频绝对路径
     * @return 格式化后的时长，失败时为00:00
     */
    public final String formatDuration(String videoPath) {
        String duration;
        // 创建媒体元数据检索对象
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The key gives milliseconds as text; for "95000", integer division yields 95 seconds,
            // which is passed to TimeFormatter.formatSeconds. A missing value makes parseInt
            // throw.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // 时长是ms
           return TimeFormatter.formatSeconds(Integer.parseInt(duration)/1000);
        } catch (Exception e) {
            // Any failure, such as a bad path or missing duration metadata, falls back to this
            // fixed text.
            return "00:00";
        } finally {
            try {
                // Release runs on both the success and failure paths, and any error it raises is
                // ignored so the computed result still returns.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
