/*
 * Shows one saved lock password and lets the user rename it, delete it, or share it. onCreate
 * reads the password's type, number, digits, nickname and validity type from the launching Intent,
 * spaces out the digits and fills in the validity line through showValidity. Clicks route through
 * onClick: the rename dialog and the delete dialog each hand work to PasswordPresenter, which
 * answers through the PasswordView callbacks that hide the loading indicator and then toast or
 * navigate. The SMS, ShareHelper.shareToWeChat and clipboard actions all send one text built from
 * detailPassword and validityText, so showValidity has to have run before those clicks.
 */
package com.selsavex.lock.activity.device.bluetooth.password;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseBleActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.DialogHelper3;
import unnamed.Logger2;
import unnamed.PasswordPresenter;
import unnamed.PasswordView;
import unnamed.ShareHelper;
import unnamed.TimeFormatter;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class BluetoothPasswordShareActivity extends BaseBleActivity<PasswordView, PasswordPresenter<PasswordView>> implements View.OnClickListener, PasswordView {

    private TextView mTv_content;
    private TextView mTv_number;
    private Button mBtn_delete;
    private TextView mTv_time;
    private TextView mTv_short_message;
    private TextView mTv_wei_xin;
    private TextView mTv_copy;
    /**
     * Password type from "toDetailType", default 1; it is passed to both presenter requests and
     * decides whether onModifySuccess opens the manager screen.
     */
    private int detailType;
    /**
     * Slot number kept as text: deletion parses it with Integer.parseInt, so it must hold a
     * decimal int, while renaming passes it on unchanged.
     */
    private String detailNumber;
    private TextView mTv_name;
    private ImageView mEditor;
    private String nickName;
    private String detailPassword;
    private BleLockInfo lockInfo;
    private TextView tv_password;
    private Intent intent;
    private ImageView backImg;
    /**
     * Validity sentence set by showValidity and reused in the share text; it stays null when
     * timeType matches no case.
     */
    private String validityText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_password_share);
        bindViews(getWindow().getDecorView());

        lockInfo = mPresenter.getBleLockInfo();
        intent = getIntent();
        detailType = intent.getIntExtra("toDetailType", 1);
        detailNumber = intent.getStringExtra("toDetailNumber");
        detailPassword = intent.getStringExtra("toDetailPassword");
        nickName = intent.getStringExtra("toDetailNickName");
        // Defaults to 0 when the extra is missing, and 0 matches no case in showValidity.
        timeType = intent.getIntExtra("time_ce_lue", 0);


        //密码每一位前加空格显示
        StringBuilder retStr = new StringBuilder("");
        // Puts a space before each character, e.g. "1234" becomes " 1 2 3 4".
        if (detailPassword.toCharArray() != null) {
            for (char s : detailPassword.toCharArray()) {
                retStr.append(" ").append(s);
            }
        }
        tv_password.setText(retStr.toString());

        backImg.setOnClickListener(this);
        mTv_content.setText(getString(StringResourceIds3.password_detail));
        mEditor.setOnClickListener(this);
        mBtn_delete.setOnClickListener(this);

        mTv_name.setText(nickName);
        // Shows the moment this screen opened, not a time carried in the Intent.
        mTv_time.setText(" " + TimeFormatter.formatDate(System.currentTimeMillis()));
        //设置密码有效期
        showValidity();
        mTv_short_message.setOnClickListener(this);
        mTv_wei_xin.setOnClickListener(this);
        mTv_copy.setOnClickListener(this);
    }

    private void bindViews(View v) {
        backImg = (ImageView) v.findViewById(ViewIds4.iv_back);
        mTv_content = (TextView) v.findViewById(ViewIds4.tv_content);
        ImageView iv_right = (ImageView) v.findViewById(ViewIds4.iv_right);

        mTv_number = (TextView) v.findViewById(ViewIds4.tv_number);
        mBtn_delete = (Button) v.findViewById(ViewIds4.btn_delete);
        mTv_name = (TextView) v.findViewById(ViewIds4.tv_name);
        mTv_time = (TextView) v.findViewById(ViewIds4.tv_time);
        mTv_short_message = (TextView) v.findViewById(ViewIds4.tv_short_message);
        mTv_wei_xin = (TextView) v.findViewById(ViewIds4.tv_wei_xin);
        mTv_copy = (TextView) v.findViewById(ViewIds4.tv_copy);
        //编辑
        mEditor = (ImageView) v.findViewById(ViewIds4.iv_editor);
        tv_password = (TextView) v.findViewById(ViewIds4.tv_password);
    }

    @Override
    public PasswordPresenter<PasswordView> createPresenter() {
        return new PasswordPresenter<>();
    }


    //设置密码有效期
    private int timeType;

    /**
     * Picks the validity text by timeType: 1, 2 and 5 use fixed strings, 3 shows a custom
     * start~end range and 4 shows a weekly rule. Any other value leaves mTv_number with its layout
     * text.
     */
    private void showValidity() {
        switch (timeType) {
            case 1:
                validityText = getString(StringResourceIds3.password_yong_jiu_valid);
                mTv_number.setText(validityText);
                break;
            case 2:
                validityText = getString(StringResourceIds3.password_one_day_valid);
                mTv_number.setText(validityText);
                break;
            case 4:
                String time = intent.getStringExtra("period_START_time");
                String endTime = intent.getStringExtra("period_end_time");
                String data = intent.getStringExtra("week_repeat_data");
                // The week_hint format receives the repeat-day text, start time and end time in
                // that order, all read as string extras.
                validityText = String.format(getString(StringResourceIds3.week_hint), data, time, endTime);
                mTv_number.setText(validityText);
                break;
            case 3:
                // Custom bounds are long millisecond extras defaulting to 0, each formatted by
                // TimeFormatter.formatTime and joined with "~".
                long startTime = intent.getLongExtra("custom_start_time", 0);
                long endCustomTime = intent.getLongExtra("custom_end_time", 0);
                String starts = TimeFormatter.formatTime(startTime);
                String ends = TimeFormatter.formatTime(endCustomTime);
                validityText = getString(StringResourceIds3.password_valid_shi_xiao) + "  " + starts + "~" + ends;
                mTv_number.setText(validityText);
                break;
            case 5:
                validityText = getString(StringResourceIds3.password_once_valid);
                mTv_number.setText(validityText);
                break;
        }
    }

    /**
     * 删除密码
     */
    private void deletePassword() {
        // Only the right-hand (query) button acts; the text and left-button callbacks do nothing
        // here.
        DialogHelper3.getInstance().showEditTwoButtonDialog(this, getString(StringResourceIds3.hint), getString(StringResourceIds3.sure_delete_password), getString(StringResourceIds3.cancel), getString(StringResourceIds3.query), new DialogHelper3.DialogInputListener() {
            @Override
            public void onTextChanged2(String text) {
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

                // If checkDeletable returns false, no loading indicator is shown and no delete
                // request is sent.
                boolean checkResoult = mPresenter.checkDeletable(lockInfo, true);
                if (checkResoult) {
                    showLoading(getString(StringResourceIds3.is_deleting));

                    // Throws NumberFormatException if detailNumber is not a decimal int.
                    mPresenter.deleteRemote(detailType, Integer.parseInt(detailNumber), 1, true);
                }
            }
        });
    }


    @Override
    public void onDeleteSuccess(BaseResult result) {
        // Only hides the loading indicator; the toast and screen change happen in other callbacks.
        hiddenLoading();
    }

    @Override
    public void onModifySuccess(String result) {
        hiddenLoading();
        //返回到管理页面
        if (detailType == 1) {
            startActivity(new Intent(this, BlePasswordManagerActivity.class));
        } else if (detailType == 2) {
            startActivity(new Intent(this, BlePasswordManagerActivity.class));
        }
        hiddenLoading();
        ToastUtils.showLong(StringResourceIds3.nickname_modify_success);
        //当前页面关闭
        finish();
    }

    @Override
    public void onDeleteFailure(Throwable e) {
        ToastUtils.showShort(StringResourceIds3.delete_fialed);
        hiddenLoading();
    }

    @Override
    public void onRequestError(Throwable throwable) {
        // Puts back the old nickname, because the rename confirm click already wrote the new one
        // into the label before the request.
        if (mTv_name != null) {
            mTv_name.setText(nickName);
        }
        hiddenLoading();
    }

    @Override
    public void onDeleteError(Throwable throwable) {
        Logger2.log("删除失败  " + throwable.getMessage());
        ToastUtils.showShort(StringResourceIds3.delete_fialed);
        hiddenLoading();
    }

    @Override
    public void onDeleteFailed(BaseResult baseResult) {
        Logger2.log("删除失败  " + baseResult.toString());
        ToastUtils.showShort(StringResourceIds3.delete_fialed);
        hiddenLoading();
    }

    //返回到管理页面
    @Override
    public void navigateToManager() {
        Intent intent = new Intent();
        if (detailType == 1) {
            intent.setClass(this, BlePasswordManagerActivity.class);
        } else {
            intent.setClass(this, BlePasswordManagerActivity.class);
        }
        startActivity(intent);

        //当前页面关闭
        finish();
    }

    @Override
    public void onClick(View v) {
        // Built on every click, before dispatching on the view id, so the format runs even for
        // back, edit and delete clicks; share_content takes the password first, then validityText.
        String shareBeanContent = String.format(getString(StringResourceIds3.share_content), detailPassword, validityText);
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.iv_editor) {

            View editDialogView = LayoutInflater.from(this).inflate(LayoutRes.have_edit_dialog, null);
            TextView dialogTitle = editDialogView.findViewById(ViewIds4.tv_title);
            EditText dialogEdtText = editDialogView.findViewById(ViewIds4.et_name);
            //默认先显示
            if (nickName != null) {
                dialogEdtText.setText(nickName);
                dialogEdtText.setSelection(nickName.length());
            }
            TextView dialogCancel = editDialogView.findViewById(ViewIds4.tv_left);
            TextView dialogComfirm = editDialogView.findViewById(ViewIds4.tv_right);


            final AlertDialog loadDialog = DialogHelper3.getInstance().createDialog(this, editDialogView);

            dialogTitle.setText(getString(StringResourceIds3.please_input_password_name));
            dialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadDialog.dismiss();
                }
            });

            dialogComfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or unchanged name shows a toast and returns before dismiss, so the
                    // dialog stays open for another try.
                    String name = dialogEdtText.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort(StringResourceIds3.name_not_empty);
                        return;
                    }
                    if (name.equals(nickName)) {
                        ToastUtils.showShort(StringResourceIds3.nickname_not_modify);
                        return;
                    }
                    // The label changes before the server answers; onRequestError restores
                    // nickName if the request fails.
                    if (mTv_name != null) {
                        mTv_name.setText(name);
                        showLoading(getString(StringResourceIds3.is_setting));
                        mPresenter.modifyNickName(detailType, detailNumber, name);
                    }
                    loadDialog.dismiss();

                }
            });

        } else if (id == ViewIds4.btn_delete) {
            deletePassword();
        } else if (id == ViewIds4.tv_short_message) {
            ShareHelper.getInstance().shareBySms(shareBeanContent, this);

        } else if (id == ViewIds4.tv_wei_xin) {
            // Without the app installed, only a toast is shown and nothing is shared.
            if (ShareHelper.isWeChatInstalled(this)) {
                ShareHelper.getInstance().shareToWeChat(shareBeanContent);
            } else {
                ToastUtils.showShort(StringResourceIds3.telephone_not_install_wechat);
            }
        } else if (id == ViewIds4.tv_copy) {
            ShareHelper.getInstance().copyToClipboard(this, shareBeanContent);
        }
    }

    /**
     * These progress callbacks from PasswordView leave the screen unchanged.
     */
    @Override
    public void onPasswordError(Throwable e) {
    }

    @Override
    public void onPasswordStart() {
    }

    @Override
    public void onPasswordFinish() {
    }

}
