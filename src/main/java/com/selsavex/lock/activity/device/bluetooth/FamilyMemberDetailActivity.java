/*
 * Shows one shared user of a lock and lets the owner rename or remove them. onCreate reads the
 * user record that the management screen put in the intent, fills in the number, nickname and
 * creation time, and takes the lock from BleService. Delete asks for confirmation, then calls
 * presenter.deleteUser with the owner uid, the member's uname and the lock name. On success the
 * screen closes, and the list screen loads again in its onStart. Rename opens a dialog that checks
 * the new name, then calls modifyUserNickname with the member id. The new name waits in
 * editedNickname until the success callback applies it.
 */
package com.selsavex.lock.activity.device.bluetooth;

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
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BluetoothSharedDeviceBean;

import unnamed.DialogHelper;
import unnamed.ErrorMessages;
import unnamed.FamilyMemberDetailPresenter;
import unnamed.FamilyMemberDetailView;
import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds;
import unnamed.TimeFormatter;
import unnamed.ViewIds;

/**
 * 功能描述：家庭成员管家员详情 ✔
 */

public class FamilyMemberDetailActivity extends BaseActivity<FamilyMemberDetailView, FamilyMemberDetailPresenter<FamilyMemberDetailView>> implements FamilyMemberDetailView, View.OnClickListener{

    public ImageView backButton;
    public ImageView editButton;

    public TextView timeText;
    public TextView numberText;
    public TextView nameText;
    public TextView titleText;

    public Button deleteButton;

    public BluetoothSharedDeviceBean.DataBean memberData;

    public String  nickname;
    /**
     * Holds the name sent with the last rename request. It is copied into nickname, the label and
     * memberData only in onModifyNicknameSuccess; on an error or failure the old name stays.
     */
    public String  editedNickname;
    public BleLockInfo lockInfo;


    @Override
    public FamilyMemberDetailPresenter<FamilyMemberDetailView> createPresenter() {
        return new FamilyMemberDetailPresenter<>();
    }

    @Override
    public void onModifyNicknameSuccess(BaseResult result) {
        nickname = editedNickname;
        nameText.setText(nickname);
        // The record is updated so that the rename dialog fills in the new name next time and its
        // "unchanged" check compares against it.
        memberData.setUnickname(nickname);
        ToastUtils.showShort(StringResourceIds.modify_user_nickname_success);
    }

    @Override
    public void onDeleteUserError(Throwable throwable) {
        ToastUtils.showShort(ErrorMessages.getMessage(FamilyMemberDetailActivity.this, throwable));
    }

    /**
     * Closing returns to the list screen, whose onStart loads the list again without the deleted
     * user.
     */
    @Override
    public void onDeleteUserSuccess(BaseResult result) {
        ToastUtils.showShort(StringResourceIds.delete_common_user_success);
        finish();
    }

    @Override
    public void onModifyNicknameError(Throwable throwable) {
        ToastUtils.showShort(ErrorMessages.getMessage(FamilyMemberDetailActivity.this, throwable));
    }

    /**
     * Shows the server message only when it is not empty; the screen stays open.
     */
    @Override
    public void onDeleteUserFailed(BaseResult result) {
        if(!TextUtils.isEmpty(result.getMsg())){
            ToastUtils.showShort(result.getMsg());
        }
    }


    /**
     * Shows the server message only when it is not empty; the old nickname stays in place.
     */
    @Override
    public void onModifyNicknameFailed(BaseResult result) {
        if(!TextUtils.isEmpty(result.getMsg())){
            ToastUtils.showShort(result.getMsg());
        }
    }

