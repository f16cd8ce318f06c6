/*
 * Lets the user write and read two settings of a gateway lock, its arming mode and its AM value,
 * through GatewayLockSettingPresenter. The gateway and device ids come from the launching Intent,
 * and every click passes them together with the current user's uid. Each set action parses a whole
 * number from its input before calling the presenter, while each read action calls it directly.
 * Results come back through the IGatewayLockSettingView callbacks, which this activity implements:
 * reads write the value into a status view and every outcome shows a toast.
 */
package com.selsavex.lock.activity.device.gatewaylock.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import unnamed.GatewayLockSettingPresenter;
import unnamed.IGatewayLockSettingView;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.LayoutRes;

/*
    网关锁布防、反锁设置
 */
public class GatewayLockSettingActivity extends BaseActivity<IGatewayLockSettingView, GatewayLockSettingPresenter<IGatewayLockSettingView>> implements IGatewayLockSettingView {

    /**
     * The status views are found by the same ids as the two read buttons, so a successful read
     * writes its result into the view that was clicked.
     */
    public TextView armLockStatus,amStatus;
    public EditText armLockInput,amInput;
    public View setArmLockButton,setAmButton,getArmLockButton,getAmButton;
    /**
     * The last values parsed from the inputs. Each set click parses its input before
     * sending.
     */
    public int armLockValue,amValue;
    /**
     * Read from the launching Intent; getStringExtra yields null for an absent key, and these
     * values go unchanged into every presenter call.
     */
    public String gatewayId,deviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_demo);
        // Views are bound before the extras are read, but clicks cannot arrive until onCreate
        // returns, so both ids are set before any handler runs.
        initViews(getWindow().getDecorView());
        //从Intent获取数据
        readIntentExtras();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        gatewayId = intent.getStringExtra("gatewayId");
        deviceId = intent.getStringExtra("deviceId");
    }

    public final void initViews(View decorView) {
        // These look up the same ids as setArmLockButton and setAmButton below, so they refer to
        // the same views.
        TextView showSetArm = decorView.findViewById(ViewIds4.setArmLocked);
        TextView showSetAm = decorView.findViewById(ViewIds4.setAM);
        armLockStatus = decorView.findViewById(ViewIds4.getArmLocked);
        amStatus = decorView.findViewById(ViewIds4.getAM);
        armLockInput = decorView.findViewById(ViewIds4.input_armlock);
        amInput = decorView.findViewById(ViewIds4.input_AM);

        setArmLockButton = decorView.findViewById(ViewIds4.setArmLocked);
        setAmButton = decorView.findViewById(ViewIds4.setAM);
        getArmLockButton = decorView.findViewById(ViewIds4.getArmLocked);
        getAmButton = decorView.findViewById(ViewIds4.getAM);

        // All four buttons share one handler, which tells them apart by view id.
        setArmLockButton.setOnClickListener((View v) -> onViewClicked(v));

        setAmButton.setOnClickListener((View v) -> onViewClicked(v));

        getArmLockButton.setOnClickListener((View v) -> onViewClicked(v));

        getAmButton.setOnClickListener((View v) -> onViewClicked(v));
    }

    /**
     * The set branches parse their input first and stop on failure; the read branches call the
     * presenter straight away with the uid and the two ids.
     */
    public final void onViewClicked(View view) {
        int id = view.getId();
        if(id == ViewIds4.setArmLocked){    //设置布防模式
            try {
                // Text is trimmed before parsing, e.g. " 3 " becomes 3 and is sent; empty or
                // non-numeric text throws NumberFormatException, shows the arm-failed toast and
                // leaves armLockValue as it was.
                armLockValue = Integer.parseInt(armLockInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showShort(getResources().getString(StringResourceIds3.arm_failed));
                return;
            }
            mPresenter.setArmLocked(MyApplication.getInstance().getUid(), gatewayId, deviceId, armLockValue);

        }else if(id == ViewIds4.setAM){ //设置反锁
            try {
                // Same rule as the arming branch; on a parse failure the set-AM-failed toast shows
                // and setAM is not called.
                amValue = Integer.parseInt(amInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showShort(getResources().getString(StringResourceIds3.failed_to_set_am));
                return;
            }
            mPresenter.setAM(MyApplication.getInstance().getUid(), gatewayId, deviceId, amValue);

        }else if(id == ViewIds4.getArmLocked){  //读取布防信息

            mPresenter.getArmLocked(MyApplication.getInstance().getUid(), gatewayId, deviceId);
        }else if(id == ViewIds4.getAM){     //读取反锁信息
            mPresenter.getAM(MyApplication.getInstance().getUid(), gatewayId, deviceId);
        }
    }

    @Override
    public void getAMSuccess(int value) {
        // Skips the text update if the view was not found, but still shows the success toast.
        if(amStatus != null){
            amStatus.setText(getResources().getString(StringResourceIds3.am_is) + value);
        }
        ToastUtils.showShort(getResources().getString(StringResourceIds3.get_am_success));
    }

    @Override
    public void getArmLockedSuccess(int armedValue) {
        if(armLockStatus != null){
            armLockStatus.setText(getResources().getString(StringResourceIds3.when_armed) + armedValue);
        }
        ToastUtils.showShort(getResources().getString(StringResourceIds3.get_armed_successfully));
    }

    /**
     * Each throwable callback shows a fixed message for its operation; the throwable itself is not
     * shown to the user.
     */
    @Override
    public void setArmLockedThrowable(Throwable throwable) {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.arming_exception));
    }

    @Override
    public void getArmLockedThrowable(Throwable throwable) {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.get_arming_exception));
    }

    @Override
    public void getArmLockedFailed() {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.get_arming_failed));
    }

    @Override
    public void setArmLockedSuccess() {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.set_defense_mode_success));
    }

    @Override
    public void setArmLockedFailed() {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.arm_failed));
    }

    @Override
    public void setAMSuccess() {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.successfully_set_am));
    }

    @Override
    public void setAMFailed() {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.failed_to_set_am));
    }

    @Override
    public GatewayLockSettingPresenter<IGatewayLockSettingView> createPresenter() {
        return new GatewayLockSettingPresenter<>();
    }

    @Override
    public void getAMFailed() {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.failed_get_am));
    }

    @Override
    public void setAMThrowable(Throwable throwable) {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.set_am_exception));
    }

    @Override
    public void getAMThrowable(Throwable throwable) {
        ToastUtils.showShort(getResources().getString(StringResourceIds3.get_am_exception));
    }
}
