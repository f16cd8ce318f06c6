/*
 * Binds recording entries: each row shows the creation time formatted as date and time, a Glide
 * thumbnail of the media path, a play icon unless the media type is 2, and a marker. The marker is
 * hidden when a local path is stored under the item's name plus "RECORDINGTAG". All rows share the
 * adapter's single SimpleDateFormat and context fields.
 */
package com.selsavex.lock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.utils.db.MediaItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.SpUtils;
import unnamed.ViewIds4;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RecordingAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {
    /**
     * One formatter is reused for every row and uses the device's default locale and time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Context context = null;

    public RecordingAdapter(Context context, List<MediaItem> data) {
        // 布局
        super(LayoutRes.recording_single_entry, data);

        // Context for Glide; only this constructor sets it.
        this.context = context;
    }


    /**
     * Leaves the data list to the base class and context unset.
     */
    public RecordingAdapter() {
        // 布局
        super(LayoutRes.recording_single_entry);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MediaItem recordingItem) {
        // createTime must be a decimal string of epoch milliseconds, as new Date(long) expects;
        // any non-numeric value makes parseLong throw.
        long curTimeStamp = Long.parseLong(recordingItem.getCreateTime());

        String recordingPath = recordingItem.getPath();

        // The lookup key is the item's name plus "RECORDINGTAG", and it defaults to "" when
        // nothing is stored.
        String localPath = (String) SpUtils.getShareData(recordingItem.getName() + "RECORDINGTAG", "");


        Date date = new Date(curTimeStamp);
        String dateFormatStr = dateFormat.format(date);
        baseViewHolder.setText(ViewIds4.pir_img_time, dateFormatStr);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(DrawableResources4.pre_video_image)

                .error(DrawableResources4.pre_video_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)

                .load(recordingPath)
                .apply(requestOptions)
                .into((ImageView)baseViewHolder.getView(ViewIds4.pir_img_icon));

        int flag = recordingItem.getMediaType();
        // Only media type 2 hides the play icon; every other value, including unknown ones, shows
        // it.
        if(flag == 2){
            baseViewHolder.getView(ViewIds4.recording_play_icon).setVisibility(View.GONE);

        }else{
            baseViewHolder.getView(ViewIds4.recording_play_icon).setVisibility(View.VISIBLE);
        }


        // INVISIBLE rather than GONE keeps the row layout fixed whether or not a local path is
        // stored.
        if (!TextUtils.isEmpty(localPath)) {
            baseViewHolder.getView(ViewIds4.pir_history_tv_cicle).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(ViewIds4.pir_history_tv_cicle).setVisibility(View.VISIBLE);
        }
    }
}
