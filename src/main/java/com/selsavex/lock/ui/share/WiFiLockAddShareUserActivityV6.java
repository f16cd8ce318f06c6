/*
 * Lets the user share a lock with another account, entered as a phone number or an email, and can
 * fill the fields from a picked contact. The lock is identified by a serial passed in the intent.
 * Two text watchers keep the confirm button enabled only while both fields hold text. A confirm
 * click validates the account and passes the serial, account, display name and fetched nickname to
 * the presenter. Phone accounts are prefixed with the selected area's code, which starts at a
 * default and is replaced by the area picker's result. The presenter reports back through three
 * add-user callbacks, which hide the loading indicator and show a toast; only success finishes the
 * screen.
 */
package com.selsavex.lock.ui.share;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.ui.login.SelectAreaActivity;
import com.selsavex.lock.utils.DialogHelper;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;

import unnamed.AddUserCallback;
import unnamed.NicknameValidator;
import unnamed.PhoneValidator;
import unnamed.ErrorMessages;
import unnamed.NetworkUtil;
import unnamed.AddShareUserPresenter;
import unnamed.SpUtil;
import unnamed.Logger5;
import unnamed.NicknameFetcher;
import unnamed.AppEnv;
import unnamed.Validator;

/**
 * Acts as its own view callback: the presenter built in createPresenter sends the add request and
 * reports through onAddUserSuccess, onAddUserFailed or onAddUserFailedServer.
 */
public class WiFiLockAddShareUserActivityV6 extends BaseActivity<AddUserCallback, AddShareUserPresenter<AddUserCallback>> implements View.OnClickListener, AddUserCallback {

    /**
     * Serial of the lock being shared, read once from the "wifiSn" extra in onCreate and sent
     * unchanged with every add request.
     */
    private String wifiSn;

    private ImageView ivBack, ivRight;
    private Button btnConfirm;
    private TextView tvContent;
    private EditText et_user_name;
    private EditText etTelephone;
    /**
     * Latest raw texts of the account and name fields, kept so each watcher can check both when
     * only one changes; they start empty so an untouched field counts as missing.
     */
    private String phone = "";
    private String name = "";
    /**
     * Sharer's nickname from NicknameFetcher; it stays null until the asynchronous fetch succeeds,
     * so a confirm made before then passes null to the presenter.
     */
    private String nickName;
    private ImageView imContacts;
    private TextView tvAreaCode;
    /**
     * Currently selected area; its nation code is shown in tvAreaCode and its area code prefixes
     * phone accounts.
     */
    private AreaBean areaData;

    /**
     * Registered in areaInit during onCreate, because AndroidX allows registerForActivityResult
     * only before the activity is started.
     */
    private ActivityResultLauncher<Intent> areaIntentResult;

    @Override
    public AddShareUserPresenter<AddUserCallback> createPresenter() {
        return new AddShareUserPresenter<>();
    }

