/*
 * Runs the screen that enrolls a face for a lock user over BLE and then lets the user name the new
 * face slot. The lock serial, user id and admin flag come from the launching intent, and the BLE
 * MAC from the shared view model. All of them are stored in the activity-scoped AddFaceViewModel,
 * which this activity uses to send commands. Tapping entry sends the add-face command and starts a
 * countdown. Every outcome arrives through addFaceResult, whose observer switches the view to a
 * result page and reports the outcome to the server through prestorePwd. The Complete button
 * uploads an edited name before the screen closes.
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
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.databinding.UserManagerAddFaceActivityBindingImpl;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.AddFaceViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.Logger5;
import unnamed.BleStateEvent;
import unnamed.LockUserManager;

public class AddFaceActivity extends BaseActivity {

    ShareViewModel shareViewModel;
    AddFaceViewModel viewModel;
    Button btEntry;
    Button btComplete;
    EditText edName;
    ClickHandler clickEvent;
    private String faceName = "";


    /**
     * Handlers bound to the layout as clickEvent; onBackPressed also routes through handleBack, so
     * system back and the on-screen back behave the same.
     */
    public class ClickHandler extends BaseClickProxy {

        /**
         * While showAddView is true no result has arrived yet, so leaving asks for confirmation;
         * once any result is observed, showAddView is false and back just closes.
         */
        public void handleBack() {
            if (viewModel.showAddView.getValue()) {
                // The title's first two characters are dropped before it is formatted into the
                // exit prompt.
                showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String inputString) {
                        //录入按钮不可点击时才发送指令
                        if (!btEntry.isEnabled()) {
                            // A disabled entry button means an add command is in progress on the
                            // lock, so command 35 with 254 is sent to that device before the
                            // failed prestore is reported and the screen closes.
                            viewModel.sendCmd35(BleManager.getInstance().findDevice(viewModel.mac.getValue()), 254);
                        }
                        prestorePwd(2, 0, null);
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
            // Only a result of 0x00 counts as success; on any other result Complete just closes
            // the screen.
            if (viewModel.addFaceResult.getValue() == 0x00) {
                // Uploads the name if the user changed it from the generated default, or if
                // isUserExistsInDevice is true even when the name is unchanged.
                if (!TextUtils.equals(edName.getText().toString(), faceName) || viewModel.isUserExistsInDevice()) {
                     upName();
                }
            }
            finish();
        }

        public void onEntryClick() {
            // Drops rapid repeat taps on the entry button.
            if (!ClickUtils.isValidClick(getBind().btEntry.getId())) {
                return;
            }
            Logger5.log("add face click");
            // The command is sent only when the lock at this MAC is both connected and
            // authenticated; otherwise failure code 1 is set so the observer takes its generic
            // failure branch.
            if (shareViewModel.isBleConnect(viewModel.mac.getValue()) &&
                    shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                viewModel.sendAddFace(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()), getString(R.string.face));
                viewModel.mCountDownTimer.start();
                // Disabling entry prevents duplicate commands, and handleBack later reads this
                // state to decide whether command 35 is needed.
                btEntry.setEnabled(false);
            } else {
                viewModel.addFaceResult.setValue((byte) 1);
                setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.face)), R.mipmap.add_admin_fingerprint_fail);
            }
        }
    }

    private UserManagerAddFaceActivityBindingImpl getBind() {

        return ((UserManagerAddFaceActivityBindingImpl) getBinding());
    }

    private void observeListen() {

        viewModel.addFaceResult.observe(this, new Observer<Byte>() {
            @Override
            public void onChanged(Byte aByte) {
                viewModel.showAddView.setValue(false);
                // Any result, whether from the lock or set locally, invokes the timer's onFinish
                // and leaves the entry view.
                viewModel.mCountDownTimer.onFinish();
                switch (aByte) {
                    case 0x00:
                        // Builds a two-digit default name; for example, slot 5 gives the face
                        // string plus "05", and slot 12 gives the face string plus "12".
                        if (viewModel.addFacenNum.getValue() > 9) {
                            edName.setText(getString(R.string.face) + String.valueOf(viewModel.addFacenNum.getValue()));
                        } else {
                            edName.setText(getString(R.string.face) + "0" + String.valueOf(viewModel.addFacenNum.getValue()));
                        }
                        // The generated name is kept so onCompleteClick can tell whether the user
                        // edited it.
                        faceName = edName.getText().toString();
                        prestorePwd(1, viewModel.addFacenNum.getValue(), faceName);
                        setAddResultView(getString(R.string.add_successfully), getString(R.string.add_face_successfully), R.mipmap.add_fingerprint_success);
                        btComplete.setEnabled(true);
                        // Appends the new face to the locally cached user entry so other screens
                        // see it without a reload.
                        UserManagerBean.Data openDoorUser = LockUserManager.getInstance().getUserManagerDataByUserId(viewModel.userId.getValue());
                        UserManagerBean.FaceList faceBean = new UserManagerBean.FaceList();
                        faceBean.setNum(viewModel.addFacenNum.getValue());
                        faceBean.setNickName(faceName);
                        faceBean.setCreateTime(System.currentTimeMillis() / 1000);
                        openDoorUser.getFaceList().add(faceBean);
                        break;
                    // Each failure code reports action 2 with no slot or name, and shows the
                    // message matching that code.
                    case (byte) 0x8A:
                        prestorePwd(2, 0, null);
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_face_repeat), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case (byte) 0x94:
                        prestorePwd(2, 0, null);
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_face_timeout), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case (byte) 0x89:
                        prestorePwd(2, 0, null);
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_face_use_up), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    // Code 1 is also what onEntryClick and the BLE observer set locally when the
                    // lock is unreachable.
                    case 0x01:
                        prestorePwd(2, 0, null);
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                        break;
                }
            }
        });

        viewModel.prestoreResult.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                // Only failed prestore calls are shown to the user, and success is silent.
                if (!prestoreBeanBaseResult.isSuccess()) {
                    toast(prestoreBeanBaseResult.getMsg());
                }
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                // Connection changes matter only while entry is still in progress; after a result,
                // the screen ignores them.
                if (!viewModel.showAddView.getValue()) {
                    return;
                }
                // A negative state is treated as a disconnect and fails the enrollment through the
                // same code-1 path.
                if (event.state < 0) {
                    viewModel.addFaceResult.setValue((byte) 1);
                    setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.face)), R.mipmap.add_admin_fingerprint_fail);
                }
            }
        });

        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first resource is used, and only when the list exists, is non-empty and
                // has a non-null first element.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0 && productResourceBean.getData().get(0) != null) {
                    viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                }
            }
        });
    }

    /**
     * 密码预存函数
     *
     * @param action
     */
    private void prestorePwd(int action, int num, String nickname) {
        // Every report uses the same type 7 and fixed 0, varying only action, slot number and
        // nickname; the same 7 is passed when renaming in upName.
        viewModel.prestorePwd(viewModel.sn.getValue(),
                viewModel.userId.getValue(),
                7,
                viewModel.admin.getValue(),
                0,
                action,
                num,
                nickname);
    }

    private void setAddResultView(String titleText, String entryText, int resId) {
        viewModel.titleText.setValue(titleText);
        viewModel.resultText.setValue(entryText);
        viewModel.resultId.setValue(resId);
    }

    private void upName() {
        // Sends the current edit-field text as the nickname for the slot returned by the lock.
        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(),
                edName.getText().toString(), 7, viewModel.addFacenNum.getValue(), false);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // viewModel must already be assigned here because it is passed as the layout variable;
        // clickEvent is created here, so onBackPressed depends on this having run.
        return new DataBindingConfig(R.layout.user_manager_add_face_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        edName = getBind().name;
        btEntry = getBind().btEntry;
        btComplete = getBind().complete;
        // Missing int extras default to -1.
        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);

        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Complete is enabled only while the name is non-empty, so a blank nickname cannot
                // be submitted.
                if (TextUtils.isEmpty(editable)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }
            }
        });

        observeListen();
        btEntry.setEnabled(true);

        // The first three characters of the serial select which face-guide animation to fetch; the
        // result arrives through productResourceResult.
        shareViewModel.getProductResource(viewModel.sn.getValue().substring(0, 3), "key_gif_face_01");
    }

    @Override
    public void initViewModel() {
        // The MAC and lock info are copied into the view model before init, so later BLE lookups
        // use the lock that was current when the screen opened.
        viewModel = getActivityScopeViewModel(AddFaceViewModel.class);
        viewModel.titleText.setValue(getString(R.string.add_face));
        viewModel.entryText.setValue(getString(R.string.start_entry));


        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
    }

    @Override
    public void onBackPressed() {
        clickEvent.handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
