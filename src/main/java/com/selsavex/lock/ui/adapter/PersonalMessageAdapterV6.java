/*
 * Fills each system message row with its title, an optional day header, the time and the message
 * content converted from HTML to plain text. Taps on the info area go to a listener set with
 * setMessageItemClickListener.
 */
package com.selsavex.lock.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.SystemMessageBean;

import java.util.List;

import unnamed.DateUtils;

public class PersonalMessageAdapterV6 extends BaseQuickAdapter<SystemMessageBean, BaseViewHolder> {
    private MessageItemClickListener mMessageItemClickListener;

    public PersonalMessageAdapterV6(int layoutResId, @Nullable List<SystemMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SystemMessageBean systemMessageBean) {

        holder.setText(R.id.tv_cloud_title,systemMessageBean.getTitle());
        TextView tvTimeDay=holder.getView(R.id.tv_time_day);
        // The day header is visible only when isSameDay returns true; otherwise it takes no space.
        tvTimeDay.setVisibility(systemMessageBean.isSameDay()?View.VISIBLE:View.GONE);
        // The stored time is multiplied by 1000 before formatting, so it is treated as seconds,
        // e.g. 60 becomes 60000 ms; a null time shows an empty string.
        tvTimeDay.setText(systemMessageBean.getTime()!=null?DateUtils.formatDay(Long.valueOf(systemMessageBean.getTime()*1000L)):"");
        holder.setText(R.id.tv_cloud_time,systemMessageBean.getTime()!=null? DateUtils.formatTime(Long.valueOf(systemMessageBean.getTime()*1000L)):"");
        TextView cloudContent=holder.getView(R.id.tv_cloud_context);
        if(!TextUtils.isEmpty(systemMessageBean.getContent())){
            cloudContent.setVisibility(View.VISIBLE);
            // Html.fromHtml drops tags and decodes entities; the result is flattened to a string
            // and trimmed. Null or empty content hides the view.
            cloudContent.setText(Html.fromHtml(systemMessageBean.getContent(),Html.FROM_HTML_MODE_LEGACY).toString().trim());
        }else{
            cloudContent.setVisibility(View.GONE);
        }

        ConstraintLayout clCloudInfo=holder.getView(R.id.cl_cloud_info);
        // A new listener capturing this row's bean is set on every bind; the field is read at tap
        // time, so a null listener just ignores the tap.
        clCloudInfo.setOnClickListener(v -> {
            if(mMessageItemClickListener!=null){
                mMessageItemClickListener.onMessageItemClick(systemMessageBean);
            }
        });
    }

    public interface MessageItemClickListener{
        void onMessageItemClick(SystemMessageBean messageBean);
    }

    public void setMessageItemClickListener(MessageItemClickListener messageItemClickListener) {
        mMessageItemClickListener = messageItemClickListener;
    }
}
