/*
 * Shows the detail screen for one lock credential (a keypad password, fingerprint, door card or
 * face entry, picked by the "passwordType" extra) and lets the user rename it. onCreate binds the
 * views and wires the clicks. initData then reads the serialized entry from the "toPwdDetail"
 * extra, fills the matching layout and stores nickName, num and createTime. Tapping the edit icon
 * or the name opens a dialog, and a valid, changed name is sent through the presenter's
 * modifyPasswordName with the serial, type, number and user name that initData read. The
 * onSuccess, onFailure and onError callbacks clear the loading indicator; success returns
 * RESULT_OK and closes the screen.
 */
package com.selsavex.lock.activity.device.wifilock.password;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.bean.WiFiLockCardAndFingerShowBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.FacePassword;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.DialogHelper3;
import unnamed.DrawableResources4;
import unnamed.HttpResultCallback;
import unnamed.LayoutRes;
import unnamed.NicknameValidator;
import unnamed.PasswordDetailPresenter;
import unnamed.SpUtils;
import unnamed.StringResourceIds3;
import unnamed.TimeFormatter;
import unnamed.ViewIds4;

public class WifiLockPasswordDetailActivity extends BaseActivity<HttpResultCallback, PasswordDetailPresenter<HttpResultCallback>> implements View.OnClickListener, HttpResultCallback {
    public TextView numberText;
    public TextView nameText;
    public ImageView editorIv;
    public TextView timeText;
    public ImageView backIv;
    public String nickName;//用户自定义密码名称
    public long createTime;
    public ForeverPassword foreverPassword;
    public TextView headTitle;
    public LinearLayout passwordLayout;
    public LinearLayout cardFingerLayout;
    public ImageView cardFingerIcon;
    public TextView cardFingerNumber;
    public WiFiLockCardAndFingerShowBean cardFingerBean;
    /**
     * Selects the branch in initData and the dialog title: 1 password, 2 fingerprint, 3 door card,
     * 4 face. Any other value fills neither layout, so nickName stays null.
     */
    public int passwordType;
    public String wifiSn;
    public String userName;
    /**
     * The entry's number as an int. It is sent unpadded with the rename request, even where the
     * screen shows it zero-padded.
     */
    public int num;
    public FacePassword facePassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_password_detail);

        View view = getWindow().getDecorView();
        // Must run before the listeners and initData below, since both use the view fields it
        // assigns.
        initViews(view);
        backIv.setOnClickListener(this);
        editorIv.setOnClickListener(this);
        nameText.setOnClickListener(this);

        initData();

    }

    @Override
    public PasswordDetailPresenter<HttpResultCallback> createPresenter() {
        return new PasswordDetailPresenter<>();
    }

    public final void initViews(View view) {
        numberText = view.findViewById(ViewIds4.tv_number);
        nameText = view.findViewById(ViewIds4.tv_name);
        editorIv = view.findViewById(ViewIds4.iv_editor);
        timeText = view.findViewById(ViewIds4.tv_time);
        backIv = view.findViewById(ViewIds4.back);
        headTitle = view.findViewById(ViewIds4.head_title);
        passwordLayout = view.findViewById(ViewIds4.ll_password);
        cardFingerIcon = view.findViewById(ViewIds4.iv_card_finger_icon);
        cardFingerNumber = view.findViewById(ViewIds4.tv_card_finger_number);
        cardFingerLayout = view.findViewById(ViewIds4.ll_card_finger);
    }

    private void initData() {
        // A missing extra falls back to 1, the plain password layout.
        passwordType = getIntent().getIntExtra("passwordType", 1);//密码类型，默认是普通类型
        //终端的唯一id
        wifiSn = getIntent().getStringExtra("wifiSn");
        if (passwordType == 1) {
            passwordLayout.setVisibility(View.VISIBLE);
            cardFingerLayout.setVisibility(View.GONE);
            headTitle.setText(StringResourceIds3.password_detail);
            // For type 1 the extra must be a ForeverPassword, or the cast throws. If it is absent,
            // the call to getNickName below throws a NullPointerException.
            foreverPassword = (ForeverPassword) getIntent().getSerializableExtra("toPwdDetail");
            // A null nickname leaves nickName null, so the name field later shows an empty string.
            if (foreverPassword.getNickName() != null) {
                nickName = foreverPassword.getNickName();
            }
            createTime = foreverPassword.getCreateTime();
            // The number arrives as a string, and parseInt throws NumberFormatException unless it
            // is a plain decimal integer.
            num = Integer.parseInt(foreverPassword.getNum());
            updatePasswordTypeText();
        } else if (passwordType == 2 || passwordType == 3) {
            if (passwordType == 2) {
                cardFingerIcon.setImageResource(DrawableResources4.fingerprint_icon);
                headTitle.setText(StringResourceIds3.fingerprint_detail);
            } else if (passwordType == 3) {
                headTitle.setText(StringResourceIds3.door_card_detail);
                cardFingerIcon.setImageResource(DrawableResources4.door_card_icon);
            }
            cardFingerBean = (WiFiLockCardAndFingerShowBean) getIntent().getSerializableExtra("toPwdDetail");
            passwordLayout.setVisibility(View.GONE);
            cardFingerLayout.setVisibility(View.VISIBLE);
            nickName = cardFingerBean.getNickName();
            createTime = cardFingerBean.getCreateTime();
            int number = cardFingerBean.getNum();
            String numS;
            // Numbers below 10 get a leading zero, so 9 shows as "09", while 10 and above stay as
            // they are, so 12 shows as "12".
            if (number < 10) {
                numS = "0" + number;
            } else {
                numS = "" + number;
            }
            String s;
            // Label rules: with no nickname the padded number appears twice, so 5 shows "05 05".
            // Number 0 with nickname "Home" shows just "Home", and 12 with "Home" shows "12
            // Home", with two spaces.
            if (TextUtils.isEmpty(nickName)) {
                s = numS + " " + numS;
            } else {
                if (number == 0) {
                    s = nickName;
                } else {
                    s = numS + "  " + nickName;
                }
            }

            cardFingerNumber.setText(s);
            // Stores the raw int, not the padded text, for the rename request.
            this.num = cardFingerBean.getNum();

        } else if (passwordType == 4) {
            headTitle.setText(StringResourceIds3.face_password);
            cardFingerIcon.setImageResource(DrawableResources4.face_password);
            passwordLayout.setVisibility(View.GONE);
            cardFingerLayout.setVisibility(View.VISIBLE);
            facePassword = (FacePassword) getIntent().getSerializableExtra("toPwdDetail");
            nickName = facePassword.getNickName();
            createTime = facePassword.getCreateTime();
            num = Integer.parseInt(facePassword.getNum());
            String numStr;
            if (num < 10) {
                numStr = "0" + num;
            } else {
                numStr = "" + num;
            }
            // The padded number comes first, then the nickname or the unpadded number. So face 3
            // without a nickname shows "03 3", and with nickname "Me" it shows "03 Me".
            cardFingerNumber.setText(numStr + " " + (TextUtils.isEmpty(nickName) ? num : nickName));


        }
        // A zero creation time is replaced by the current time in seconds, dividing milliseconds
        // by 1000, so formatTime always gets a seconds value.
        if (createTime == 0) {
            createTime = System.currentTimeMillis() / 1000;
        }
        timeText.setText(TimeFormatter.formatTime(createTime));
        nameText.setText(nickName == null ? "" : nickName);
        // The rename request needs a user name. This takes the stored "username" and falls back to
        // "phone" when that is empty.
        userName = (String) SpUtils.getShareData("username", "");
        if (TextUtils.isEmpty(userName)) {
            userName = (String) SpUtils.getShareData("phone", "");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.iv_editor || id == ViewIds4.tv_name) {
            showEditNameDialog();
        }
    }

    /**
     * Used only for type 1. It maps the password's type code to a label, and any unlisted code
     * leaves numberText unchanged.
     */
    public final void updatePasswordTypeText() {
        // 0：永久， 1：周期， 2：胁迫， 3：超级密码 4：无权限密码 254：一次性 255无效密码
        switch (foreverPassword.getType()) {
            case 0:
                numberText.setText(getString(StringResourceIds3.password_yong_jiu_valid));
                break;
            case 1:
                numberText.setText(getResources().getString(StringResourceIds3.policy_password));
                break;
            case 2:
                numberText.setText(getResources().getString(StringResourceIds3.stress_password));
                break;
            case 3:
                numberText.setText(getResources().getString(StringResourceIds3.selsavex_pl_admin_password));
                break;
            case 4:
                numberText.setText(getResources().getString(StringResourceIds3.password_without_permission));
                break;
            case 254:
                numberText.setText(getResources().getString(StringResourceIds3.password_valid_only_once));
                break;
            case 255:
                numberText.setText(getResources().getString(StringResourceIds3.invalid_value_password));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Clears the indicator shown when the rename request started.
        hideLoading();
        ToastUtils.showLong(StringResourceIds3.modify_success);
        // Set before finish so the calling screen receives RESULT_OK and can refresh its list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        // The screen stays open on failure, so the user can try renaming again.
        hideLoading();
        ToastUtils.showLong(StringResourceIds3.modify_failed);
    }

    @Override
    public void onError(Throwable e) {
        // A thrown error is reported the same way as a failed result.
        hideLoading();
        ToastUtils.showLong(StringResourceIds3.modify_failed);
    }

    public final void showEditNameDialog() {
        View inputNameDialogView = LayoutInflater.from(this).inflate(LayoutRes.have_edit_dialog, null);
        TextView tvTitle = inputNameDialogView.findViewById(ViewIds4.tv_title);
        EditText etName = inputNameDialogView.findViewById(ViewIds4.et_name);
        // Pre-fills the current name and puts the cursor at its end. A null nickName leaves the
        // field empty.
        if (nickName != null) {
            etName.setText(nickName);
            etName.setSelection(nickName.length());
        }
        TextView tvLeft = inputNameDialogView.findViewById(ViewIds4.tv_left);
        TextView tvRight = inputNameDialogView.findViewById(ViewIds4.tv_right);
        // The dialog wraps the inflated view, so the title set below still shows even though it is
        // set after creation.
        final AlertDialog dialog = DialogHelper3.getInstance().createDialog(this, inputNameDialogView);
        // Only types 1 to 4 get a title; other types keep the layout's default text.
        if (passwordType == 1) {
            tvTitle.setText(getString(StringResourceIds3.please_input_password_name));
        } else if (passwordType == 2) {
            tvTitle.setText(getString(StringResourceIds3.input_fingerprint_name));
        } else if (passwordType == 3) {
            tvTitle.setText(getString(StringResourceIds3.input_door_card_name));
        } else if (passwordType == 4) {
            tvTitle.setText(getString(StringResourceIds3.input_door_face_name));
        }

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and sends nothing.
                dialog.dismiss();

            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before validation, so "  Home " is checked and sent as "Home".
                String nickname = etName.getText().toString().trim();
                if (!NicknameValidator.isValid(nickname)) {
                    ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                } else if (NicknameValidator.isSameNickname(nickName, nickname)) {
                    ToastUtils.showShort(StringResourceIds3.nickname_not_modify);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // Sends the device serial, type and raw number with the new name and user
                    // name. The loading indicator shown next is hidden again by onSuccess,
                    // onFailure or onError.
                    presenter.modifyPasswordName(wifiSn,  passwordType, num, nickname, userName);
                    showLoading(getString(StringResourceIds3.is_modifing));

                }
            }
        });
    }
}
