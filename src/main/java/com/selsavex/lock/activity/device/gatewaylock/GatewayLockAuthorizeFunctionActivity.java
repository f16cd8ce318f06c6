/*
 * Shows the functions page for one lock reached through a gateway: its name, model image, battery
 * level and age of that reading, an open-lock button, an arm-lock toggle, and links to password
 * management and device information. onCreate binds the views, then initData reads the lock from
 * the intent, draws power and asks the presenter to subscribe to device status and to query
 * password, arm lock, power and device status. The presenter reports back through the view
 * callbacks below, which update the shared fields lockStatus, flagEvent, armLock and the two
 * arm-lock flags. Battery drawing also decides whether opening is allowed, since it sets
 * flagEvent.
 */
package com.selsavex.lock.activity.device.gatewaylock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordManagerActivity;
import com.selsavex.lock.bean.BluetoothLockFunctionBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.utils.BatteryView;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.greenDao.db.GatewayLockServiceInfoDao;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DaoSession;
import unnamed.GatewayLockAuthorizePresenter;
import unnamed.GatewayLockAuthorizeView;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.NicknameValidator;
import unnamed.SpUtil;

/*
 * 功能:网关锁功能列表的页面
 */
public class GatewayLockAuthorizeFunctionActivity extends BaseActivity<GatewayLockAuthorizeView, GatewayLockAuthorizePresenter<GatewayLockAuthorizeView>> implements View.OnClickListener, GatewayLockAuthorizeView {
    private ImageView ivBack;
    private TextView tvName;
    private BatteryView ivPower;
    private TextView tvPower;
    private TextView tvDate;
    private LinearLayout llPower;
    private ImageView ivOne;
    private TextView tvNameOne;
    private LinearLayout llOne;
    private ImageView ivTwo;
    private TextView tvNameTwo;
    private LinearLayout llTwo;
    private ImageView ivThree;
    private TextView tvNameThree;
    private LinearLayout llThree;
    private TextView tvOpenClock;
    private ImageView ivSafeProtection;
    private ImageView ivFour;
    private TextView tvNameFour;
    private LinearLayout llFour;
    //功能列表
    List<BluetoothLockFunctionBean> list = new ArrayList<>();
    private Context context;
    private HomeShowBean showBean;
    private GwLockInfo lockInfo;
    /**
     * Button state passed to changLockStatus: 0 idle, 1 locked, 2 opening, 3 opened, 4 failed, 5
     * offline, judged by the text each case shows. The initial -1 matches no case and leaves the
     * button as laid out.
     */
    int lockStatus = -1;
    private String adminUid;
    private ImageView gatewayLockAuth;
    private TextView tvType;
    private RelativeLayout titleBar;
    private ImageView deleteShare;
    /**
     * Set in initData from the lock's gateway ID and sent with every open-lock, arm-lock and
     * delete request and with the screens started from here.
     */
    private String gatewayId;
    private String deviceId;
    /**
     * Created with the activity, so the delayed reset posted after a failed open runs on the
     * thread that built the activity.
     */
    private Handler mHandler = new Handler();
    /**
     * Becomes true once any arm-lock query answer arrives, success, failure or error; until then
     * onClick refuses to toggle.
     */
    private boolean getArmLock = false;
    /**
     * True only after a successful query or a failure whose status is "405"; a toggle is sent only
     * when both this and getArmLock are true.
     */
    private boolean getArmLockSuccess = false;//获取是否获取到锁的自锁状态
    /**
     * Last known arm-lock state, from a query or a set response; the toggle sends its opposite.
     */
    private int armLock = 0;//0:关 1:开
    /**
     * Written by dealWithPower whenever the battery view exists; 1 makes the open-lock tap show
     * the offline toast and return.
     */
    private int flagEvent = 0;//0为online,1为offline

    @Override
    public GatewayLockAuthorizePresenter<GatewayLockAuthorizeView> createPresenter() {
        return new GatewayLockAuthorizePresenter<>();
    }

