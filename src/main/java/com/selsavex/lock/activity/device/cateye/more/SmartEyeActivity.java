/*
 * Shows and changes a cat eye's smart monitoring settings: the PIR switch, its linger time, and a
 * link to the default settings screen. onCreate binds the views, wires the clicks, reads the
 * device state from intent JSON, builds the linger options and picker, and then lets the app-wide
 * PIR state override the switch when that state was recorded for the same device. Taps and picker
 * choices send requests through the presenter and open a loading dialog that cannot be cancelled.
 * The WifiListView callbacks close that dialog and then update the screen or show a failure toast.
 * checkDialog belongs to the PIR switch and setDialog to the linger time.
 */
package com.selsavex.lock.activity.device.cateye.more;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.CatEyeInfoBeanResult;
import com.selsavex.lock.utils.greenDao.bean.CateEyeInfoBase;

import java.util.ArrayList;

import unnamed.CateEyePresenter;
import unnamed.DialogHelper3;
import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.Logger2;
import com.bigkoo.pickerview.OptionsPickerView;
import unnamed.ViewIds4;
import unnamed.StringResourceIds3;
import unnamed.WifiListView;

public class SmartEyeActivity extends BaseActivity<WifiListView, CateEyePresenter<WifiListView>> implements View.OnClickListener, WifiListView {
    public ImageView backImage;
    public RelativeLayout lingerLayout;
    public ImageView monitorImage;
    public TextView sdStatusText;
    public TextView wanderText;
    /**
     * 1 means a card is present; any other value blocks the PIR switch and is shown as no card.
     */
    public int sdStatus = 0;
    /**
     * Linger time as the device reports it, with its two parts separated by a comma.
     */
    public String pirWander = "";
    public OptionsPickerView lingerPicker;
    /**
     * First picker column, "1" to "7"; the list at the same index in lingerListOptionsSecond holds
     * that entry's second-column choices.
     */
    public ArrayList<String> lingerFirst = new ArrayList<>();
    public ArrayList<ArrayList<String>> lingerListOptionsSecond = new ArrayList<>();
    /**
     * Last picker choice as "first,second", for example "3,11"; showLoading displays it after a
     * successful set.
     */
    public String selectLinger = "";
    public String gatewayId;
    public String deviceId;
    /**
     * -1 until loadDeviceState reads the device; 1 means on, and any other value is treated as off
     * by the switch.
     */
    public int pirEnable = -1;
    private static String pirStateDeviceId;//the cat eye that the app-wide PIR state belongs to
    public RelativeLayout defaultLayout;
    public CateEyeInfoBase cateEyeInfo = null;

    /**
     * Opened by the linger picker and closed by onRetry, onNetworkError and showLoading.
     */
    public AlertDialog setDialog;
    /**
     * Opened by the PIR switch and closed by hideLoading, onScanError and setSignalLevel.
     */
    public AlertDialog checkDialog;

    public Context context;

    public TextView contentText;



    @Override
    public void onRetry() {
        // Null if no linger request was sent yet, hence the check.
        if(setDialog != null){
            setDialog.dismiss();
        }
        ToastUtils.showShort(getString(StringResourceIds3.set_failed));
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        if(setDialog != null){
            setDialog.dismiss();
        }
        ToastUtils.showShort(getString(StringResourceIds3.set_failed));
    }

    @Override
    public void showLoading() {

        if(setDialog != null){
            setDialog.dismiss();
        }

        if(wanderText != null && !TextUtils.isEmpty(selectLinger)){
            String wanderTemp = selectLinger.replace(",","/");
            wanderText.setText(wanderTemp);
        }

    }

    @Override
    public void hideLoading() {

        if(checkDialog != null){
            checkDialog.dismiss();
        }
        ToastUtils.showShort(StringResourceIds3.smart_check_set_fail);

    }

    @Override
    public void onScanError(Throwable e) {
        if(checkDialog != null){
            checkDialog.dismiss();
        }
        ToastUtils.showShort(StringResourceIds3.smart_check_set_fail);
    }

