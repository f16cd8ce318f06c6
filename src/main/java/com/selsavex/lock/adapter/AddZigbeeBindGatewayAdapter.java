/*
 * Binds one row per Zigbee gateway: nickname, admin id and gateway id, an online or offline look,
 * and either a selection checkbox (for admins) or an authorization label (for non-admins). Online
 * state is checked first, and the admin check then settles what the select icon shows.
 */
package com.selsavex.lock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.deviceAdd.AddZigbeeBindGatewayBean;
import com.selsavex.lock2.R;

import java.util.List;

public class AddZigbeeBindGatewayAdapter extends BaseQuickAdapter<AddZigbeeBindGatewayBean, BaseViewHolder> {
    public AddZigbeeBindGatewayAdapter(@Nullable List<AddZigbeeBindGatewayBean> data) {
        super(R.layout.zigbee_bindgateway_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddZigbeeBindGatewayBean item) {
        helper.setText(R.id.nickname,item.getNickName());
        helper.setText(R.id.admin,item.getAdminId());
        helper.setText(R.id.gateway_id,item.getGatewayId());

        // Only 0 is treated as offline; any other value takes the online branch.
        if(item.getIsOnLine()==0){
            //离线
            helper.setImageResource(R.id.gateway_online_img,R.mipmap.wifi_disconnect);
            helper.setText(R.id.gateway_online_text,R.string.offline);

            helper.setTextColor(R.id.gateway_online_text, ContextCompat.getColor(MyApplication.getInstance(), R.color.c999999));
            helper.setImageResource(R.id.gateway_img,R.mipmap.gateway_detail_offline);
            // For an admin row this icon is set again below from isSelect, so this line only lasts
            // for non-admin rows, where the icon is hidden anyway.
            helper.setImageResource(R.id.gateway_select,R.mipmap.choose_no);

        }else{
            helper.setImageResource(R.id.gateway_online_img,R.mipmap.wifi_connect);
            helper.setText(R.id.gateway_online_text,R.string.online);
            helper.setImageResource(R.id.gateway_img,R.mipmap.gateway_detail_lock);
            helper.setTextColor(R.id.gateway_online_text, ContextCompat.getColor(MyApplication.getInstance(), R.color.c1F96F7));
        }
        // Only 1 marks an admin. Admins see the select icon, checked or unchecked from isSelect,
        // while the authorization label is hidden but still takes up its space.
        if(item.getIsAdmin()==1){
            //是管理员
            ImageView imageView= (ImageView) helper.getView(R.id.gateway_select);
            TextView authotView=helper.getView(R.id.gateway_authorization);
            imageView.setVisibility(View.VISIBLE);
            authotView.setVisibility(View.INVISIBLE);
            if(item.isSelect()){
                helper.setImageResource(R.id.gateway_select,R.mipmap.choose_yes);
            }else{
                helper.setImageResource(R.id.gateway_select,R.mipmap.choose_no);
            }
        }else{
            //不是管理员
            ImageView imageView= (ImageView) helper.getView(R.id.gateway_select);
            TextView authotView=helper.getView(R.id.gateway_authorization);
            imageView.setVisibility(View.INVISIBLE);
            authotView.setVisibility(View.VISIBLE);
        }


    }
}