    /**
     * Looks up every view from the window's decor view, so it has to run after setContentView and
     * before initView and initData, which write to these views.
     */
    private void bindView(View inflate) {
        ivBack = (ImageView) inflate.findViewById(R.id.iv_back);
        tvName = (TextView) inflate.findViewById(R.id.tv_name);
        ivPower = (BatteryView) inflate.findViewById(R.id.iv_power);
        tvPower = (TextView) inflate.findViewById(R.id.tv_power);
        tvDate = (TextView) inflate.findViewById(R.id.tv_date);
        llPower = (LinearLayout) inflate.findViewById(R.id.ll_power);
        ivOne = (ImageView) inflate.findViewById(R.id.iv_one);
        tvNameOne = (TextView) inflate.findViewById(R.id.tv_name_one);
        llOne = (LinearLayout) inflate.findViewById(R.id.ll_one);
        ivTwo = (ImageView) inflate.findViewById(R.id.iv_two);
        tvNameTwo = (TextView) inflate.findViewById(R.id.tv_name_two);
        llTwo = (LinearLayout) inflate.findViewById(R.id.ll_two);
        ivThree = (ImageView) inflate.findViewById(R.id.iv_three);
        tvNameThree = (TextView) inflate.findViewById(R.id.tv_name_three);
        llThree = (LinearLayout) inflate.findViewById(R.id.ll_three);
        tvOpenClock = (TextView) inflate.findViewById(R.id.tv_open_clock);
        ivSafeProtection = (ImageView) inflate.findViewById(R.id.iv_safe_protection);
        ivFour = (ImageView) inflate.findViewById(R.id.iv_four);
        tvNameFour = (TextView) inflate.findViewById(R.id.tv_name_four);
        llFour = (LinearLayout) inflate.findViewById(R.id.ll_four);
        deleteShare = (ImageView) inflate.findViewById(R.id.delete_share);
        gatewayLockAuth = (ImageView) inflate.findViewById(R.id.gateway_lock_auth);
        tvType = (TextView) inflate.findViewById(R.id.tv_type);
        titleBar = (RelativeLayout) inflate.findViewById(R.id.title_bar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_lock_authorize_function);
        //默认view处于full-screen模式
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The decor view holds the content set just above, so the IDs resolve here.
        bindView(getWindow().getDecorView());
        context = this;
        initView();
        initData();
        initClick();
        // The layout is drawn under the status bar because of the full-screen flag, so the title
        // bar is pushed down by the status bar height to keep it visible.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(titleBar.getLayoutParams());
        lp.setMargins(0, getStatusBarHeight(), 0, 0);
        titleBar.setLayoutParams(lp);
    }

