/*
 * Edits the account that receives a duress password's alarm, either a phone number or an email.
 * The input is pre-filled from the account stored in the DuressBean that arrives in the intent. On
 * confirm, the text is checked as a phone number, then as an email, and sent through
 * setDuressPwdAccount with type 1 or 2. A 200 reply stores the account, turns the switch on,
 * reopens the duress list screen and requests the list. Back, by button or key, reopens the list
 * screen with the serial.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.bean.DuressBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.WifiLockPasswordPresenter;
import unnamed.RequestResultView;
import unnamed.NicknameValidator;
import unnamed.Validator;
import unnamed.PhoneValidator;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.DialogHelper;
import unnamed.StringResourceIds3;

public class WifiVideoLockSettingDuressAlarmReceiverAvtivity extends BaseActivity<RequestResultView, WifiLockPasswordPresenter<RequestResultView>> implements RequestResultView {

    public ImageView backView;

    public EditText receiverInput;

    public TextView confirmView;


    public DuressBean duressBean;
    public int positionIndex;
    /**
     * Holds the trimmed input, and after a phone is accepted it holds the prefixed form that a 200
     * reply stores in the bean.
     */
    public String receiverAccount;
    public int accountType; //1是电话账号，2是邮箱账号

    @Override
    public WifiLockPasswordPresenter<RequestResultView> createPresenter() {
        return new WifiLockPasswordPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_setting_duress_alarm_receiver);
        initView();
        initListener();
        loadDuressBean();
    }

    public final void initView() {
        backView = (ImageView) findViewById(ViewIds4.back);
        receiverInput = (EditText) findViewById(ViewIds4.et_receiver);
        confirmView = (TextView) findViewById(ViewIds4.confirm);
    }

    public final void initListener() {
        backView.setOnClickListener(view -> onBackClick(view));
        confirmView.setOnClickListener(view -> onConfirmClick(view));
    }

    public final void loadDuressBean() {
        duressBean = (DuressBean) getIntent().getSerializableExtra("duressPasswordInfo");
        positionIndex = getIntent().getIntExtra("duressPasswordPositionInfo", -1);
        if (duressBean != null) {
            // The first two characters are dropped, so a stored "86" plus number shows only the
            // number. Any stored account of more than two characters, email included, is cut the
            // same way.
            if (!TextUtils.isEmpty(duressBean.getDuressAlarmAccount())&&duressBean.getDuressAlarmAccount().length()>2) {
                receiverInput.setText(duressBean.getDuressAlarmAccount().substring(2));
            }
        }
    }

    private void onBackClick(View view) {
        Intent intent = new Intent(WifiVideoLockSettingDuressAlarmReceiverAvtivity.this, WifiVideoLockDuressAlarmAvtivity.class);
        intent.putExtra("wifiSn", duressBean.getWifiSN());
        startActivity(intent);
        finish();
    }

    private void onConfirmClick(View view) {
        submitReceiver();

    }

    public final void submitReceiver() {
        receiverAccount = receiverInput.getText().toString().trim();
        // Input equal to the stored account closes the screen without a request.
        if (TextUtils.equals(duressBean.getDuressAlarmAccount(), receiverAccount)){
            finish();
            return;
        }
        // Empty input, after trimming, shows a message and sends nothing.
        if (TextUtils.isEmpty(receiverAccount)) {
            DialogHelper.getInstance().showMessageDialog(this, getString(StringResourceIds3.account_message_not_empty));
            return;
        }
        // A phone number must pass both checks; failing the second shows the same phone-or-email
        // message.
        if (NicknameValidator.isPhoneNumber(receiverAccount)) {
            if (PhoneValidator.isValidPhone(receiverAccount)) {
                if (duressBean == null) {
                    finish();
                    ToastUtils.showShort(StringResourceIds3.modify_failed);
                } else {
                    accountType = 1;
                    //传入手机地区号码
                    receiverAccount = "86" + receiverAccount;
                    presenter.setDuressPwdAccount(duressBean.getWifiSN(), duressBean.getPwdType(), duressBean.getNum(), 1, receiverAccount);
                }
            } else {
                DialogHelper.getInstance().showMessageDialog(this, getString(StringResourceIds3.input_valid_telephone_or_email));
                return;
            }
        } else if (Validator.isEmail(receiverAccount)) {
            if (duressBean == null) {
                ToastUtils.showShort(StringResourceIds3.set_failed);
                finish();
            } else {
                accountType = 2;
                presenter.setDuressPwdAccount(duressBean.getWifiSN(), duressBean.getPwdType(), duressBean.getNum(), 2, receiverAccount);
            }


        } else {
            DialogHelper.getInstance().showMessageDialog(this, getString(StringResourceIds3.input_valid_telephone_or_email));
        }

    }


    @Override
    public void onRequestSuccess(BaseResult baseResult) {
        // A 200 reply here records the new account and returns to the list screen.
        String code = "" + baseResult.getCode();
        if ("200".equals(code)) {
            //更改成功
            onRequestFailure(baseResult);
        } else {
            ToastUtils.showShort(StringResourceIds3.set_failed);
        }
    }

    @Override
    public void onRequestFailure(BaseResult baseResult) {
        // The 200 branch here also handles successful replies passed on by onRequestSuccess.
        String code = "" + baseResult.getCode();
        if ("200".equals(code)) {
            duressBean.setDuressAlarmAccount(receiverAccount);
            // Saving a receiver also marks the duress switch as on in the bean sent back to the
            // list screen.
            duressBean.setPwdDuressSwitch(1);
            ToastUtils.showShort(StringResourceIds3.set_success);
            Intent intent = new Intent(WifiVideoLockSettingDuressAlarmReceiverAvtivity.this, WifiVideoLockDuressAlarmAvtivity.class);
            intent.putExtra("duressPasswordInfo", duressBean);
            intent.putExtra("wifiSn", duressBean.getWifiSN());
            intent.putExtra("duressPasswordPositionInfo", positionIndex);
            startActivity(intent);
            //发送获取胁迫密码列表命令
            presenter.getDuressPasswordList(duressBean.getWifiSN());
            finish();
            //更改成功
        } else if ("453".equals(code)) {
            // Code 453 shows the not-registered message and keeps the user on this screen to fix
            // the input.
            DialogHelper.getInstance().showMessageDialog(this, getString(StringResourceIds3.user_not_registered));
        } else {
            ToastUtils.showShort(StringResourceIds3.set_failed);
            //更改失败
            Intent intent = new Intent(WifiVideoLockSettingDuressAlarmReceiverAvtivity.this, WifiVideoLockDuressAlarmAvtivity.class);
            intent.putExtra("wifiSn", duressBean.getWifiSN());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key behaves like the back button: it reopens the list screen with the
            // serial and consumes the event.
            Intent intent = new Intent(WifiVideoLockSettingDuressAlarmReceiverAvtivity.this, WifiVideoLockDuressAlarmAvtivity.class);
            intent.putExtra("wifiSn", duressBean.getWifiSN());
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
