/*
 * Shows one duress password's alarm switch and, when it is on, its details and a link to edit the
 * alarm receiver. The DuressBean, its list position and the lock serial arrive in the intent.
 * Tapping the switch asks the server for the opposite state, and the view flips only when
 * onRequestSuccess sees code 200. After a successful change, going back reopens the duress list
 * screen with the updated bean and asks the presenter for the password list. The receiver link
 * forwards the bean to the receiver screen and closes this one.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.bean.DuressBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.WifiLockPasswordPresenter;
import unnamed.RequestResultView;
import unnamed.TimeFormatter;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.DialogHelper;
import unnamed.StringResourceIds3;

public class WifiVideoLockSettingDuressAlarmAvtivity extends BaseActivity<RequestResultView, WifiLockPasswordPresenter<RequestResultView>> implements RequestResultView {
    public ImageView backView;

    public ImageView selectView;

    public RelativeLayout receiveAppView;

    public TextView nicknameText;

    public TextView dateText;


    public ConstraintLayout detailLayout;


    /**
     * The value last requested, 0 or 1. It runs ahead of the view until the reply arrives, and
     * onRequestFailure rolls it back to match the view.
     */
    public int duressSwitch;
    /**
     * Set only after a 200 reply, and read by handleBack to decide whether the list screen is
     * reopened.
     */
    public boolean switchChanged = false;
    public DuressBean duressBean;
    public String wifiSn = "";

    /**
     * Defaults to -1 when the intent carries no position, and is passed on unchanged to the next
     * screens.
     */
    public int positionIndex;

    @Override
    public WifiLockPasswordPresenter<RequestResultView> createPresenter() {
        return new WifiLockPasswordPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_setting_duress_alarm);
        initView();
        initListener();
        initData();

    }

    public final void initView() {
        backView = (ImageView) findViewById(ViewIds4.back);
        selectView = (ImageView) findViewById(ViewIds4.iv_duress_select);
        receiveAppView = (RelativeLayout) findViewById(ViewIds4.rl_duress_alarm_app_recevice);
        nicknameText = (TextView) findViewById(ViewIds4.tv_num);
        dateText = (TextView) findViewById(ViewIds4.tv_duress_alarm_date);
        detailLayout = (ConstraintLayout) findViewById(ViewIds4.rl_duress_alarm_show);
    }

    public final void initListener() {
        backView.setOnClickListener(view -> onBackClick(view));
        receiveAppView.setOnClickListener(view -> onReceiveAppClick(view));
        selectView.setOnClickListener(view -> onSelectClick(view));
    }

    public final void initData() {
        wifiSn = getIntent().getStringExtra("wifiSn");
        positionIndex = getIntent().getIntExtra("duressPasswordPositionInfo", -1);
        duressBean = (DuressBean) getIntent().getSerializableExtra("duressPasswordInfo");
        if (duressBean != null) {
            String pwdNum = "";

            // Numbers up to 9 get a leading zero: 5 gives "05", while 12 stays "12".
            if (duressBean.getNum() > 9) {
                pwdNum = "" + duressBean.getNum();
            } else {
                pwdNum = "0" + duressBean.getNum();
            }

            String nickName = duressBean.getNickName();
            // An empty nickname falls back to the duress_number string built from the padded
            // number.
            if (nickName.isEmpty()) {
                nickName = getString(StringResourceIds3.duress_number, pwdNum);
            }

            nicknameText.setText(nickName);

            // The creation time is multiplied by 1000 to turn seconds into milliseconds, and the
            // long literal keeps the product from overflowing int.
            String effectiveDate = TimeFormatter.formatTime(duressBean.getCreateTime() * 1000L);
            dateText.setText(effectiveDate);

            // 0 means off; any other stored value is shown as on and kept as 1.
            if (duressBean.getPwdDuressSwitch() == 0) {
                selectView.setSelected(false);
                detailLayout.setVisibility(View.GONE);
                duressSwitch = 0;
            } else {
                detailLayout.setVisibility(View.VISIBLE);
                selectView.setSelected(true);
                duressSwitch = 1;
            }
        }
    }

    private void onBackClick(View view) {
        handleBack();
    }

    private void onReceiveAppClick(View view) {
        // The current switch value is written into the bean so the receiver screen gets it. The
        // screen is started for request 3014, but this activity finishes right away.
        duressBean.setPwdDuressSwitch(duressSwitch);
        Intent intent = new Intent(WifiVideoLockSettingDuressAlarmAvtivity.this, WifiVideoLockSettingDuressAlarmReceiverAvtivity.class);
        intent.putExtra("duressPasswordInfo", duressBean);
        intent.putExtra("duressPasswordPositionInfo", positionIndex);
        startActivityForResult(intent, 3014);
        finish();
    }


    private void onSelectClick(View view) {
        saveDuressSwitch();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 3014) {
            data.getStringExtra("duress_authorization_telephone");
        }
    }

    @Override
    public void onRequestSuccess(BaseResult baseResult) {
        // The code is turned into a string so it can be compared with "200".
        String code = "" + baseResult.getCode();
        if ("200".equals(code)) {
            //更改成功 更新状态
            switchChanged = true;
            // The request asked for the opposite of the current selection, so success flips the
            // check and the detail area together.
            if (selectView.isSelected()) {
                selectView.setSelected(false);
                detailLayout.setVisibility(View.GONE);
            } else {
                selectView.setSelected(true);
                detailLayout.setVisibility(View.VISIBLE);
            }
            duressBean.setPwdDuressSwitch(duressSwitch);

        } else if ("303".equals(baseResult.getCode())) {
            DialogHelper.getInstance().showSingleButtonDialog(this, "", getString(StringResourceIds3.selsavex_code_security_key_full), getString(StringResourceIds3.dialog_confirm), new DialogHelper.DialogInputListener() {
                @Override
                public void onTextChanged2(String text) {

                }

                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }
            });
        } else {
            // Any other code shows a toast and reopens the list screen with only the serial.
            ToastUtils.showShort(StringResourceIds3.set_failed);
            //更改失败
            Intent intent = new Intent(WifiVideoLockSettingDuressAlarmAvtivity.this, WifiVideoLockDuressAlarmAvtivity.class);
            intent.putExtra("wifiSn", duressBean.getWifiSN());
            startActivity(intent);
            finish();
        }


    }

    @Override
    public void onRequestFailure(BaseResult baseResult) {
        // The view was never changed, so the pending value is reset to match it.
        duressSwitch = selectView.isSelected() ? 1 : 0;
        ToastUtils.showShort(StringResourceIds3.set_failed);
    }


    public final void saveDuressSwitch() {
        // The requested value is the inverse of the current selection, and the view itself waits
        // for the reply.
        if (selectView.isSelected()) {
            duressSwitch = 0;
        } else {
            duressSwitch = 1;
        }
        presenter.setDuressPwdSwitch(duressBean.getWifiSN(), duressBean.getPwdType(), duressBean.getNum(), duressSwitch);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBack(){
        // Without a confirmed change, back just closes this screen.
        if (switchChanged) {

            Intent intent = new Intent(WifiVideoLockSettingDuressAlarmAvtivity.this, WifiVideoLockDuressAlarmAvtivity.class);
            intent.putExtra("duressPasswordInfo", duressBean);
            intent.putExtra("wifiSn", duressBean.getWifiSN());
            intent.putExtra("duressPasswordPositionInfo", positionIndex);
            startActivity(intent);

            //发送获取胁迫密码列表命令
            presenter.getDuressPasswordList(wifiSn);
        }
        finish();
    }

}
