/*
 * Drives one fingerprint enrollment on a lock over BLE and keeps the server and the cached user
 * list in step with it. init reads the intent extras into AddFingerprintViewModel, picks a title
 * and starts the observers. ClickEvent starts enrollment, and the view model reports step numbers
 * through addFingerprintSteps and a final status byte through addFingerprintResult. The result
 * observer turns that byte into a result screen. For a new slot it reports the slot with
 * prestorePwd and appends it to LockUserManager's data; in edit mode it renames instead.
 * showAddView marks the in-progress screen, and the back handler and the BLE observer act only
 * while it is true.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.UserManagerAddFingerprintActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.AddFingerprintViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;
import unnamed.LockUserManager;

/**
 * Back presses go through ClickEvent.handleBack, so leaving mid-enrollment asks for confirmation
 * first and can release the reserved slot.
 */
public class AddFingerprintActivity extends BaseActivity {
    /**
     * Name generated after a successful add, such as the base name plus a two-digit slot.
     * onComplete compares the edit box against it to decide whether to upload a rename.
     */
    String fingerprintName = "";
    /**
     * Name passed in the intent. In edit mode (num 0) the success path uploads only when the
     * generated name differs from it.
     */
    String currentName = "";
    /**
     * Step images indexed by the step number from addFingerprintSteps. Only steps 0 to 8 have a
     * picture, and a larger step throws ArrayIndexOutOfBoundsException.
     */
    public int[] imgBgRes = {R.mipmap.fingerprint_step, R.mipmap.fingerprint_step1,
            R.mipmap.fingerprint_step2, R.mipmap.fingerprint_step3,
            R.mipmap.fingerprint_step4, R.mipmap.fingerprint_step5,
            R.mipmap.fingerprint_step6, R.mipmap.fingerprint_step7,
            R.mipmap.fingerprint_step8};


    //开始设置指纹弹框
    CommonAlertDialog dialog;
    ShareViewModel shareViewModel;
    AddFingerprintViewModel viewModel;
    ClickEvent clickEvent;
    EditText edName;
    Button btComplete;

    private UserManagerAddFingerprintActivityBinding getBind() {
        return (UserManagerAddFingerprintActivityBinding) getBinding();
    }

