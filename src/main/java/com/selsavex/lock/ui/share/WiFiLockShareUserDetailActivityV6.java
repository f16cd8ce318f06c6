/*
 * Shows one user a Wi-Fi lock is shared with, and lets the current user delete that share or
 * change the user's nickname. onCreate reads the shared-user record and the lock serial from the
 * launching Intent. It fills the account, nickname and creation-date views, and looks up the
 * current account name from stored preferences for the delete request. Clicks open a confirm
 * dialog or a name-entry dialog, which shows a loading message and hands the request to the
 * presenter; the presenter answers through the onDelete* and onUpdate* callbacks. A successful
 * delete closes the screen, and a successful rename updates both the view and the in-memory
 * record.
 */
package com.selsavex.lock.ui.share;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;
import com.zensatix.lock.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DeviceView;
import unnamed.DialogHelper3;
import unnamed.ErrorMessages;
import unnamed.ShareUserDetailPresenter;
import unnamed.LanguageUtil;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.SpUtils;

/**
 *wifi锁分享用户详情页
 */
public class WiFiLockShareUserDetailActivityV6 extends BaseActivity<DeviceView, ShareUserDetailPresenter<DeviceView>> implements DeviceView, View.OnClickListener {
    public ImageView ivBack;
    public TextView tvContent;
    public TextView tvNumber;
    public TextView tvName;
    public TextView tvTime;
    public ImageView ivEditor;
    public Button btnDelete;
    /**
     * Lock serial from the "wifiSn" extra, sent with both the delete and the rename request.
     */
    public String sn;
    /**
     * Trimmed nickname from the last rename dialog that passed validation; onUpdateSuccess reads
     * it back, so it is set before sendSecondRequest is called.
     */
    public String name;
    /**
     * Record passed in the "shareUserInfo" extra; its id names the share in both requests, and its
     * nickname is changed in place after a successful rename.
     */
    public WifiLockShareResult.WifiLockShareUser shareUserInfo;
    /**
     * Copy of the nickname applied by the last successful rename.
     */
    public String nickname;
    /**
     * Current account, taken from the "username" preference or, when that is empty, from "phone";
     * it is the third argument of the delete request.
     */
    public String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_member_detail_new);
        // The view fields stay null until bindViews runs, so it must come before the listeners are
        // attached.
        bindViews(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        ivEditor.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        tvContent.setText(getResources().getString(R.string.device_sharing_details));
        // The extra is cast with no check and dereferenced just below, so the launching screen
        // must always supply it.
        shareUserInfo = (WifiLockShareResult.WifiLockShareUser) getIntent().getSerializableExtra("shareUserInfo");
        sn = getIntent().getStringExtra("wifiSn");
        tvNumber.setText(shareUserInfo.getUname());
        tvName.setText(shareUserInfo.getUserNickname());

        // The long literal makes the product a long even if the getter returns an int, so seconds
        // values cannot overflow; e.g. 86400 seconds becomes 86400000 ms.
        Date date = new Date(shareUserInfo.getCreateTime() * 1000L);//时间戳为10位需*1000，时间戳为13位的话不需乘1000
        Log.e("dev ", " " + shareUserInfo.getCreateTime());
        // Only the day part is shown, formatted in the device's default time zone, so the same
        // timestamp can show a different day on devices in other zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String timeString = format.format(date);
        tvTime.setText(timeString);

        // Falls back to the stored phone number when no username is saved; if both are empty the
        // delete request is sent with an empty string.
        userName = (String) SpUtils.getShareData("username", "");
        if (TextUtils.isEmpty(userName)) {
            userName = (String) SpUtils.getShareData("phone", "");
        }
    }


    /**
     * 初始化控件
     */
    public final void bindViews(View rootView) {
        ivBack = rootView.findViewById(R.id.iv_back);
        tvContent = rootView.findViewById(R.id.tv_content);
        tvNumber = rootView.findViewById(R.id.tv_number);
        tvName = rootView.findViewById(R.id.tv_name);
        ivEditor = rootView.findViewById(R.id.iv_editor);
        btnDelete = rootView.findViewById(R.id.btn_delete);
        tvTime = rootView.findViewById(R.id.tv_time);

    }

    @Override
    public ShareUserDetailPresenter<DeviceView> createPresenter() {
        return new ShareUserDetailPresenter<>();
    }

    @Override
    public void onDeleteSuccess(BaseResult result) {
        // Success closes the screen directly; unlike the failure paths, it does not call onAction.
        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.delete_common_user_success));
        finish();
    }

    @Override
    public void onDeleteError(Throwable e) {
        ToastUtils.showShort(ErrorMessages.getMessage(this, e));
        onAction();
    }

    @Override
    public void onDeleteFailed(BaseResult result) {
        // The server message is shown only when it is non-empty, but onAction runs in either case.
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
        onAction();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_delete:
                // Offline clicks are stopped before the confirm dialog opens, so no dialog
                // appears.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showLong(R.string.network_exception);
                    return;
                }
                // Only the confirm (right) button acts; the cancel and text-change callbacks are
                // left empty.
                DialogHelper3.getInstance().showRedEditDialog(this, "", getResources().getString(R.string.delete_user_two), getString(R.string.cancel), getString(R.string.confirm), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onTextChanged2(String text) {

                    }

                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        showLoading(getString(R.string.is_deleting));
                        // The loading message is shown first, and the presenter's delete callbacks
                        // follow it.
                        mPresenter.sendRequest(sn, shareUserInfo.get_id(), userName);
                    }
                });
                break;
            case R.id.tv_name:
                View dialogView2 = LayoutInflater.from(this).inflate(R.layout.have_edit_name_dialog, null);
                TextView tvTitle2 = dialogView2.findViewById(R.id.tv_title);
                EditText etName2 = dialogView2.findViewById(R.id.et_name);
                TextView tvLeft2 = dialogView2.findViewById(R.id.tv_left);
                TextView tvRight2 = dialogView2.findViewById(R.id.tv_right);
                AlertDialog dialog2 = DialogHelper3.getInstance().createDialog(this, dialogView2);
                tvTitle2.setText(getResources().getString(R.string.enter_name));
                // Prefills the current nickname; the null check below keeps the cursor placement
                // from failing when there is none.
                etName2.setText(shareUserInfo.getUserNickname());
                if (shareUserInfo.getUserNickname() != null) {
                    etName2.setSelection(shareUserInfo.getUserNickname().length());
                }
                tvLeft2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                tvRight2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored in the field, not a local, because onUpdateSuccess applies this
                        // value after the server replies.
                        name = etName2.getText().toString().trim();
                        if (!NicknameValidator.isValid(name)) {
                            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.nickname_verify_error));
                        } else if (!TextUtils.isEmpty(shareUserInfo.getUserNickname()) && shareUserInfo.getUserNickname().equals(name)) {
                            ToastUtils.showShort(getString(R.string.user_nickname_no_update));
                        } else {
                            showLoading(getString(R.string.is_modifing));
                            mPresenter.sendSecondRequest(sn, shareUserInfo.get_id(), name);
                            // The dialog closes only once a request is sent; validation toasts
                            // leave it open for correction.
                            dialog2.dismiss();
                        }

                    }
                });
                break;
            case R.id.iv_editor:

                View dialogView = LayoutInflater.from(this).inflate(R.layout.have_edit_name_dialog, null);
                TextView tvTitle = dialogView.findViewById(R.id.tv_title);
                EditText etName = dialogView.findViewById(R.id.et_name);
                TextView tvLeft = dialogView.findViewById(R.id.tv_left);
                TextView tvRight = dialogView.findViewById(R.id.tv_right);
                AlertDialog dialog = DialogHelper3.getInstance().createDialog(this, dialogView);
                // This dialog uses a different title string from the tv_name path, but it
                // validates and submits in the same way.
                tvTitle.setText(getString(R.string.input_user_name));
                etName.setText(shareUserInfo.getUserNickname());
                // Moves the cursor to the end only when there is a non-empty nickname to put it
                // after.
                if (shareUserInfo != null && !TextUtils.isEmpty(shareUserInfo.getUserNickname())) {
                    etName.setSelection(shareUserInfo.getUserNickname().length());
                }
                tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the other rename dialog: trim, validate, reject an
                        // unchanged name, then send and dismiss.
                        name = etName.getText().toString().trim();
                        if (!NicknameValidator.isValid(name)) {
                            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.nickname_verify_error));
                        } else if (!TextUtils.isEmpty(shareUserInfo.getUserNickname()) && shareUserInfo.getUserNickname().equals(name)) {
                            ToastUtils.showShort(getString(R.string.user_nickname_no_update));
                        } else {
                            showLoading(getString(R.string.is_modifing));
                            mPresenter.sendSecondRequest(sn, shareUserInfo.get_id(), name);
                            dialog.dismiss();
                        }
                    }
                });

                break;
        }
    }

    @Override
    public void onUpdateSuccess(BaseResult result) {
        // name still holds the value from the dialog that sent this request.
        nickname = name;
        tvName.setText(nickname);
        // Updating the record means a later rename is compared against the new nickname, not the
        // one passed in the Intent.
        shareUserInfo.setUserNickname(nickname);
        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.modify_user_nickname_success));
        onAction();
    }

    @Override
    public void onUpdateFailed(BaseResult result) {
        // As with delete failures, the server message is shown only when non-empty, and onAction
        // always runs.
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
        onAction();
    }

    @Override
    public void onUpdateError(Throwable e) {
        // The network or parse error is turned into user text by ErrorMessages before it is shown.
        ToastUtils.showShort(ErrorMessages.getMessage(this, e));
        onAction();
    }


}
