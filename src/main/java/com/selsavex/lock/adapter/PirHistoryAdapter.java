/*
 * Binds PIR history entries, where each item string is both the displayed time text and the key
 * for stored paths. The image comes from the download path stored under the key plus
 * "IMG_DOWNLOAD_SUC". A marker view is shown unless a local path is stored under the key itself.
 */
package com.selsavex.lock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.SpUtils;
import unnamed.ViewIds4;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PirHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Context passed to Glide; set only by the two-argument constructor.
     */
    public Context context = null;

    public PirHistoryAdapter(Context context, List<String> data) {
        // 布局
        super(LayoutRes.pir_history_single_entry, data);

        this.context = context;
    }


    /**
     * This constructor leaves the data list to the base class and leaves context unset.
     */
    public PirHistoryAdapter() {
        // 布局
        super(LayoutRes.pir_history_single_entry);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String imgPath) {
        baseViewHolder.setText(ViewIds4.pir_img_time, imgPath);
        String localPath = (String) SpUtils.getShareData(imgPath, "");
        // Both lookups default to "", so a key with nothing stored gives an empty path.
        String downLoadPath = (String) SpUtils.getShareData(imgPath + "IMG_DOWNLOAD_SUC", "");

        // The same default drawable serves as placeholder and error image, so a missing or failed
        // download looks like a not-yet-loaded one.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(DrawableResources4.pir_history_item_default)

                .error(DrawableResources4.pir_history_item_default)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(context)

                .load(downLoadPath)
                .apply(requestOptions)
                .into((ImageView) baseViewHolder.getView(ViewIds4.pir_img_icon));


        // INVISIBLE keeps the marker's space, so rows line up whether or not a local copy is
        // recorded.
        if (!TextUtils.isEmpty(localPath)) {
            baseViewHolder.getView(ViewIds4.pir_history_tv_cicle).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(ViewIds4.pir_history_tv_cicle).setVisibility(View.VISIBLE);
        }
    }
}
