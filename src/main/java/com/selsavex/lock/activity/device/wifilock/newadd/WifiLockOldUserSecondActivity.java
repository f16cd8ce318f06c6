/*
 * Second step of adding a Wi-Fi lock for a user who already has one: it plays a hint animation
 * and, on "next", saves the phone's current Wi-Fi name and raw connection data to shared
 * preferences, then picks the next screen by module type. onCreate reads the type from the
 * launching intent and binds the views before starting the animation, and the click handler later
 * reads that stored type. A null type or "WiFi" goes to the Wi-Fi scan screen, "WiFi&BLE" goes to
 * the Bluetooth scan screen, and any other value only shows a toast.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import unnamed.ByteUtils;
import unnamed.Logger;
import unnamed.SpUtil;
import unnamed.WifiInfoConverter;

/**
 * 用户已有wifi锁,添加第二步
 */
public class WifiLockOldUserSecondActivity extends BaseAddToApplicationActivity {


    /**
     * Looked up in bindView from the decor view; onCreate casts ivAnim's background to an
     * AnimationDrawable.
     */
    private ImageView back;
    private ImageView help;
    private TextView head;
    private TextView notice;
    private ImageView ivAnim;
    private TextView buttonNext;

    /**
     * Set once in onCreate from the "wifiModelType" intent extra; null when the extra is absent.
     */
    private String wifiModelType;//wifi锁类型


    /**
     * Same views as back, help and buttonNext, kept as plain View only to attach click listeners.
     */
    private View mBack, mHelp, mButtonNext;

    /**
     * bind view
     */
    private void bindView(View viewById) {
        back = (ImageView) viewById.findViewById(R.id.back);
        help = (ImageView) viewById.findViewById(R.id.help);
        head = (TextView) viewById.findViewById(R.id.head);
        notice = (TextView) viewById.findViewById(R.id.notice);
        ivAnim = (ImageView) viewById.findViewById(R.id.iv_anim);
        buttonNext = (TextView) viewById.findViewById(R.id.button_next);

        mBack = viewById.findViewById(R.id.back);
        mHelp = viewById.findViewById(R.id.help);
        mButtonNext = viewById.findViewById(R.id.button_next);

        // All three listeners go through the single onClick, which dispatches on the view id.
        mBack.setOnClickListener(view -> onClick(view));
        mHelp.setOnClickListener(view -> onClick(view));
        mButtonNext.setOnClickListener(view -> onClick(view));
    }


    /**
     * 点击事件
     *
     * @param view
     */
    private void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.help) {
            Intent intent = new Intent(WifiLockOldUserSecondActivity.this, WifiLockHelpActivity.class);
            startActivity(intent);

        } else if (i == R.id.button_next) {//点击了下一步
            // Runs before navigation so the next screen can read the saved network name from
            // preferences.
            saveWifiName();
            //处理是蓝牙版本还是自研发模块版本,如果是wifi版本,继续请求数据,如果是蓝牙版本,需要请求蓝牙一步
            Logger.e("--Acme--" + "wifiModelType==" + "：" + wifiModelType);
            // A null type falls into the else branch, so a missing extra is handled like plain
            // "WiFi".
            if (wifiModelType != null && !wifiModelType.equals("WiFi")) {
                if(wifiModelType.equals("WiFi&BLE")){
                    //需要请求蓝牙
                    Intent intent = new Intent(WifiLockOldUserSecondActivity.this,WifiLockAddNewScanBLEActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtils.showShort(getResources().getString(R.string.unknown_mod_type));
                }
            }else{
                Intent intent = new Intent(WifiLockOldUserSecondActivity.this, WifiLockAddNewScanActivity.class);
                startActivity(intent);
            }

        }
    }

    private void saveWifiName() {
        // Uses the context held by LanguageUtil; getConnectionInfo describes the network the phone
        // is currently on.
        WifiInfo wifiInfo = ((WifiManager) LanguageUtil.mContext.getSystemService(WIFI_SERVICE)).getConnectionInfo();
        String connectName = null;
        if (wifiInfo != null) {
            connectName = wifiInfo.getSSID();
        }
        Logger.e("--Acme--" + "获取到的ssid：" + connectName);//错误的数据："<unknown ssid>"如果手机wifi开关是打开的,但是没有连接任何的wifi就会出现这个问题
        // A null or empty SSID clears the stored name but leaves the stored original data
        // untouched.
        if (TextUtils.isEmpty(connectName)) {
            SpUtil.put("wifiLockConnectName", "");
            return;
        }

        // Android wraps readable SSIDs in quotes, so "\"Home\"" becomes "Home"; an SSID without
        // quotes is kept as it is.
        if (connectName.startsWith("\"") && connectName.endsWith("\"")) {//刚还处理为带双引号的，把双引号去除
            connectName = connectName.substring(1, connectName.length() - 1);
        }
        //手机或者模块ap出现，无法正常获取wifi名称，如果是模块ap被获取到，保持之前的值
        if(connectName.equals("selsavex_AP") || "<unknown ssid>".equals(connectName)){
            if(!connectName.equals("selsavex_AP")){
                SpUtil.put("wifiLockConnectName", "");
            }
        }else{
            SpUtil.put("wifiLockConnectName", connectName);

            // The raw connection info is saved as a hex string next to the name, and only for a
            // real network.
            byte[] bytes = WifiInfoConverter.toBytes(wifiInfo);
            Logger.e("获取到的   byte数据是    "+ByteUtils.toHexString(bytes));
            SpUtil.put("wifiLockConnectOriginalData", ""+ByteUtils.toHexString(bytes));
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_old_user_second);
        wifiModelType = getIntent().getStringExtra("wifiModelType");
        bindView(getWindow().getDecorView());

        //播放动画
        AnimationDrawable animation = (AnimationDrawable) ivAnim.getBackground();
        animation.start();

    }

}
