/*
 * Manages two lists, passwords and fingerprints, and an app notification switch. Each list is a
 * vertical RecyclerView whose adapter is built over a field list, and tapping a row opens
 * GatewayStressWarnDetailActivity with that item as an extra. The switch state is stored through
 * SpUtils under "app_notification_status" and mirrored in isOpen. initNotification reads it at
 * start, and onClick flips the icon, the stored value and isOpen together. onCreate binds views,
 * sets listeners, builds the adapters, loads the switch, then adds one entry to each list.
 */
package com.selsavex.lock.activity.device.gatewaylock.stress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.GatewayStressFingerprintAdapter;
import com.selsavex.lock.adapter.GatewayStressPasswordAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;
import com.selsavex.lock.publiclibrary.http.postbean.AddPasswordBean;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.SpUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayStressPasswordManagerActivity extends BaseAddToApplicationActivity implements View.OnClickListener {


    public ImageView ivBack;
    public TextView tvContent;
    public RecyclerView recycleviewPassword;
    public LinearLayout llAddPassword;
    public LinearLayout llAddFingerprint;
    public RecyclerView recycleviewFingerprint;
    public ImageView ivAppNotification;
    public RelativeLayout rlAppNotification;
    //密码
    public List<ForeverPassword> mPasswords = new ArrayList<>();

    public GatewayStressPasswordAdapter mPasswordAdapter;
    //指纹
    public List<GetPasswordResult.DataBean.Fingerprint> mFingerprints = new ArrayList<>();
    public GatewayStressFingerprintAdapter mFingerprintAdapter;
    /**
     * Starts true but is overwritten by initNotification. It must match the stored value, because
     * the toggle decides what to write from this field alone.
     */
    public boolean isOpen = true;

    public final void initView(View decorView) {
        ivBack = decorView.findViewById(ViewIds4.iv_back);
        tvContent = decorView.findViewById(ViewIds4.tv_content);
        recycleviewPassword = decorView.findViewById(ViewIds4.recycleview_password);
        llAddPassword = decorView.findViewById(ViewIds4.ll_add_password);
        llAddFingerprint = decorView.findViewById(ViewIds4.ll_add_fingerprint);
        recycleviewFingerprint = decorView.findViewById(ViewIds4.recycleview_fingerprint);
        ivAppNotification = decorView.findViewById(ViewIds4.iv_app_notification);
        rlAppNotification = decorView.findViewById(ViewIds4.rl_app_notification);
    }


    /**
     * Needs the RecyclerViews from initView. The adapters must exist before onCreate adds entries
     * and calls notifyDataSetChanged on them.
     */
    public final void initData() {
        mPasswordAdapter = new GatewayStressPasswordAdapter(mPasswords,LayoutRes.item_gateway_stress_password);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleviewPassword.setLayoutManager(linearLayoutManager);
        recycleviewPassword.setAdapter(mPasswordAdapter);
        mPasswordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GatewayStressPasswordManagerActivity.this, GatewayStressWarnDetailActivity.class);
                // A password tap sends an AddPasswordBean.Password built from 1 and the item under
                // "toPwdDetail", plus its create time as a separate extra.
                intent.putExtra("toPwdDetail", new AddPasswordBean.Password(1, mPasswords.get(position)));
                intent.putExtra("createTime", mPasswords.get(position).getCreateTime());
                startActivity(intent);
            }
        });
        mFingerprintAdapter = new GatewayStressFingerprintAdapter(mFingerprints,LayoutRes.item_gateway_stress_fingerprint);
        recycleviewFingerprint.setLayoutManager(new LinearLayoutManager(this));
        recycleviewFingerprint.setAdapter(mFingerprintAdapter);
        mFingerprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GatewayStressPasswordManagerActivity.this, GatewayStressWarnDetailActivity.class);
                // A fingerprint tap sends the Fingerprint object itself under "passwordNick", with
                // no create time extra.
                intent.putExtra("passwordNick", mFingerprints.get(position));
                startActivity(intent);
            }
        });
    }

    public final void initNotification() {
       // Defaults to TRUE when nothing is stored, so on first use the icon shows open.
       isOpen = (Boolean) SpUtils.getShareData("app_notification_status", Boolean.TRUE);
       if(isOpen){
           ivAppNotification.setImageResource(DrawableResources4.iv_open);
       }else {
           ivAppNotification.setImageResource(DrawableResources4.iv_close);
       }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.ll_add_password) {
            startActivity(new Intent(this, GatewayStressPasswordAddActivity.class));
        } else if (id == ViewIds4.ll_add_fingerprint) {
            // adding a fingerprint is not handled here
        } else if (id == ViewIds4.rl_app_notification) {
            // Writes the opposite of the current state, then flips isOpen. For example, with
            // isOpen true the icon becomes iv_close, FALSE is stored, and isOpen becomes false.
            if(isOpen){
                ivAppNotification.setImageResource(DrawableResources4.iv_close);
                SpUtils.putShareData("app_notification_status", Boolean.FALSE);
            }else {
                ivAppNotification.setImageResource(DrawableResources4.iv_open);
                SpUtils.putShareData("app_notification_status", Boolean.TRUE);
            }
            isOpen = !isOpen;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_gateway_stress_password_manager);
        View decorView = getWindow().getDecorView();
        initView(decorView);
        //标题
        tvContent.setText(getString(StringResourceIds3.stress_warn));
        ivBack.setOnClickListener(this);
        //点击事件
        llAddPassword.setOnClickListener(this);
        llAddFingerprint.setOnClickListener(this);
        rlAppNotification.setOnClickListener(this);
        // Runs after initView, because both initData and initNotification use views it binds.
        initData();
        //加载通知开关
        initNotification();


        // Each add is followed by notifyDataSetChanged on its adapter so the new row appears.
        mPasswords.add(new ForeverPassword("fff","fff",1));
        mPasswordAdapter.notifyDataSetChanged();
        mFingerprints.add(new GetPasswordResult.DataBean.Fingerprint("fff","fff",1L));
        mFingerprintAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.log("密码管理界面  onResume()   ");
    }
}