    public final void initViews(View view) {
        backButton = view.findViewById(ViewIds.iv_back);
        titleText = view.findViewById(ViewIds.tv_content);
        numberText = view.findViewById(ViewIds.tv_number);
        nameText = view.findViewById(ViewIds.tv_name);
        editButton = view.findViewById(ViewIds.iv_editor);
        timeText = view.findViewById(ViewIds.tv_time);
        deleteButton = view.findViewById(ViewIds.btn_delete);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();
        } else if (id == ViewIds.btn_delete) {
            // The network is checked before the confirmation dialog is shown; the buttons are
            // cancel on the left and delete on the right.
            if(NetworkUtils.isNetworkAvailable()){
                DialogHelper.getInstance().showEditTwoButtonDialog(FamilyMemberDetailActivity.this, "", getString(StringResourceIds.sure_delete_user_permission), getString(StringResourceIds.cancel),getString(StringResourceIds.delete), new DialogHelper.DialogInputListener() {
                    @Override
                    public void onTextChanged2(String str) {
                    }
                    @Override
                    public void onLeftClick() {
                    }
                    // Runs the delete. Without a lock it returns quietly, because the lock name is
                    // needed for the request.
                    @Override
                    public void onRightClick() {
                        String userId = MyApplication.getInstance().getUid();
                        if(lockInfo==null){
                            return;
                        }
                        presenter.deleteUser(userId, memberData.getUname(), lockInfo.getServerLockInfo().getLockName());
                    }
                });
            }else{
                ToastUtils.showLong(StringResourceIds.network_exception);
            }
        } else if (id == ViewIds.iv_editor) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without a parent, because the dialog becomes its container.
            View view = inflater.inflate(LayoutRes.have_edit_dialog, null);
            TextView tv_title = (TextView)view.findViewById(ViewIds.tv_title);
            EditText et_name = (EditText)view.findViewById(ViewIds.et_name);
            TextView tv_left = (TextView)view.findViewById(ViewIds.tv_left);
            TextView tv_right = (TextView)view.findViewById(ViewIds.tv_right);
            AlertDialog dialog = DialogHelper.getInstance().createDialog(FamilyMemberDetailActivity.this,view);
            tv_title.setText(getString(StringResourceIds.input_user_name));
            et_name.setText(memberData.getUnickname());
            // Puts the cursor after the current name; a null name would fail on length(), so it is
            // skipped.
            if(memberData.getUnickname() !=null){
                et_name.setSelection( memberData.getUnickname().length());
            }
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The checks run in order: first a valid name, then a changed name, then the request.
            // After the first two the dialog stays open so the user can correct the name.
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editedNickname = et_name.getText().toString().trim();
                    if(!NicknameValidator.isValid(editedNickname)){
                        ToastUtils.showShort(StringResourceIds.nickname_verify_error);
                        return;
                    }else if(editedNickname.equals(memberData.getUnickname())){
                        ToastUtils.showShort(getString(StringResourceIds.user_nickname_no_update));
                        return;
                    }else{
                        String userID =MyApplication.getInstance().getUid();
                        if(lockInfo==null){
                            return;
                        }
                        // The dialog closes as soon as the request is sent, before the presenter
                        // replies.
                        presenter.modifyUserNickname(memberData.get_id(), editedNickname);
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_family_member_detail);
        initViews(getWindow().getDecorView());
        MyApplication.getInstance().getBleService();
        lockInfo = BleService.getBleLockInfo();
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        titleText.setText(getString(StringResourceIds.user_detail));

        Intent intent = getIntent();

        // The key must match the one used by BluetoothSharedDeviceManagementActivity.onItemClick.
        memberData = (BluetoothSharedDeviceBean.DataBean) intent.getSerializableExtra("common_family_member_data");
        numberText.setText(memberData.getUname());
        nameText.setText(memberData.getUnickname());
        long time = memberData.getCreateTime();
        // A creation time of 0 is treated as missing.
        if(time==0){
            onTimeMissing();
            // no creation time from the server: show the current time in seconds
            time = System.currentTimeMillis() / 1000L;
        }
        String dateText = TimeFormatter.formatDate(time);
        timeText.setText(dateText);

        // The time row is always made visible, whether the time came from the server or from the
        // fallback.
        findViewById(ViewIds.time_layout).setVisibility(View.VISIBLE);
    }


    public final void onTimeMissing() {
    }
}