    /**
     * Binds the layout to viewModel and creates clickEvent as a side effect; onBackPressed depends
     * on that field being set here.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.user_manager_add_fingerprint_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    public class ClickEvent extends BaseClickProxy {
        /**
         * While the add view is showing, leaving needs confirmation, and confirming releases the
         * reservation and may send command 35 before finishing. Otherwise it simply finishes.
         */
        public void handleBack() {
            if (viewModel.showAddView.getValue()) {
                if (viewModel.admin.getValue() == 1) {
                    // substring(2) drops the first two characters of the current title when
                    // building the prompt, so a title shorter than two characters would throw.
                    showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), String.format(getString(R.string.signout_add_tips), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String text) {
                            // Only an add (num not 0) reserved a slot with prestorePwd, so only
                            // then is action 2 sent to release it.
                            if (viewModel.num.getValue() != 0) {
                                prestorePwd(2, 0, null);
                            }
                            // Command 35 with 254 is sent only when isPrepare is false;
                            // initViewModel posts true.
                            if (!viewModel.isPrepare.getValue()) {
                                viewModel.sendCmd35(BleManager.getInstance().findDevice(viewModel.mac.getValue()), 254);
                            }
                            finish();
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }

                    });
                } else {
                    showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String text) {

                            // Unlike the admin branch, this sends the release without checking
                            // num.
                            prestorePwd(2, 0, null);
                            if (!viewModel.isPrepare.getValue()) {
                                viewModel.sendCmd35(BleManager.getInstance().findDevice(viewModel.mac.getValue()), 254);
                            }
                            finish();
                        }

                        @Override
                        public void onCancelClick(View view) {

                        }

                    });
                }


            } else {
                finish();
            }
        }

        public void onComplete() {
            // Result 0 means success; on any other result the rename is skipped and the screen
            // just closes.
            if (viewModel.addFingerprintResult.getValue() == 0) {//操作成功的回调
                // Uploads when the user edited the generated name, or when the view model reports
                // the user already exists on the device even if the name is unchanged.
                if (!TextUtils.equals(edName.getText().toString(), fingerprintName) || viewModel.isUserExistsInDevice()) {
                    upName();
                }

            }
            finish();

        }

        public void startAddFingerprint() {
            // Proceeds only when ClickUtils.isFastClick returns true for the entry button id;
            // otherwise the tap is ignored.
            if (!ClickUtils.isFastClick(getBind().btEntry.getId())){
                return;
            }
            // The lock must be both connected and authenticated; otherwise failure is shown
            // locally and no command is sent.
            if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue()) && BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                BleDevice bleDevice = BleManager.getInstance().findDevice(viewModel.mac.getValue());
                viewModel.sendAddFingerprint(bleDevice, getEdTextName(),viewModel.isDuress());
            } else {
                // setValue runs the result observer synchronously, which hides the add view and
                // shows a generic failure. The next line then replaces that text with the
                // disconnect message.
                viewModel.addFingerprintResult.setValue((byte) 1);
                setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.fingerprint)), R.mipmap.add_admin_fingerprint_fail);
            }
        }

        /**
         * Replaces any open prompt so that dialog tracks at most one; the step and result
         * observers dismiss it.
         */
        public void showPressFingerprintDialog() {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = showSingleBtnMsgDialog(getString(R.string.please_enter_your_fingerprint_on_the_door_lock), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String text) {

                }
            });
        }

    }

    /**
     * Base name for a new fingerprint. Duress takes priority over admin, so type 4 with admin 1
     * yields the duress name.
     */
    public String getEdTextName() {
        if (viewModel.type.getValue() == 4) {
            return getString(R.string.duress_fingerprint);
        } else if (viewModel.admin.getValue() == 1) {
            return getString(R.string.admin) + getString(R.string.fingerprint);
        } else {
            return getString(R.string.fingerprint);
        }
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        edName = getBind().name;
        btComplete = getBind().complete;

        Intent intent = getIntent();
        // Missing int extras default to -1, which the title choice below treats as no type and not
        // admin.
        int type = intent.getIntExtra("type", -1);
        int admin = intent.getIntExtra("admin", -1);
        String sn = intent.getStringExtra("sn");
        int userId = intent.getIntExtra("userId", -1);
        int num = intent.getIntExtra("num", -1);
        // type 4 is passed to the view model as the duress flag.
        viewModel.init(shareViewModel.getCurrentWifiLockInfo(), type == 4);
        currentName = getIntent().getStringExtra("name");
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        viewModel.type.setValue(type);
        viewModel.admin.setValue(admin);
        viewModel.num.setValue(num);
        // A negative type is an ordinary fingerprint, and num 0 for an admin means modifying an
        // existing one. A non-negative type other than 4 leaves the title unset here.
        if (type < 0) {
            if (admin == 1) {
                viewModel.setIsAdmin(true);
                if (num == 0) {
                    viewModel.titleText.setValue(getString(R.string.modify_user_fingerprint));
                } else {
                    viewModel.titleText.setValue(getString(R.string.add_admin_fingerprint));
                }

            } else {
                viewModel.titleText.setValue(getString(R.string.add_fingerprint));
            }
        } else {
            if (type == 4) {
                viewModel.titleText.setValue(getString(R.string.add_duress_fingerprint));
            }
        }

        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The complete button is enabled exactly when the name box is non-empty. The
                // setText in the result observer fires this too.
                if (TextUtils.isEmpty(s)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }
            }
        });
        observeListen();
        // Requests the enrollment animation using the first three characters of sn; an sn that is
        // null or shorter than three characters throws here.
        shareViewModel.getProductResource(viewModel.sn.getValue().substring(0, 3), "key_gif_fingerprint_01");
    }

    /**
     * Runs before the view model is used by init: mac comes from the shared view model's current
     * BLE address.
     */
    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AddFingerprintViewModel.class);
        // postValue applies the value later on the main thread, not immediately.
        viewModel.isPrepare.postValue(true);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
    }

    /**
     * Fills the result screen. A caller that runs after the result observer overwrites the title
     * and text it set.
     */
    private void setAddResultView(String title, String text, int resId) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(text);
        viewModel.resultId.setValue(resId);
    }

    /**
     * Does not call super, so back closes the screen only through handleBack's finish calls.
     */
    @Override
    public void onBackPressed() {
        clickEvent.handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void observeListen() {
        //添加结果的观察者
        viewModel.addFingerprintResult.observe(this, new Observer<Byte>() {
            @Override
            public void onChanged(Byte aByte) {
                // Set at once, so a disconnect handled right after a result is ignored.
                viewModel.showAddView.setValue(false);
                // Any prompt still open from showPressFingerprintDialog is closed once a result
                // arrives.
                if (AddFingerprintActivity.this.dialog != null) {
                    AddFingerprintActivity.this.dialog.dismiss();
                }
                String title;
                String resultText;
                int resultId;
                // A status byte other than the five handled cases leaves the view unchanged,
                // except that showAddView is now false.
                switch (aByte){
                    case 0:
                        // num 0 means edit mode, so the title says modified rather than added.
                        title = viewModel.num.getValue() == 0 ? getString(R.string.modify_successfully) : getString(R.string.add_successfully);
                        if (viewModel.admin.getValue() == 1) {//如果是管理员
                            if (viewModel.num.getValue() == 0) {
                                //修改
                                resultText = getString(R.string.modify_user_fingerprint_successfully);
                            } else if (viewModel.type.getValue() == 4) {
                                //添加
                                resultText = getString(R.string.add_duress_fingerprint_successfully);
                            } else {
                                resultText = getString(R.string.fingerprint_added_successfully);
                            }
                        } else {
                            if (viewModel.type.getValue() == 4) {
                                //添加
                                resultText = getString(R.string.add_duress_fingerprint_successfully);
                            } else {
                                resultText = getString(R.string.add_fingerprint_successfully);
                            }
                        }
                        // Pads the slot to two digits: slot 7 gives the base name plus "07", and
                        // slot 12 gives "12". Slots of 100 or more get three digits.
                        if (viewModel.addFingerprintNum.getValue() > 9) {
                            edName.setText(getEdTextName() + String.valueOf(viewModel.addFingerprintNum.getValue()));
                        } else {
                            edName.setText(getEdTextName() + "0" + String.valueOf(viewModel.addFingerprintNum.getValue()));
                        }
                        // Stored so that onComplete can tell whether the user later edited the
                        // name.
                        fingerprintName = edName.getText().toString();
                        resultId = R.mipmap.add_fingerprint_success;
                        // Edit mode renames on the server only when the generated name differs
                        // from the name passed in.
                        if (viewModel.num.getValue() == 0) {//编辑态时，防止用户误操作上传未修改的名字，所以做判断
                            if (!TextUtils.equals(currentName, fingerprintName)) {
                                upName();
                            }

                        } else {
                            // Action 1 reports the new slot number and name; the failure paths use
                            // action 2 instead.
                            prestorePwd(1, viewModel.addFingerprintNum.getValue(), fingerprintName);
                            // Appends the new entry to the cached user record, with the create
                            // time in seconds. A null record would throw at the add calls below.
                            UserManagerBean.Data userManagerDataByUserId = LockUserManager.getInstance().getUserManagerDataByUserId(viewModel.userId.getValue());
                            if (viewModel.type.getValue() == 4) {
                                UserManagerBean.DuressList duressList = new UserManagerBean.DuressList();
                                duressList.setDuressType(4);
                                duressList.setNum(viewModel.addFingerprintNum.getValue());
                                duressList.setNickName(fingerprintName);
                                duressList.setCreateTime(System.currentTimeMillis() / 1000);
                                //没有判断userManagerDataByUserId为空的情况,按理来说没有这个情况的
                                userManagerDataByUserId.getDuressList().add(duressList);
                            } else {
                                UserManagerBean.FingerprintList fingerprintBean = new UserManagerBean.FingerprintList();
                                fingerprintBean.setNum(viewModel.addFingerprintNum.getValue());
                                fingerprintBean.setNickName(fingerprintName);
                                fingerprintBean.setCreateTime(System.currentTimeMillis() / 1000);
                                userManagerDataByUserId.getFingerprintList().add(fingerprintBean);
                            }
                        }
                        setAddResultView(title, resultText, resultId);
                        // Enabled explicitly on success; the failure cases leave the button as it
                        // was.
                        btComplete.setEnabled(true);
                        break;
                    case 1:
                        //添加失败
                        resultText = getString(R.string.add_fail);
                        resultId = R.mipmap.add_admin_fingerprint_fail;
                        // Each failure case releases the reservation only for an add (num not 0),
                        // matching the admin branch of handleBack.
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(resultText, getString(R.string.add_fail), resultId);
                        break;
                    // Codes 0x89, 0x8A and 0x94 differ from code 1 only in the explanatory text.
                    case (byte) 0x89://没有多余指纹可供添加
                        resultText = getString(R.string.add_fail);
                        resultId = R.mipmap.add_admin_fingerprint_fail;
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(resultText, getString(R.string.add_fingerprint_use_up), resultId);
                        break;
                    case (byte) 0x8A://指纹已存在

                        resultText = getString(R.string.add_fail);
                        resultId = R.mipmap.add_admin_fingerprint_fail;
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(resultText, getString(R.string.add_fingerprint_repeat), resultId);
                        break;
                    case (byte) 0x94://第四次按指纹错误
                        resultText = getString(R.string.add_fail);
                        resultId = R.mipmap.add_admin_fingerprint_fail;
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(resultText, getString(R.string.add_fingerprint_tips_four), resultId);
                        break;
                }
            }
        });

        //进入添加模式的步骤提示
        viewModel.addFingerprintSteps.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The step number fills the step text and picks the image from imgBgRes.
                viewModel.addStepsText.postValue(String.format(getString(R.string.press_fingerprint_step),integer));
                viewModel.fingerprintId.postValue(imgBgRes[integer]);
                //第一次进来是"请按指纹"
                if (integer > 0) {
                    // Step 0 shows the first prompt in a neutral colour; later steps show the
                    // second tip in blue.
                    viewModel.stepsTipsText.postValue(getString(R.string.add_fingerprint_tips_two));
                    viewModel.stepsTipsColor.postValue(R.color.blue_4e95ff);
                } else {
                    viewModel.stepsTipsText.postValue(getString(R.string.add_fingerprint_tips_one));
                    viewModel.stepsTipsColor.postValue(R.color.color_333333);
                }
            }
        });

        viewModel.prestoreResult.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                // Only failures are surfaced, as a toast of the server message; success is silent.
                if (!prestoreBeanBaseResult.isSuccess()) {
                    AddFingerprintActivity.this.toast(prestoreBeanBaseResult.getMsg());
                }
            }
        });

        //监听ble连接状态
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Disconnects matter only while enrolling. After a result, showAddView is false
                // and they are ignored.
                if (!viewModel.showAddView.getValue()) {
                    return;
                }
                // A negative state is treated as a disconnect and handled the same way as the
                // offline case in startAddFingerprint.
                if (bleStateEvent.state < 0) {
                    viewModel.addFingerprintResult.setValue((byte) 1);
                    setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.fingerprint)), R.mipmap.add_admin_fingerprint_fail);
                }
            }
        });

        // Removes observers this activity added earlier, so the callback below is not registered
        // twice for this owner.
        if (shareViewModel.productResourceResult.hasObservers()) {
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Uses only the first resource, and only when the list is non-empty and its first
                // entry is non-null.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0
                        && productResourceBean.getData().get(0) != null) {
                    viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                }
            }
        });

    }

    /**
     * Sends the current edit-box text for this user's slot. The 4 and the duress flag match the
     * arguments prestorePwd sends.
     */
    private void upName() {
        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), edName.getText().toString(), 4, viewModel.addFingerprintNum.getValue(), viewModel.type.getValue() == 4);
    }

    /**
     * Action 1 reports a new slot with its number and name, while action 2 with 0 and null
     * releases it. The duress type maps to 1 and any other type to 0.
     */
    private void prestorePwd(int action, int number, String name) {
        viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 4, viewModel.admin.getValue(), viewModel.type.getValue() == 4 ? 1 : 0, action, number, name);
    }
}
