/*
 * Binds each alarm record of a video lock into a timeline row with time, day heading, connectors,
 * a thumbnail, a play icon and the alarm type text from RecordTypeUtils. The WifiLockInfo given at
 * construction picks the thumbnail's corner radius through its function set, and a
 * VideoRecordListener receives thumbnail taps. Connector height comes from a dimension cached in
 * lineHeight and is shortened for doorbell rows without a picture.
 */
package com.selsavex.lock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock2.R;

import java.util.List;

import unnamed.CornerRadiusTransform;
import unnamed.DateUtils;
import unnamed.FunctionSupport;
import unnamed.RecordTypeUtils;

/**
 * 可视锁警报记录的适配器
 */
public class WifiLockVistorIAdapter extends BaseQuickAdapter<WifiVideoLockAlarmRecord, BaseViewHolder> {

    List<WifiVideoLockAlarmRecord> data;

    private VideoRecordListener mListener;
    private WifiLockInfo wifiLockInfo;
    private float lineHeight = 0;
    /**
     * The listener may be null or replaced later through setVideoRecordCallBackLinstener; every
     * call to it is null-checked.
     */
    public WifiLockVistorIAdapter(WifiLockInfo lockInfo, @Nullable List<WifiVideoLockAlarmRecord> data, VideoRecordListener listener) {
        super(R.layout.item_wifi_lock_vistor_record, data);
        this.data = data;
        mListener = listener;
        wifiLockInfo = lockInfo;
    }

    @Override
    public void convert(BaseViewHolder helper, WifiVideoLockAlarmRecord item) {
        boolean isFirst = item.isFirst();
        boolean isLast = item.isLast();
        int size = getData().size();
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_day_time = helper.getView(R.id.tv_day_time);
        // The time arrives as a string of seconds; Long.parseLong throws NumberFormatException
        // when it is null or not numeric, so each record must carry a numeric time.
        String formatTime = DateUtils.formatTime(Long.parseLong(item.getTime()) * 1000);
        tv_time.setText(TextUtils.isEmpty(formatTime) ? "" : formatTime);
        tv_day_time.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        String dayTime = item.getDayTime();
        if (!TextUtils.isEmpty(dayTime)) {
            tv_day_time.setText("" + (dayTime.equals(DateUtils.getToday()) ? mContext.getString(R.string.today) : dayTime));
        }
        int position = helper.getLayoutPosition();
        helper.getView(R.id.view_top).setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.view_bottom).setVisibility(position == (size - 1) || isLast ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.driver).setVisibility(isLast ? View.VISIBLE : View.GONE);

        ImageView ivContent = helper.getView(R.id.iv_content);
        ImageView ivPlay = helper.getView(R.id.iv_paly);
        ImageView iv = helper.getView(R.id.iv);
        ViewGroup rlPic = helper.getView(R.id.rl_pic);
        if (item.getThumbUrl() != null && !item.getThumbUrl().isEmpty()) {
            rlPic.setVisibility(View.VISIBLE);
            // A lock whose function set contains code 116 gets corner radius 270 on the thumbnail,
            // other locks 90; both show the default image while loading or on error.
            if (FunctionSupport.hasFunctionCode(wifiLockInfo.getFunctionSet(), 116)) {
                Glide.with(mContext).load(item.getThumbUrl()).apply(new RequestOptions().error(R.mipmap.img_video_lock_default).placeholder(R.mipmap.img_video_lock_default).dontAnimate().transform(new CornerRadiusTransform(270.0F))).into(ivContent);
            } else {
                Glide.with(mContext).load(item.getThumbUrl()).apply(new RequestOptions().error(R.mipmap.img_video_lock_default).placeholder(R.mipmap.img_video_lock_default).dontAnimate().transform(new CornerRadiusTransform(90.0F))).into(ivContent);
            }
        } else {
            // Without a usable thumbnail URL the picture area is hidden only when the URL and the
            // file name are both null; an empty URL or a present file name keeps it visible with
            // the default image.
            if (item.getThumbUrl() == null && item.getFileName() == null) {
                rlPic.setVisibility(View.GONE);
            } else {
                rlPic.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(R.mipmap.img_video_lock_default).into(ivContent);
        }
        // hasTxVideo needs both a positive start time and a positive video length; the play icon
        // also shows when the thumbnail state is set and a file name exists.
        boolean hasTxVideo = item.getStartTime() > 0 && item.getVedioTime() > 0;
        if ((item.isThumbState() && item.getFileName() != null)
                || hasTxVideo) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        // The dp_72 dimension is read from resources on the first bind and reused for every later
        // row.
        if (lineHeight == 0){
            lineHeight = iv.getContext().getResources().getDimension(R.dimen.dp_72);
        }
        float lHeight = lineHeight;
        // Type 96 rows use the doorbell icon, and when their picture area is gone the bottom
        // connector is a third of the cached height, e.g. 216 pixels becomes 72.
        if (item.getType() == 96){
            iv.setImageResource(R.mipmap.lock_doorbell);
            if (rlPic.getVisibility() == View.GONE){
                lHeight /=3;
            }
        }else {
            iv.setImageResource(R.mipmap.bluetooth_common_icon);
        }
        // The height is written on every bind, so a recycled row that was shortened for a doorbell
        // record gets the full height back.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.view_bottom).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = (int) lHeight;
            helper.getView(R.id.view_bottom).setLayoutParams(layoutParams);
        }

        String content = RecordTypeUtils.getAlarmTypeText(item.getType(), mContext);

        TextView tv_right = helper.getView(R.id.tv_right);
        tv_right.setText("" + content);

        // A new listener is set per bind, capturing this record and its hasTxVideo result;
        // onPlayVideo fires when the file date is non-empty or hasTxVideo is true, and
        // onRecordClick then fires on every tap.
        ivContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getFileDate() != null && !item.getFileDate().isEmpty()){
                    if (mListener != null) {
                        mListener.onPlayVideo(item);
                    }
                }else if (hasTxVideo){
                    if (mListener != null ) {
                        mListener.onPlayVideo(item);
                    }
                }
                if (mListener != null) {
                    mListener.onRecordClick(item);
                }

            }
        });
    }

    public void setVideoRecordCallBackLinstener(VideoRecordListener listener) {
        mListener = listener;
    }

    public interface VideoRecordListener {
        void onPlayVideo(WifiVideoLockAlarmRecord item);

        void onRecordClick(WifiVideoLockAlarmRecord item);
    }

}