    @Override
    public void setSignalLevel(int level) {

        if(checkDialog != null){
            checkDialog.dismiss();
        }

        if(level == 1){//开启
            monitorImage.setImageResource(DrawableResources4.iv_open);
            pirEnable = 1;
            MyApplication.getInstance().setPirState(2);
        }else{//关闭
            monitorImage.setImageResource(DrawableResources4.iv_close);
            pirEnable = 0;
            MyApplication.getInstance().setPirState(3);
        }
        // Tags the stored app-wide state with this device so that onCreate applies it only to the
        // same cat eye.
        pirStateDeviceId = deviceId;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_smart_monitor) {//智能监测设置

            // Checked before the ids, so with no card nothing is sent, even if the ids are set.
            if(sdStatus != 1){//无SD卡
                ToastUtils.showShort(StringResourceIds3.please_insert_sd_card);
                return;
            }

            if(!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)){
                // Sends the opposite of the current state; a pirEnable of 0 or -1 both send 1.
                if(pirEnable == 1){//关闭智能监测
                    presenter.setPirEnable(gatewayId,deviceId, MyApplication.getInstance().getUid() , 0);
                    checkDialog = DialogHelper3.getInstance().showLoadingDialog(context, getString(StringResourceIds3.close_pir_enable));
                    checkDialog.setCancelable(false);
                }else{//开启智能监测
                    presenter.setPirEnable(gatewayId,deviceId, MyApplication.getInstance().getUid(), 1);
                    checkDialog = DialogHelper3.getInstance().showLoadingDialog(context, getString(StringResourceIds3.open_pir_enable));
                    checkDialog.setCancelable(false);
                }
            }

        } else if (id == ViewIds4.rl_smart_linger) {//智能监测停留时间设置

            if(lingerPicker != null){
                lingerPicker.show();
            }

        } else if (id == ViewIds4.iv_back) {//智能监测返回

            finish();

        } else if (id == ViewIds4.rl_smart_default) {//智能设置默认设置

            Intent defaultIntent = new Intent(this, CateDefaultActivity.class);
            // Passes on the ids as they are, which may be null if the device info lacked them.
            defaultIntent.putExtra("gatewayId",gatewayId);
            defaultIntent.putExtra("deviceId",deviceId);
            startActivity(defaultIntent);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Views are bound before setupViews, which calls methods on them, and cateEyeInfo is
        // parsed before loadDeviceState, which reads it when the "getCatEyeInfo" extra is empty.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_smart_eye);
        bindViews(getWindow().getDecorView());
        context = this;

        //初始化布局
        setupViews();

        // Read once here; 2 and 3 are the values setSignalLevel stores.
        int open = MyApplication.getInstance().getPirState();
        String catEyeInfoJson = getIntent().getStringExtra("GET_CAT_EYE_INFO_BASE");
        cateEyeInfo = new Gson().fromJson(catEyeInfoJson,CateEyeInfoBase.class);
        Log.e("videopath", "SmartEyeActivity==>cateEyeInfoBase:" + cateEyeInfo);

        //加载猫眼状态
        loadDeviceState();

        //初始化拍照停留时间获取数据
        initLingerPicker();

        // The app-wide PIR state (2 = on, 3 = off) overrides the pirEnable just read from the
        // device info only when it was set for this same cat eye. Any other value keeps the device
        // value.
        boolean sameEye = TextUtils.equals(deviceId, pirStateDeviceId);
        if(sameEye && open == 2){//开启
            pirEnable = 1;
            monitorImage.setImageResource(DrawableResources4.iv_open);
        }else if(sameEye && open == 3){
            pirEnable = 0;
            monitorImage.setImageResource(DrawableResources4.iv_close);
        }

    }

    /**
     * Stores the views that later methods use; setupViews and loadDeviceState depend on these
     * fields being set first.
     */
    public final void bindViews(View parent) {
        contentText = parent.findViewById(ViewIds4.tv_content);
        monitorImage = parent.findViewById(ViewIds4.iv_smart_monitor);
        lingerLayout = parent.findViewById(ViewIds4.rl_smart_linger);
        backImage = parent.findViewById(ViewIds4.iv_back);
        ImageView image = parent.findViewById(ViewIds4.iv_right);
        RelativeLayout smartMonitorLayout = parent.findViewById(ViewIds4.rl_smart_monitor);
        TextView textView = parent.findViewById(ViewIds4.textView);
        ImageView lingerImage = parent.findViewById(ViewIds4.pir_smart_right_linger);
        ImageView defaultImage = parent.findViewById(ViewIds4.pir_smart_right_default);
        defaultLayout = parent.findViewById(ViewIds4.rl_smart_default);
        wanderText = parent.findViewById(ViewIds4.pir_wander);
        sdStatusText = parent.findViewById(ViewIds4.sd_status);

    }


    @Override
    public CateEyePresenter<WifiListView> createPresenter() {
        return new CateEyePresenter<>();
    }

    public final void loadDeviceState(){

        // Two sources: a CatEyeInfoBeanResult JSON in this extra, or, when it is empty, the
        // CateEyeInfoBase parsed in onCreate.
        String catEyeDevice = getIntent().getStringExtra("getCatEyeInfo");

        if(TextUtils.isEmpty(catEyeDevice)){
            sdStatus = cateEyeInfo.getSdStatus();
            pirWander = cateEyeInfo.getPirWander();
            gatewayId = cateEyeInfo.getGwid();
            deviceId = cateEyeInfo.getDeviceId();
            pirEnable = cateEyeInfo.getPirEnable();
        }else {
            CatEyeInfoBeanResult catEyeInfoBeanResult = new Gson().fromJson(catEyeDevice,CatEyeInfoBeanResult.class);
            if(catEyeInfoBeanResult != null){
                sdStatus = catEyeInfoBeanResult.getReturnData().getSdStatus();
                pirWander = catEyeInfoBeanResult.getReturnData().getPirWander();
                // The ids come from the top level of the result, while the SD, linger and PIR
                // values come from its return data.
                gatewayId = catEyeInfoBeanResult.getGwId();
                deviceId = catEyeInfoBeanResult.getDeviceId();
                pirEnable = catEyeInfoBeanResult.getReturnData().getPirEnable();
            }
        }

        if(sdStatusText != null && wanderText != null && monitorImage != null){
            if(sdStatus == 1){
                sdStatusText.setText(getString(StringResourceIds3.have));
                if(pirEnable == 1){//智能监测开启
                    monitorImage.setImageResource(DrawableResources4.iv_open);
                }else{//智能监测关闭
                    monitorImage.setImageResource(DrawableResources4.iv_close);
                }
            }else{
                sdStatusText.setText(getString(StringResourceIds3.no));
                // With no card, a device that reports PIR on is told to turn it off, but the local
                // pirEnable and icon are left unchanged.
                if(pirEnable == 1){//智能监测开启
                    //无卡，智能监测便关闭
                    presenter.setPirEnable(gatewayId,deviceId, MyApplication.getInstance().getUid() , 0);
                }
            }

            if(!TextUtils.isEmpty(pirWander)){
                // For example, "3,10" is shown as "3/10"; an empty value hides the whole linger
                // row instead.
                String wanderTemp = pirWander.replace(",","/");
                wanderText.setText(wanderTemp);
            }else{
                lingerLayout.setVisibility(View.GONE);
            }
        }

        // Entries are appended without clearing, so each call adds another full set; onCreate
        // calls this once.
        initLingerOptions();

    }

    public final void setupViews() {

        contentText.setText(getString(StringResourceIds3.smart_monitor));//标题
        monitorImage.setOnClickListener(this);//智能监测
        lingerLayout.setOnClickListener(this);//智能监测停留时间
        backImage.setOnClickListener(this);//返回
        defaultLayout.setOnClickListener(this);//智能监测默认设置

    }

    public final void initLingerPicker(){

        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 indexes lingerFirst and option2 indexes the inner list for that row;
                // for example, 2 and 4 give "3" and "11", so the result is "3,11".
                String labelFirst = lingerFirst.get(options1);
                String labelSecond = lingerListOptionsSecond.get(options1).get(option2);
                selectLinger = labelFirst + "," + labelSecond;

                // Without both ids nothing is sent and no dialog opens, but selectLinger still
                // keeps the choice.
                if(!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(selectLinger)){
                    Logger2.log("进入了正在设置");
                    presenter.setLingerTime(MyApplication.getInstance().getUid(), gatewayId,deviceId, selectLinger);
                    setDialog = DialogHelper3.getInstance().showLoadingDialog(context, getString(StringResourceIds3.take_effect_be_being));
                    setDialog.setCancelable(false);
                }

            }
        });

        builder.setTitleText(getString(StringResourceIds3.pir_linger));

        builder.setTextSize(20);
        builder.setDividerColor(0xffCCCCCC);
        // Starts on the first entry, "1", and on the second choice in its list, "4".
        builder.setSelectOptions(0, 1);
        // 设置背景色
        builder.setBackgroundColor(0xFFFFFFFF);
        // 设置字体颜色
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.parseColor("#999999"));
        builder.setCancelColor(Color.parseColor("#999999"));
        builder.setTitleBgColor(0xFFFFFFFF);
        builder.setSubmitText(getString(StringResourceIds3.confirm));
        builder.setLabelText("");
        builder.setCyclic(false);
        builder.setLabels(getString(StringResourceIds3.next), getString(StringResourceIds3.second_time), getString(StringResourceIds3.second_time));

        lingerPicker = builder.build();
        // Takes the two lists filled by initLingerOptions, which must already hold their entries
        // when this runs.
        lingerPicker.setPicker(lingerFirst , lingerListOptionsSecond);

    }

    public final void initLingerOptions(){

        lingerFirst.add("1");
        lingerFirst.add("2");
        lingerFirst.add("3");
        lingerFirst.add("4");
        lingerFirst.add("5");
        lingerFirst.add("6");
        lingerFirst.add("7");

        ArrayList<String> arrayList3 = new ArrayList<>();
        // Row n of the first column, from 1 to 7, allows values from 2n+1 to 15: "1" allows 3 to
        // 15 (13 entries) and "7" allows only 15.
        for (int i = 3; i <= 15 ; i++) {
            arrayList3.add(i + "");
        }

        ArrayList<String> arrayList5 = new ArrayList<>();
        for (int i = 5; i <= 15 ; i++) {
            arrayList5.add(i + "");
        }

        ArrayList<String> arrayList7 = new ArrayList<>();
        for (int i = 7; i <= 15 ; i++) {
            arrayList7.add(i + "");
        }

        ArrayList<String> arrayList9 = new ArrayList<>();
        for (int i = 9; i <= 15 ; i++) {
            arrayList9.add(i + "");
        }

        ArrayList<String> arrayList11 = new ArrayList<>();
        for (int i = 11; i <= 15 ; i++) {
            arrayList11.add(i + "");
        }

        ArrayList<String> arrayList13 = new ArrayList<>();
        for (int i = 13; i <= 15 ; i++) {
            arrayList13.add(i + "");
        }

        ArrayList<String> arrayList15 = new ArrayList<>();
        arrayList15.add(15 + "");

        // The order must match lingerFirst, because the picker pairs the two lists by index.
        lingerListOptionsSecond.add(arrayList3);
        lingerListOptionsSecond.add(arrayList5);
        lingerListOptionsSecond.add(arrayList7);
        lingerListOptionsSecond.add(arrayList9);
        lingerListOptionsSecond.add(arrayList11);
        lingerListOptionsSecond.add(arrayList13);
        lingerListOptionsSecond.add(arrayList15);

    }


}
