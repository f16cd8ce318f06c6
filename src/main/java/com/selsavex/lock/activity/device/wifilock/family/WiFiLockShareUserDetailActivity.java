/*
 * Shows one shared user of a lock and lets the owner delete that user or rename them. The user
 * comes in as the serialized "shareUserInfo" extra and the device serial as "wifiSn". Deletion
 * goes through a confirm dialog to presenter.sendRequest, which answers with onDeleteSuccess,
 * onDeleteFailed or onRequestError. Renaming goes through an edit dialog to
 * presenter.sendSecondRequest, which answers with onNicknameUpdated, onUpdateFailed or
 * onNicknameError. Each request shows a loading indicator first, and every failure callback hides
 * it. After a successful rename, shareUser is updated in place, so a dialog opened again starts
 * from the new name.
 */
package com.selsavex.lock.activity.device.wifilock.family;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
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

import unnamed.DeviceView;
import unnamed.DialogHelper3;
import unnamed.ErrorMessages;
import unnamed.ShareUserDetailPresenter;
import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.SpUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WiFiLockShareUserDetailActivity extends BaseActivity<DeviceView, ShareUserDetailPresenter<DeviceView>> implements DeviceView, View.OnClickListener {

    public ImageView iv_back;

    public TextView tv_content;

    public TextView tv_number;

    public TextView tv_name;

    public ImageView iv_editor;

    public Button btn_delete;
    public WifiLockShareResult.WifiLockShareUser shareUser;
    public String deviceSN;
    public String userName;
    public String nickName;
    /**
     * Holds the text submitted from the edit dialog until onNicknameUpdated copies it into
     * nickName and shareUser; each confirm tap overwrites it, even a tap whose input fails
     * validation.
     */
    public String newNickName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_family_member_detail);
        initView(getWindow().getDecorView());
        iv_back.setOnClickListener(this);
        iv_editor.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        tv_content.setText(getString(StringResourceIds3.user_detail));
        // shareUser is dereferenced in the next lines without a null check, so the screen has to
        // be started with this extra, as WifiLockFamilyManagerActivity.onItemClick does.
        shareUser = (WifiLockShareResult.WifiLockShareUser) getIntent().getSerializableExtra("shareUserInfo");
        deviceSN = getIntent().getStringExtra("wifiSn");
        tv_number.setText(shareUser.getUname());
        tv_name.setText(shareUser.getUserNickname());

        // Uses the same fallback as the add screen (stored "username", else stored "phone"), and
        // the result is sent as the third argument of the delete request.
        userName = (String) SpUtils.getShareData("username","");

        if(TextUtils.isEmpty(userName)){
            userName = (String) SpUtils.getShareData("phone","");
        }
        //隐藏时间布局
        View timeLayout = findViewById(ViewIds4.time_layout);
        // The null check lets the layout leave out time_layout.
        if (timeLayout != null) {
            timeLayout.setVisibility(View.GONE);
        }
    }

    public final void initView(View decorView) {

        iv_back = decorView.findViewById(ViewIds4.iv_back);
        tv_content = decorView.findViewById(ViewIds4.tv_content);

        tv_number = decorView.findViewById(ViewIds4.tv_number);

        tv_name = decorView.findViewById(ViewIds4.tv_name);

        iv_editor = decorView.findViewById(ViewIds4.iv_editor);

        btn_delete = decorView.findViewById(ViewIds4.btn_delete);
    }

    @Override
    public ShareUserDetailPresenter<DeviceView> createPresenter() {
        return new ShareUserDetailPresenter<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ViewIds4.iv_back:
                finish();
                break;
            case ViewIds4.iv_editor:
                showEditNumberDialog();
                break;
            case ViewIds4.btn_delete:
                // Network is checked before the confirm dialog opens, not when Delete is tapped.
                if (NetworkUtils.isNetworkAvailable()) {
                    DialogHelper3.getInstance().showTwoButtonDialog(WiFiLockShareUserDetailActivity.this, "",
                            WiFiLockShareUserDetailActivity.this.getString(StringResourceIds3.sure_delete_user_permission),
                            WiFiLockShareUserDetailActivity.this.getString(StringResourceIds3.cancel),
                            WiFiLockShareUserDetailActivity.this.getString(StringResourceIds3.delete), new DialogHelper3.DialogInputListener() {
                                // Only the right button, labelled delete, acts; the cancel button
                                // and the text callback do nothing.
                                @Override
                                public void onLeftClick() {
                                }

                                @Override
                                public void onRightClick() {
                                    WiFiLockShareUserDetailActivity.this.showLoading(getString(StringResourceIds3.is_deleting));
                                    // The user is identified by get_id rather than by name.
                                    presenter.sendRequest(deviceSN, shareUser.get_id(), userName);
                                }

                                @Override
                                public void onTextChanged2(String text) {

                                }
                            });
                } else {
                    ToastUtils.showLong(StringResourceIds3.network_exception);
                }
                break;

        }
    }

    /**
     * Builds a dialog from the have_edit_dialog layout, filled with the current nickname and with
     * the cursor at its end; it stays open until cancel is tapped or an accepted name is sent.
     */
    private void showEditNumberDialog() {

        View rootView = LayoutInflater.from(this).inflate(LayoutRes.have_edit_dialog, null);
        TextView tv_title = rootView.findViewById(ViewIds4.tv_title);

        EditText et_name = rootView.findViewById(ViewIds4.et_name);
        TextView tv_left = rootView.findViewById(ViewIds4.tv_left);
        TextView tv_right = rootView.findViewById(ViewIds4.tv_right);

        AlertDialog dialog = DialogHelper3.getInstance().createDialog(this, rootView);

        tv_title.setText(getString(StringResourceIds3.input_user_name));
        et_name.setText(shareUser.getUserNickname());
        // A null nickname skips setSelection, because calling length() on it would throw.
        if(shareUser.getUserNickname()!=null){
            et_name.setSelection(shareUser.getUserNickname().length());
        }

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newNickName = et_name.getText().toString().trim();
                // The trimmed text must pass NicknameValidator.isValid, and a name equal to the
                // stored one gets a toast instead of a request; for example, stored "Tom" and
                // typed " Tom " trims to "Tom" and is refused. When the stored nickname is empty,
                // any valid name is sent.
                if(NicknameValidator.isValid(newNickName)){
                    if(!TextUtils.isEmpty(shareUser.getUserNickname()) && shareUser.getUserNickname().equals(newNickName)){
                        ToastUtils.showShort(getString(StringResourceIds3.user_nickname_no_update));
                    }else{
                        showLoading(getString(StringResourceIds3.is_modifing));
                        presenter.sendSecondRequest(deviceSN,shareUser.get_id(),newNickName);
                        // The dialog closes only after a request is sent, so invalid or unchanged
                        // input leaves it open for another try.
                        dialog.dismiss();
                    }
                }else{
                    ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                }

            }
        });
    }

    @Override
    public void onDeleteFailed(BaseResult baseResult) {
        // A server message is shown only if it is non-empty, but the indicator is hidden either
        // way.
        if(!TextUtils.isEmpty(baseResult.getMsg())){
            ToastUtils.showShort(baseResult.getMsg());
        }
        hideLoading();
    }



    @Override
    public void onRequestError(Throwable throwable) {
        String error = ErrorMessages.getMessage(this, throwable);
        ToastUtils.showShort(error);
        hideLoading();
    }

    @Override
    public void onDeleteSuccess(BaseResult baseResult) {
        ToastUtils.showShort(StringResourceIds3.delete_common_user_success);
        // Finishing returns to the list screen, whose onStart reload drops the deleted user.
        finish();

    }







    @Override
    public void onNicknameUpdated(BaseResult baseResult) {
        // Local state changes only after the server accepts the rename, so on failure tv_name and
        // shareUser keep the old name.
        nickName = newNickName;
        tv_name.setText(nickName);
        shareUser.setUserNickname(nickName);
        ToastUtils.showShort(StringResourceIds3.modify_user_nickname_success);
        hideLoading();
    }

    @Override
    public void onUpdateFailed(BaseResult baseResult) {
        if(!TextUtils.isEmpty(baseResult.getMsg())){
            ToastUtils.showShort(baseResult.getMsg());
        }
        hideLoading();
    }

    @Override
    public void onNicknameError(Throwable throwable) {
        String error = ErrorMessages.getMessage(this, throwable);
        ToastUtils.showShort(error);
        hideLoading();

    }
}