    /**
     * Sets the default area and registers the picker launcher; it must run after bindView because
     * setAreaText writes into tvAreaCode.
     */
    private void areaInit() {
        //设置选择默认地区
        areaData = AreaBean.getDefault();
        setAreaText();
        areaIntentResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                // Only a result carrying a "data" extra replaces the area; a cancelled picker
                // keeps the previous selection.
                if (result.getData().getSerializableExtra("data") != null) {
                    areaData = (AreaBean) result.getData().getSerializableExtra("data");
                    setAreaText();
                }
            }
        });
    }

    /**
     * Looks up every widget from the decor view; it must run before any listener is attached or
     * text is set, otherwise those fields are null.
     */
    private void bindView(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        tvContent = view.findViewById(R.id.tv_content);
        ivRight = view.findViewById(R.id.iv_right);
        etTelephone = view.findViewById(R.id.et_telephone);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        et_user_name = view.findViewById(R.id.et_user_name);
        tvAreaCode = view.findViewById(R.id.tv_area_code);
        imContacts = view.findViewById(R.id.im_contacts);
    }

    /**
     * Enables confirm and switches to the dark background only when both strings are non-empty;
     * for example phone "138" with name "" leaves it disabled and light.
     */
    private void enableNext(String phone, String name) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name)) {
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.button_round_blue_light);
        } else {
            btnConfirm.setEnabled(true);
            btnConfirm.setBackgroundResource(R.drawable.button_round_blue_dark);
        }
    }

    /**
     * Returns a {name, number} pair for a picked contact URI. It returns null when the query
     * returns no cursor, two nulls when there is no contact row, and a null number when the
     * contact has no phone rows. The number comes from the first Phone row whose CONTACT_ID
     * matches the contact's _ID.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2]; //一个是姓名，一个是电话
        ContentResolver cr = getContentResolver();
        //得到联系人名称
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return contact;
            }
            contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //得到联系人Phone，条件为联系人ID
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    phone.moveToFirst();
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                // Each cursor is closed on every path that opened it, including the early return
                // for an empty contact row.
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    /**
     * Shows the area's nation code as formatted by NicknameValidator; called at startup and after
     * each area pick.
     */
    private void setAreaText() {
        tvAreaCode.setText(NicknameValidator.formatNationCode(areaData.getNationCode()));
    }

    /**
     * Chooses the toast by result code: fixed messages for 409 and 402. For 410 the text is looked
     * up from the server message; for any other code it is looked up from the code. In those last
     * two cases the raw server message is the fallback, and nothing is shown if both are empty.
     */
    @Override
    public void onAddUserFailed(BaseResult result) {
        hiddenLoading();
        if ("409".equals(result.getCode())) {//用户已经存在
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.user_exit));
        } else if ("402".equals(result.getCode())) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.user_not_exist));
        } else if ("410".equals(result.getCode())) {
            if (TextUtils.isEmpty(ErrorMessages.getErrorMessage(WiFiLockAddShareUserActivityV6.this, result.getMsg()))) {
                if (!TextUtils.isEmpty(result.getMsg())) {
                    ToastUtils.showShort(result.getMsg());
                }
            } else {
                ToastUtils.showShort(ErrorMessages.getErrorMessage(WiFiLockAddShareUserActivityV6.this, result.getMsg()));
            }
        } else {
            if (TextUtils.isEmpty(ErrorMessages.getErrorMessage(WiFiLockAddShareUserActivityV6.this, result.getCode()))) {
                if (!TextUtils.isEmpty(result.getMsg())) {
                    ToastUtils.showShort(result.getMsg());
                }
            } else {
                ToastUtils.showShort(ErrorMessages.getErrorMessage(WiFiLockAddShareUserActivityV6.this, result.getCode()));
            }
        }
    }

    /**
     * Handles a request that ends in a throwable instead of a server result; ErrorMessages turns
     * it into the long toast.
     */
    @Override
    public void onAddUserFailedServer(Throwable e) {
        hiddenLoading();
        ToastUtils.showLong(ErrorMessages.getThrowableMessage(WiFiLockAddShareUserActivityV6.this, e));
    }

    /**
     * Finishes the screen after the success toast, so the user is returned to the previous screen.
     */
    @Override
    public void onAddUserSuccess() {
        hiddenLoading();
        ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.share_success));
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            this.finish();
        }else if (id == R.id.btn_confirm){
            // Both inputs are trimmed here, unlike the copies the watchers store, so leading or
            // trailing spaces never reach validation or the request.
            String telephone = etTelephone.getText().toString().trim();
            String curUserName = (String) SpUtil.get("account", "");
            String UserName = et_user_name.getText().toString().trim();
            // Blocks sharing with oneself by comparing the typed account with the one saved under
            // "account". This check runs before the network check, so it also applies offline, and
            // it compares the number without the area code.
            if (curUserName != null && curUserName.equals(telephone)) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_add_my));
                return;
            }
            if (NetworkUtil.isNetworkAvailable()) {
                // Covers a field holding only spaces: the watcher enables the button for it, but
                // it trims to empty here.
                if (TextUtils.isEmpty(telephone)) {
                    DialogHelper.getInstance().showMessage(this, getString(R.string.account_message_not_empty));
                    return;
                }
                // Phone accounts are sent as the area code joined directly to the number, with no
                // separator. When AppEnv turns phone checking off, PhoneValidator is skipped.
                if (NicknameValidator.isPhoneNumber(telephone)) {
                    if (!AppEnv.isPhoneCheckEnabled()) {
                        mPresenter.addUser(wifiSn, areaData.getAreaCode() + telephone, UserName, nickName);
                        // The loading indicator is shown after the request is sent; each of the
                        // three callbacks hides it again.
                        showLoading(getString(R.string.is_adding));
                    } else {
                        //判断是否为正确的手机号
                        boolean phone = PhoneValidator.isValidPhone(telephone);
                        if (phone) {
                            mPresenter.addUser(wifiSn, areaData.getAreaCode() + telephone, UserName, nickName);
                            showLoading(getString(R.string.is_adding));
                        } else {
                            DialogHelper.getInstance().showMessage(this, getString(R.string.input_valid_telephone_or_email));
                        }
                    }
                } else if (Validator.isEmail(telephone)) {
                    mPresenter.addUser(wifiSn, telephone, UserName, nickName);
                    showLoading(getString(R.string.is_adding));
                } else {
                    DialogHelper.getInstance().showMessage(this, getString(R.string.input_valid_telephone_or_email));
                }

            } else {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            }
        }else if (id == R.id.tv_area_code){
            selectArea();
        }else if (id == R.id.im_contacts){
            // Contact picking first asks for contact permission through PermissionTipsUtil; the
            // picker is launched only from the callback set here.
            PermissionTipsUtil.getInstance().requestContact().setCallBack(() -> contactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))).callPermission(this);
        }
    }

    private void selectArea() {
        SelectAreaActivity.forResultInSingleServer(this, areaIntentResult);
    }

    private ActivityResultLauncher<Intent> contactLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_member_v6);
        View decorView = getWindow().getDecorView();
        bindView(decorView);
        ivBack.setOnClickListener(this);
        tvContent.setText(getString(R.string.device_share));
        btnConfirm.setOnClickListener(this);
        tvAreaCode.setOnClickListener(this);
        imContacts.setOnClickListener(this);

        // The serial reaches this screen only through this extra; it is stored before any click
        // can use it.
        wifiSn = getIntent().getStringExtra("wifiSn");

        //请求并存储用户昵称
        NicknameFetcher.requestNickname(this, new NicknameFetcher.Callback() {
            @Override
            public void onSuccess(String userNickname) {
                // 获取成功
                nickName = userNickname;
                Logger5.d("Nickname", "获取到的昵称: " + userNickname);
            }

            @Override
            public void onError(String message) {
                // 获取失败
                Logger5.d("Nickname", "获取昵称失败: " + message);
            }
        });

        etTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit recomputes the button state from both stored texts.
                phone = s.toString();
                enableNext(phone, name);
            }
        });
        et_user_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                enableNext(phone, name);
            }
        });

        // Must follow bindView because it writes the default area into tvAreaCode.
        areaInit();

        // Registered in onCreate like the area launcher, so it exists before the activity starts,
        // as AndroidX requires.
        contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Ignores cancelled picks, which return no data intent or no contact URI.
                if (result.getData() != null && result.getData().getData() != null) {
                    //用 Cursor 取得所选联系人的姓名和电话
                    etTelephone.setText("");
                    et_user_name.setText("");
                    String[] contraContactInfo = getPhoneContacts(result.getData().getData());
                    if (contraContactInfo != null) {
                        // The number is filled in only when the contact has a display name, with
                        // spaces stripped: "138 0000 0000" becomes "13800000000".
                        if (!TextUtils.isEmpty(contraContactInfo[0])) {
                            et_user_name.setText(contraContactInfo[0]);
                            if (contraContactInfo[1] != null) {
                                String phone = contraContactInfo[1].replace(" ", "");
                                etTelephone.setText(phone);
                            }
                        }
                    }
                }
            }
        });

    }
}
