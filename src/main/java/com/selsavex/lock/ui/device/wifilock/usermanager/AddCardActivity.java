/*
 * Runs one card enrolment on a Bluetooth-connected lock and records the outcome. init stores the
 * intent's admin, sn and userId in the view model. It then sends the add-card command, or sets
 * result 1 at once when the lock is not connected and authenticated. Every outcome arrives through
 * addCardResult: success names the card, prestores it with action 1 and adds it to the cached
 * user's card list, while failures prestore action 2. The complete button then uploads the name
 * when needed, and back during enrolment asks before cancelling.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.UserManagerAddCardActivityBindingImpl;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.AddCardViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;

/**
 * 添加卡
 */
public class AddCardActivity extends BaseActivity {

    AddCardViewModel viewModel;
    AddCardClickEvent clickEvent;
    ShareViewModel shareViewModel;
    EditText edName;
    Button btComplete;
    /**
     * Name generated on success; onCompleteClick compares the field text with it to tell whether
     * the user renamed the card.
     */
    private String cardName = "";
    /**
     * Kept so that a result arriving while the leave dialog is open can dismiss it.
     */
    CommonAlertDialog commonAlertDialog;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.user_manager_add_card_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new AddCardClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        edName = getBind().name;
        btComplete = getBind().complete;
        // Missing number extras default to -1; sn has no default and is later cut to its first
        // three characters, so it must be present with at least three.
        int fromAdmin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        viewModel.admin.setValue(fromAdmin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }
            }
        });
        // Observers are registered before a result can be set below.
        observeListen();
        if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue()) && BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
            BleDevice currentBleDevice = BleManager.getInstance().findDevice(viewModel.mac.getValue());
            // The default label is the watch string when the pending password type is 9 and the
            // card string otherwise; the same test picks names and messages in the result
            // observer.
            viewModel.sendAddCard(currentBleDevice,getString(((viewModel.getPwdResponse()!=null && viewModel.getPwdResponse().pwdType==9)?R.string.little_genius_watch:R.string.card)));
        } else {
            viewModel.addCardResult.setValue((byte) 1);
            setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.card)), R.mipmap.add_admin_fingerprint_fail);
        }
        // Requests guide media for this product by the first three characters of sn; the result
        // fills mediaType and mediaUrl.
        shareViewModel.getProductResource(viewModel.sn.getValue().substring(0,3),"key_gif_card_01");
    }

    private UserManagerAddCardActivityBindingImpl getBind() {
        return (UserManagerAddCardActivityBindingImpl) getBinding();
    }

    private void observeListen() {
        viewModel.addCardResult.observe(this, integer -> {
            // Any result ends the enrolment view, so the BLE observer and back handling stop
            // treating the attempt as running.
            viewModel.showAddView.setValue(false);
            if (commonAlertDialog != null && commonAlertDialog.getShowsDialog()) {
                commonAlertDialog.dismiss();
            }
            switch (integer) {
                case 0:
                    int addType = viewModel.getPwdResponse() != null && viewModel.getPwdResponse().pwdType == 9 ? 1 : 0;
                    // The number is padded to two digits: card 5 gets the label plus "05", card 12
                    // the label plus "12".
                    if (viewModel.addCardnum.getValue() > 9) {
                        edName.setText((addType!=0 ? getString(R.string.little_genius_watch):getString(R.string.card)) + viewModel.addCardnum.getValue());
                    } else {
                        edName.setText((addType!=0 ? getString(R.string.little_genius_watch):getString(R.string.card)) + "0" + viewModel.addCardnum.getValue());
                    }
                    cardName = edName.getText().toString();
                    prestorePwd(1,viewModel.addCardnum.getValue(),cardName);
                    setAddResultView(getString(R.string.add_successfully), getString((addType!=0 ? R.string.little_genius_watch_add_successed:R.string.add_card_successfully)), R.mipmap.add_fingerprint_success);
                    btComplete.setEnabled(true);
                    // Appends the new card to the cached user's card list with the creation time
                    // in whole seconds; a cached user for this userId must exist.
                    UserManagerBean.Data userManagerDataByUserId = LockUserManager.getInstance().getUserManagerDataByUserId(viewModel.userId.getValue());
                    UserManagerBean.CardList cardList = new UserManagerBean.CardList();
                    cardList.setNum(viewModel.addCardnum.getValue());
                    cardList.setNickName(cardName);
                    cardList.setCreateTime(System.currentTimeMillis() / 1000);
                    userManagerDataByUserId.getCardList().add(cardList);
                    break;
                // Every failure code prestores action 2 with no number or name and differs only in
                // its message; an unlisted code only hides the view and dismisses the dialog.
                case 1:
                    prestorePwd(2,0,null);
                    setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                    break;
                case -108:
                    prestorePwd(2,0,null);
                    setAddResultView(getString(R.string.add_fail), getString(R.string.add_card_timeout), R.mipmap.add_admin_fingerprint_fail);
                    break;
                case -118:
                    prestorePwd(2,0,null);
                    setAddResultView(getString(R.string.add_fail), getString(R.string.add_card_repeat), R.mipmap.add_admin_fingerprint_fail);
                    break;
                case -119:
                    prestorePwd(2,0,null);
                    setAddResultView(getString(R.string.add_fail), getString(R.string.add_card_use_up), R.mipmap.add_admin_fingerprint_fail);
                    break;
            }
        });
        // Only failures are shown; a successful prestore gives no feedback.
        viewModel.prestoreResult.observe(this, baseResult -> {
            if (!baseResult.isSuccess()) {
                toast(baseResult.getMsg());
            }
        });
        shareViewModel.getBLEState().observe(this, state -> {
            // Bluetooth changes count only while enrolment runs; a negative state then fails the
            // attempt with the disconnection message.
            if(!viewModel.showAddView.getValue()){
                return;
            }
            if(state.state < 0){
                viewModel.addCardResult.setValue((byte) 1);
                setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.card)), R.mipmap.add_admin_fingerprint_fail);
            }
        });
        // removeObservers(this) drops only observers owned by this activity on the
        // application-scoped result, so this screen holds one observer and other screens keep
        // theirs.
        if (shareViewModel.productResourceResult.hasObservers()) {
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, bean -> {
            // Only the first resource is used, and only when the list is not empty and that entry
            // is not null; postValue allows the update from any thread.
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (bean.getData().get(0) != null) {
                    viewModel.mediaType.postValue(bean.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(bean.getData().get(0).getUrl());
                }
            }
        });

    }

    private void prestorePwd(int actionType,int num,String name) {
        // Passes the value 3, the admin flag, a fixed 0 and the action: 1 with the card's number
        // and name after success, or 2 with 0 and null after failure or cancel.
        viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 3, viewModel.admin.getValue(), 0,actionType,num,name);
    }

    private void upName() {
        // Renames card addCardnum of this user to the field text, passing the same value 3 as
        // prestorePwd and false as the last argument.
        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), edName.getText().toString(), 3, viewModel.addCardnum.getValue(), false);

    }

    private void setAddResultView(String title, String content, int resource) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(content);
        viewModel.resultId.setValue(resource);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AddCardViewModel.class);
        viewModel.titleText.postValue(getString(R.string.add_card));
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The mac and lock info come from the application-scoped share view model, so they reflect
        // the lock chosen before this screen opened.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the back button, so leaving during enrolment always
        // asks first.
        clickEvent.onBackClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class AddCardClickEvent extends BaseClickProxy {

        public void onBackClick() {
            if (viewModel.showAddView.getValue()) {
                // The title drops the first two characters of titleText, which must therefore be
                // at least two long. Confirming sends command 35 with 254, prestores action 2 and
                // closes the screen; cancelling keeps it open.
                commonAlertDialog = showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String test) {
                        viewModel.sendCmd35(BleManager.getInstance().findDevice(viewModel.mac.getValue()), 254);
                        prestorePwd(2,0,null);
                        finish();
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            } else {
                finish();
            }
        }

        public void onCompleteClick() {
            // The name is uploaded only after a successful add, and only when it was edited or the
            // user already exists on the device; the screen closes in every case.
            if (viewModel.addCardResult.getValue() == 0) {
                if (!TextUtils.equals(edName.getText().toString(), cardName) || viewModel.isUserExistsInDevice()) {
                    upName();
                }
            }
            finish();
        }
    }
}
