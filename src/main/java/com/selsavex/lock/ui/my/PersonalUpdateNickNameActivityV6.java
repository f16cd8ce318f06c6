/*
 * Lets the user view and change a nickname. onCreate inflates the layout, binds views through
 * initViews, and fills the edit box from the "username" shared preference via loadSavedNickName.
 * Tapping save trims the text and checks network, emptiness, validity and sameness with the stored
 * value. Only then does it ask the presenter from createPresenter to update the nickname for the
 * current uid. The ResponseView callbacks report outcomes by toast, and onMessage also writes the
 * received string back under "username" and closes the screen.
 */
package com.selsavex.lock.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.zensatix.lock.R;

import unnamed.ErrorMessages;
import unnamed.LanguageUtil;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.NickNamePresenter;
import unnamed.ResponseView;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;

public class PersonalUpdateNickNameActivityV6 extends BaseActivity<ResponseView, NickNamePresenter<ResponseView>> implements
        ResponseView, View.OnClickListener{

    public ImageView backButton;
    public TextView titleText, rightText;
    public EditText nickNameEdit;

    public View clearButton, saveButton;

    /**
     * Nickname read from preferences when the screen loads; the save check compares against this
     * value, not against the current preference.
     */
    public String savedNickName;

    @Override
    public void onSuccess(BaseResult baseResult) {
        // A result with an empty or null message shows nothing.
        if (!TextUtils.isEmpty(baseResult.getMsg())) ToastUtils.showShort(baseResult.getMsg());
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showShort(ErrorMessages.getMessage(PersonalUpdateNickNameActivityV6.this, throwable));
    }

    public final void initViews(View rootView){
        backButton = rootView.findViewById(R.id.tv_titleBack);
        titleText = rootView.findViewById(R.id.tv_title);
        rightText = rootView.findViewById(R.id.tv_right);

        TextView mNickNameLabel = rootView.findViewById(R.id.nickname_text);
        nickNameEdit = rootView.findViewById(R.id.et_nickName);
        ImageView mDelImg = rootView.findViewById(R.id.delete);

        // clearButton and saveButton are found by the same ids that onViewClicked tests, so both
        // method references route into its id dispatch.
        clearButton = rootView.findViewById(R.id.delete);
        saveButton = rootView.findViewById(R.id.tv_right);

        clearButton.setOnClickListener(this::onDeleteClicked);
        saveButton.setOnClickListener(this::onSaveClicked);


    }

    @Override
    public void onMessage(String result) {
        // The string passed in is stored under the same key that loadSavedNickName reads, so
        // reopening the screen shows it.
        SpUtils.putShareData("username",result);
        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.update_nick_name));
        finish();
    }

    @Override
    public NickNamePresenter<ResponseView> createPresenter() {
        return new NickNamePresenter<>();
    }

    /**
     * Must run after initViews, since it writes to nickNameEdit; the cursor is placed at the end
     * of the restored text.
     */
    public final void loadSavedNickName(){
        savedNickName = (String) SpUtils.getShareData("username","");
            //获取到保存的昵称
        if (!TextUtils.isEmpty(savedNickName)) {
                nickNameEdit.setText(savedNickName);
                nickNameEdit.setSelection(savedNickName.length());
        }
    }

    @Override
    public void onClick(View v) {
            // Only the back button is registered with this listener; clear and save use method
            // references instead.
            switch (v.getId()){
                case R.id.tv_titleBack:
                    finish();
                    break;
                default:
                    break;
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_update_nickname_v6);
        // setContentView must come first so the decor view already holds the inflated views that
        // initViews looks up.
        View rootView = getWindow().getDecorView();
        initViews(rootView);
        loadSavedNickName();
        backButton.setOnClickListener(this);

        titleText.setText(getString(R.string.modify_nickname));
        rightText.setText(getString(R.string.save));
        StatusBarUtils.setStatusBarColor(this,R.color.bg_color_f457);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void onDeleteClicked(View view) {
        onViewClicked(view);
    }

    private void onSaveClicked(View view) {
        onViewClicked(view);
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.delete) {
            nickNameEdit.setText("");
        } else if (id == R.id.tv_right) {
            // Surrounding spaces are trimmed before every check, so " Alice " is compared and sent
            // as "Alice".
            String nicknameInput = nickNameEdit.getText().toString().trim();
            if (NetworkUtils.isNetworkAvailable()){
                // Empty or whitespace-only input falls through with no toast and no request.
                if (!TextUtils.isEmpty(nicknameInput)){
                    boolean validate = NicknameValidator.isValid(nicknameInput);
                    //需要用新的昵称比较   通过再判断
                    if (validate && nicknameInput.equals(savedNickName)){
                        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.nickname_repeat));
                    }else {
                        if (validate){
                            mPresenter.updateNickname(MyApplication.getInstance().getUid(),nicknameInput);
                        }else {
                            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.nickname_verify_error));
                        }

                    }
                }
            }else {
                ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            }
        }
    }

}