    /**
     * Only these six views react to taps; llThree and llFour are bound but get no listener here.
     */
    private void initClick() {
        ivBack.setOnClickListener(this);
        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);
        tvOpenClock.setOnClickListener(this);
        ivSafeProtection.setOnClickListener(this);
        deleteShare.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_one) {
            // Sends the gateway, lock info from the intent and gateway model to the password
            // screen; gatewayLockInfo is the lockInfo object, not the HomeShowBean this screen
            // received.
            Intent intent = new Intent(this, GatewayPasswordManagerActivity.class);
            intent.putExtra("gatewayId", gatewayId);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("gatewayLockInfo", lockInfo);
            intent.putExtra("gateway_model", gatewayModel);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_two) {
            // Started with request code 1000 so onActivityResult can pick up a changed nickname.
            Intent intent = new Intent(this, GatewayDeviceInformationActivity.class);
            intent.putExtra("gatewayId", gatewayId);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("DEVICE_NICKNAME", nickName);
            intent.putExtra("gateway_model", gatewayModel);
            startActivityForResult(intent, 1000);
        } else if (v.getId() == R.id.tv_open_clock) {    //去开锁
            // The saved open password is stored per lock under "saveLockPwd" plus the device ID;
            // an empty default means none has been saved.
            String saveLockPwd = (String) SpUtil.get("saveLockPwd" + deviceId, "");
            //如果关联的门锁离线则不可点击
            if (flagEvent == 1) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.lock_already_offline));
                return;
            }
            // With no saved password the dialog asks for one; with one, the request is sent at
            // once and the button turns to the opening state and stops taking taps until a result
            // callback or the reset after a failure turns it back.
            if (TextUtils.isEmpty(saveLockPwd)) {
                showPwdDialog();
            } else {
                mPresenter.openLock(gatewayId, deviceId, saveLockPwd);
                lockStatus = 2;
                changLockStatus(lockStatus);
                tvOpenClock.setClickable(false);
            }
        } else if (v.getId() == R.id.iv_safe_protection) {//自锁功能的打开和关闭
            if (getArmLock) {//能够获取当前是否真正设置过
                if (getArmLockSuccess) {//能够获取当前自锁状态
                    // Example: armLock 1 sends 0 and armLock 0 sends 1. After a "405" query
                    // failure armLock is still 0, so the first toggle asks for 1.
                    int targetArmLock;
                    if (armLock == 1) {//当前是打开的
                        targetArmLock = 0;
                    } else {//当前是关闭的
                        targetArmLock = 1;
                    }
                    // armLock keeps its value while the request is sent. setArmLockedSuccess then sets
                    // it, and the icon, from the status that comes back.
                    mPresenter.setArmLock(MyApplication.getInstance().getUid(), gatewayId, deviceId, targetArmLock);
                } else {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.get_arm_lock_fail));
                }
            } else {//未获取到是否设置过的状态，则不准修改
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.get_aram_lock));
            }
        } else if (v.getId() == R.id.delete_share) {
            // The signed-in account's phone or email from preferences; the confirm handler does
            // nothing if it is empty.
            String phone = (String) SpUtil.get("phone", "");
            DialogHelper.getInstance().showMessageTwoButtonDialog(this, getString(R.string.device_delete_dialog_head), getString(R.string.device_delete_lock_dialog_content), getString(R.string.cancel), getString(R.string.query), new DialogHelper.TwoButtonListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Any missing ID or an empty account string ends the handler before a request
                    // is sent or the loading dialog appears.
                    if (gatewayId == null || deviceId == null || TextUtils.isEmpty(phone)) {
                        return;
                    }
                    //区分手机号还是邮箱号
                    //只需要验证手机号,邮箱不需要区号
                    if (!TextUtils.isEmpty(phone)) {
                        // Only values NicknameValidator accepts as phone numbers get "86" put in
                        // front; anything else, such as an email, is sent as stored. The first
                        // argument 2 and the trailing "" and 0 are passed unchanged to the
                        // presenter.
                        if (NicknameValidator.isPhoneNumber(phone)) {//手机号
                            mPresenter.deleteShare(2, gatewayId, deviceId, adminUid, "86" + phone, "", 0);
                        } else {//邮箱号
                            mPresenter.deleteShare(2, gatewayId, deviceId, adminUid, phone, "", 0);
                        }
                    }
                    // Kept in deleteDialog so each of the three delete result callbacks can
                    // dismiss it; it cannot be cancelled by the user, so it stays until a result
                    // comes back.
                    deleteDialog = DialogHelper.getInstance().showLoadingDialog(context, getString(R.string.delete_be_being));    //创建删除结果dialog
                    deleteDialog.setCancelable(false);
                }

                @Override
                public void onInput(String text) {

                }
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the device information request changes the shown name; the
        // new value also replaces nickName so the next visit to that screen gets it.
        if (requestCode == 1000 && resultCode == RESULT_OK) {//修改昵称
            String newNickName = data.getStringExtra("DEVICE_NICKNAME");
            if (newNickName != null && tvName != null) {
                tvName.setText(newNickName);
                nickName = newNickName;
            }
        }
    }

    private AlertDialog deleteDialog;

    @Override
    public void openLockSuccess() {
        // The button shows success and takes taps again; it stays in the success look until
        // lockHasBeenClose or another open resets it.
        lockStatus = 3;
        changLockStatus(lockStatus);
        tvOpenClock.setClickable(true);
    }

    @Override
    public void openLockFail() {
        // A failed open shows the failure look and forgets the saved password, so the next tap
        // asks for a password through the dialog.
        lockStatus = 4;
        changLockStatus(lockStatus);
        SpUtil.remove("saveLockPwd" + deviceId);

        // After 3000 ms the button returns to the idle look and takes taps again; the null check
        // guards views no longer held.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                lockStatus = 0;
                changLockStatus(lockStatus);
                if (tvOpenClock != null) {
                    tvOpenClock.setClickable(true);
                }
            }
        };
        // The runnable is not removed in onDestroy; changLockStatus returns early once the
        // activity is finishing.
        mHandler.postDelayed(runnable, 3000);
    }

    @Override
    public void openLockThrowable(Throwable throwable) {
        // An error while opening is handled like a failed open: failure look, saved password
        // removed, idle again after 3000 ms.
        lockStatus = 4;
        changLockStatus(lockStatus);
        SpUtil.remove("saveLockPwd" + deviceId);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                lockStatus = 0;
                changLockStatus(lockStatus);
                if (tvOpenClock != null) {
                    tvOpenClock.setClickable(true);
                }
            }
        };
        mHandler.postDelayed(runnable, 3000);
        Logger5.log("开锁异常   " + throwable.getMessage());
    }

    @Override
    public void deleteShareDeviceSuccess() {
        // Removes every GatewayLockServiceInfo row whose Uid is the current user, not only rows
        // for this lock, then leaves for the main screen.
        DaoSession helper = MyApplication.getInstance().getDaoWriteSession();
        String uid = MyApplication.getInstance().getUid();
        GatewayLockServiceInfoDao gwLockServiceInfoDao = helper.getGatewayLockServiceInfoDao();
        // executeDeleteWithoutDetachingEntities deletes in the database without clearing entities
        // already held in the session's cache.
        gwLockServiceInfoDao.queryBuilder()
                .where(GatewayLockServiceInfoDao.Properties.Uid.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        Intent intent = new Intent();
        // The main screen is started by class name and this page is finished, so the user does not
        // come back to a lock that was just deleted.
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void deleteShareDeviceFail() {
        // Failure and error give the same result: the loading dialog closes and a delete-failed
        // toast shows, and the page stays open.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.delete_fialed));
    }

    @Override
    public void deleteShareDeviceThrowable() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.delete_fialed));
    }

    /**
     * 获取安全保护状态成功
     */
    @Override
    public void getArmLockedSuccess(int status) {
        if (status == 1) {//真正设置了
            ivSafeProtection.setImageResource(R.mipmap.iv_open);
            armLock = 1;
        } else {//真正关闭了
            ivSafeProtection.setImageResource(R.mipmap.iv_close);
            armLock = 0;
        }
        // Both flags are set only after the icon and armLock are set, so a toggle always starts
        // from the state just read.
        getArmLock = true;
        getArmLockSuccess = true;
    }

    /**
     * 获取安全保护失败
     */
    @Override
    public void getArmLockedFail(String status) {
        // Any answer counts as received. Status "405" still allows toggling, with armLock left as
        // it was; any other status blocks toggling and shows a toast.
        getArmLock = true;
        if ("405".equals(status)) {
            getArmLockSuccess = true;
        } else {
            getArmLockSuccess = false;
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.get_alarm_lock_fail));
        }
    }

    @Override
    public void getArmLockedThrowable(Throwable throwable) {
        getArmLock = true;
        getArmLockSuccess = false;
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.get_alarm_lock_fail));

    }

    /**
     * 设置安全保护成功
     */
    @Override
    public void setArmLockedSuccess(int status) {
        // The icon and armLock follow the status sent back, not the value requested, so the next
        // toggle starts from what the lock reports.
        if (status == 1) {
            ivSafeProtection.setImageResource(R.mipmap.iv_open);
            armLock = 1;
        } else {
            ivSafeProtection.setImageResource(R.mipmap.iv_close);
            armLock = 0;
        }
    }

    /**
     * 设置安全保护失败
     */
    @Override
    public void setArmLockedFail(String status) {
        // Status "405" gets the not-supported message; every other failure gets the generic
        // set-failed message and armLock is not changed.
        if ("405".equals(status)) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.the_lock_no_support_func));
        } else {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.set_failed));
        }
    }

    @Override
    public void setArmLockedThrowable(Throwable throwable) {
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.set_failed));
    }

    @Override
    public void lockHasBeenOpen() {

    }

    @Override
    public void lockHasBeenClose() {
        // A closed report puts the button back to the idle look and makes it clickable through
        // case 0.
        lockStatus = 0;
        changLockStatus(lockStatus);
    }

    @Override
    public void lockHasBeenThrowable(Throwable throwable) {
        Logger5.log("门锁上报信息出现异常" + throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lock extra is removed from the intent when the page is destroyed.
        if (getIntent() != null) {
            getIntent().removeExtra("gatewayLockInfo");
        }

    }

    @Override
    public void networkChangeSuccess() {
        // Any network change is drawn as offline using the stored power and timestamp; it also
        // sets flagEvent to 1, which blocks opening until an online event is drawn.
        if (lockInfo != null) {
            dealWithPower(lockInfo.getPower(), "offline", lockInfo.getPowerTimeStamp());
        }
    }

    @Override
    public void deviceStatusChange(String deviceId, String wifiSn, String event) {
        // The gateway ID is compared with the deviceId argument and the lock's server device ID
        // with wifiSn; on a match the event is stored, so later power redraws use it, and the
        // battery is drawn for it.
        if (lockInfo != null && lockInfo.getGwID().equals(deviceId) && lockInfo.getServerInfo().getDeviceId().equals(wifiSn)) {
            lockInfo.getServerInfo().setEvent_str(event);
            dealWithPower(lockInfo.getPower(), event, lockInfo.getPowerTimeStamp());
        }
    }


    @Override
    public void gatewayStatusChange(String gatewayId, String status) {
        if (lockInfo != null && lockInfo.getGwID().equals(gatewayId)) {
            // Only "offline" is acted on; an online gateway report changes nothing here.
            if (status.equals("offline")) {
                lockInfo.getServerInfo().setEvent_str(status);
                dealWithPower(lockInfo.getPower(), status, lockInfo.getPowerTimeStamp());
            }

        }
    }

    @Override
    public void getPowerDataSuccess(String wifiId, int power, String timeStamp) {
        // The reported power and timestamp are drawn but not written back into lockInfo, so later
        // redraws from lockInfo use the older values.
        if (lockInfo != null && lockInfo.getServerInfo().getDeviceId().equals(wifiId)) {
            dealWithPower(power, lockInfo.getServerInfo().getEvent_str(), timeStamp);
        }
    }

    @Override
    public void getPowerDataFail(String wifiId, String timeStamp) {
        // On failure the new timestamp is stored and the stored power is redrawn with it and with
        // the last known event.
        if (lockInfo != null && lockInfo.getServerInfo().getDeviceId().equals(wifiId)) {
            lockInfo.setPowerTimeStamp(timeStamp);
            dealWithPower(lockInfo.getPower(), lockInfo.getServerInfo().getEvent_str(), lockInfo.getPowerTimeStamp());
        }
    }

    @Override
    public void getPowerThrowable() {

    }

    /**
     * Read from the intent in initData and passed on to the password and device information
     * screens; nickName changes after a rename in onActivityResult.
     */
    String gatewayModel = null;
    String nickName = null;

    private void initData() {
        // The intent carries a HomeShowBean under "gatewayLockInfo" whose object is the
        // GwLockInfo; without it nothing is filled in and no query is sent.
        showBean = (HomeShowBean) getIntent().getSerializableExtra("gatewayLockInfo");
        gatewayModel = getIntent().getStringExtra("gateway_model");
        if (showBean != null) {
            lockInfo = (GwLockInfo) showBean.getObject();
            // The lock version is split on ";" and only its first part is checked; a version
            // starting with "8100Z" or "8100A" switches the picture and shows that part as the
            // type. A version without ";" keeps the default picture.
            String lockversionNO = lockInfo.getServerInfo().getLockversion();

            if (!TextUtils.isEmpty(lockversionNO) && lockversionNO.contains(";")) {
                if (lockversionNO.split(";")[0].startsWith("8100Z") || lockversionNO.split(";")[0].startsWith("8100A")) {
                    gatewayLockAuth.setImageResource(R.mipmap.bluetooth_authorization_lock_8100);
                    tvType.setText(lockversionNO.split(";")[0]);
                }
            }

            if (lockInfo != null) {
                gatewayId = lockInfo.getGwID();
                if (!TextUtils.isEmpty(gatewayId)) {
                    // The gateway comes from the application's gateway list; if it is not found,
                    // adminUid stays null and no battery drawing is done here.
                    GatewayInfo gatewayInfo = MyApplication.getInstance().getGatewayById(gatewayId);
                    if (gatewayInfo != null) {
                        adminUid = gatewayInfo.getServerInfo().getAdminuid();
                        // With network, the lock's own event is drawn first, then redrawn as
                        // offline if the gateway reports "offline"; without network it is drawn as
                        // offline straight away. Drawing as offline sets flagEvent to 1.
                        if (NetworkUtil.isNetworkAvailable()) {
                            dealWithPower(lockInfo.getPower(), lockInfo.getServerInfo().getEvent_str(), lockInfo.getPowerTimeStamp());

                            if (gatewayInfo.getEvent_str() != null) {
                                if (gatewayInfo.getEvent_str().equals("offline")) {
                                    dealWithPower(lockInfo.getPower(), "offline", lockInfo.getPowerTimeStamp());
                                }
                            }
                        } else {
                            dealWithPower(lockInfo.getPower(), "offline", lockInfo.getPowerTimeStamp());
                        }
                    }
                }
                // An empty nickname falls back to the device ID for both the title and the name
                // passed to the device information screen.
                String nickNameStr = lockInfo.getServerInfo().getNickName();
                if (!TextUtils.isEmpty(nickNameStr)) {
                    nickName = lockInfo.getServerInfo().getNickName();
                    tvName.setText(lockInfo.getServerInfo().getNickName());
                } else {
                    nickName = lockInfo.getServerInfo().getDeviceId();
                    tvName.setText(lockInfo.getServerInfo().getDeviceId());
                }
                // deviceId has to be set before queryPassword and before any tap, because it keys
                // both the request and the saved password.
                deviceId = lockInfo.getServerInfo().getDeviceId();
                // Subscribes to status updates for this gateway and lock before the queries are
                // sent; their answers come back through the callbacks above.
                mPresenter.subscribeDeviceStatus(lockInfo.getGwID(), lockInfo.getServerInfo().getDeviceId());
                //查询是否有密码
                mPresenter.queryPassword(deviceId);

                mPresenter.queryArmLock();
                mPresenter.queryPowerData();

                mPresenter.queryDeviceStatus();
            }
        }

    }

    /**
     * Draws the battery and its age. A negative power is clamped to 0 and the value is halved: raw
     * 150 shows 75%, raw -3 shows 0%. An "online" event draws red at 20% or less (raw 40 gives 20,
     * red) and green above it; any other event draws grey and marks the lock offline.
     */
    private void dealWithPower(int power, String event, String powerTimeStamp) {
        int aaa = power;
        if (power < 0) {
            aaa = 0;
        }
        power = aaa / 2;
        String powerStr = power + "%";
        if (tvPower != null) {
            tvPower.setText(powerStr);
        }
        if (ivPower != null) {
            ivPower.setPower(power);
            if (event.equals("online")) {
                if (power <= 20) {
                    ivPower.setColor(R.color.cFF3B30);
                    ivPower.setBorderColor(R.color.white);
                } else {
                    ivPower.setColor(R.color.c25F290);
                    ivPower.setBorderColor(R.color.white);
                }
                flagEvent = 0;
            } else {
                ivPower.setColor(R.color.cD6D6D6);
                ivPower.setBorderColor(R.color.c949494);
                flagEvent = 1;
            }
        }

        //1.更新时间
        long powerTimeStampLong;
        // A null timestamp counts as now and shows the just-updated text; a non-numeric string
        // makes Long.parseLong throw NumberFormatException.
        if (powerTimeStamp == null) {
            powerTimeStampLong = System.currentTimeMillis();
        } else {
            powerTimeStampLong = Long.parseLong(powerTimeStamp);
        }

        // -1 leaves the date text unchanged. Otherwise the age picks the text: under 1 hour shows
        // just updated, under 24 hours today plus hour and minute, under 48 hours yesterday plus
        // hour and minute, older the full date. Example: a reading 30 hours old shows yesterday.
        if (powerTimeStampLong == -1 || tvDate == null) {
            return;
        } else {
            //刚刚更新——1小时之间
            if (System.currentTimeMillis() - powerTimeStampLong < 60 * 60 * 1000) {
                tvDate.setText(getString(R.string.device_detail_power_date));
                //1.1今日xx：xx更新——  1小时——24小时之前
            } else if ((System.currentTimeMillis() - powerTimeStampLong < 24 * 60 * 60 * 1000)) {
                tvDate.setText(getString(R.string.today) + " " + DateUtils.formatHourMinute(powerTimeStampLong));
                //1.2昨日xx:xx更新 24小时-48小时
            } else if ((System.currentTimeMillis() - powerTimeStampLong < 48 * 60 * 60 * 1000)) {
                tvDate.setText(getString(R.string.yesterday) + " " + DateUtils.formatHourMinute(powerTimeStampLong));
                //1.3 48小时之前更新
            } else {
                tvDate.setText(DateUtils.formatDate(powerTimeStampLong));
            }

        }

    }


    /**
     * 修改开锁按钮状态和提示
     */
    public void changLockStatus(int lockStatus) {
        // Nothing is drawn once the activity is finishing, which covers the delayed reset after a
        // failed open.
        if (isFinishing()) {
            return;
        }
        // Only case 0 makes the button clickable and only case 5 makes it unclickable; the other
        // cases change text, colour and background but leave clickability to the caller.
        switch (lockStatus) {
            case 0:
                if (tvOpenClock != null) {
                    tvOpenClock.setClickable(true);
                    tvOpenClock.setText(R.string.click_lock);
                    tvOpenClock.setTextColor(getResources().getColor(R.color.c16B8FD));
                    tvOpenClock.setBackgroundResource(R.mipmap.open_lock_bj);
                }
                break;

            case 4:
                if (tvOpenClock != null) {
                    tvOpenClock.setText(getString(R.string.open_lock_failed));
                    tvOpenClock.setTextColor(getResources().getColor(R.color.white));
                    tvOpenClock.setBackgroundResource(R.mipmap.open_lock_fail_bj);
                }
                break;
            case 3:
                if (tvOpenClock != null) {
                    tvOpenClock.setText(getString(R.string.open_lock_success));
                    tvOpenClock.setTextColor(getResources().getColor(R.color.white));
                    tvOpenClock.setBackgroundResource(R.mipmap.open_lock_success_bj);
                }
                break;

            case 2:
                if (tvOpenClock != null) {
                    tvOpenClock.setText(getString(R.string.is_locking));
                    tvOpenClock.setTextColor(getResources().getColor(R.color.white));
                    tvOpenClock.setBackgroundResource(R.mipmap.is_locking_bj);
                }
                break;

            case 1:
                if (tvOpenClock != null) {
                    tvOpenClock.setText(getString(R.string.has_been_locked));
                    tvOpenClock.setTextColor(getResources().getColor(R.color.c149EF3));
                    tvOpenClock.setBackgroundResource(R.mipmap.has_been_locked_bj);
                }
                break;
            // Offline uses the locked background with the device-offline text and stops taps.
            case 5:
                if (tvOpenClock != null) {
                    tvOpenClock.setClickable(false);
                    tvOpenClock.setText(getString(R.string.device_offline));
                    tvOpenClock.setTextColor(getResources().getColor(R.color.c149EF3));
                    tvOpenClock.setBackgroundResource(R.mipmap.has_been_locked_bj);
                }
                break;
            default:
        }
    }


    private void initView() {
        // Only the first two function tiles get an icon and a label here.
        ivOne.setImageResource(R.mipmap.bluetooth_password);
        tvNameOne.setText(R.string.password);
        ivTwo.setImageResource(R.mipmap.device_information_icon);
        tvNameTwo.setText(R.string.device_information);
    }


    /**
     * 输入密码的dialog
     */
    private void showPwdDialog() {
        // Builds a password dialog from have_edit_dialog; the left button only closes it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.have_edit_dialog, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        EditText etPwd = inflate.findViewById(R.id.et_name);
        // Only digits can be typed, at most 12 of them. NicknameValidator.isValidPassword
        // makes the final decision before anything is sent.
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typing is limited to digits, at most 12; NicknameValidator.isValidPassword then decides
        // whether the trimmed input is sent.
        InputFilter[] filters = {new InputFilter.LengthFilter(12)};
        etPwd.setFilters(filters);
        TextView tvLeft = inflate.findViewById(R.id.tv_left);
        TextView tvRight = inflate.findViewById(R.id.tv_right);
        // The dialog is shown before the listeners are set, and the listeners capture it to close
        // it.
        AlertDialog dialog = DialogHelper.getInstance().showCustomDialog(this, inflate);
        tvTitle.setText(getString(R.string.input_open_lock_password));
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lockPwd = etPwd.getText().toString().trim();
                // A valid password is sent with the same state change as a saved one: opening
                // look, button unclickable, dialog closed. An invalid one shows a toast and the
                // dialog stays open.
                boolean result = NicknameValidator.isValidPassword(lockPwd);
                if (result) {
                    //开始校验
                    mPresenter.openLock(gatewayId, deviceId, lockPwd);
                    lockStatus = 2;
                    changLockStatus(lockStatus);
                    tvOpenClock.setClickable(false);
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.random_verify_error));
                }
            }
        });
    }


    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's status_bar_height dimension; when it is not found the ID is 0 and
        // the height returned is 0, so the title bar gets no top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

}
