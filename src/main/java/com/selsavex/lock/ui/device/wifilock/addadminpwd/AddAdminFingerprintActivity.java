/*
 * Drives the screen where an administrator enrols a fingerprint on a Wi-Fi lock over Bluetooth. It
 * then records the outcome on the server and lets the user rename the new fingerprint. init reads
 * sn, userId and mac from the Intent into the shared view model and wires observers. Those
 * observers turn LiveData updates from the view model, the app-wide BLE state and product
 * resources into title, tip, image and step-progress values that the layout binds to. The click
 * proxy starts enrolment, handles back navigation with a confirm dialog, and finishes by either
 * renaming the fingerprint or moving on to AddAdminUserActivity.
 */
package com.selsavex.lock.ui.device.wifilock.addadminpwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.AddAdminFingerprintActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.NetworkUtil;

public class AddAdminFingerprintActivity extends BaseActivity {

    /**
     * Holds the name given to the fingerprint on success, so handleNext can tell whether the user
     * edited it before renaming on the server.
     */
    String fingerprintName = "";

    AddAdminUserPwdViewModel viewModel;
    ShareViewModel shareViewModel;
    ClickEvent clickEvent;
    EditText edName;
    Button btComplete;

    /**
     * The current prompt dialog; the step and result observers dismiss it, so the "enter your
     * fingerprint" prompt closes once the lock reports progress.
     */
    CommonAlertDialog dialog;

    /**
     * Progress images indexed by enrolment step, so a step value must lie in 0..8; step 3, for
     * example, shows fingerprint_step3.
     */
    public int[] imgBgRes = {
            R.mipmap.fingerprint_step,
            R.mipmap.fingerprint_step1,
            R.mipmap.fingerprint_step2,
            R.mipmap.fingerprint_step3,
            R.mipmap.fingerprint_step4,
            R.mipmap.fingerprint_step5,
            R.mipmap.fingerprint_step6,
            R.mipmap.fingerprint_step7,
            R.mipmap.fingerprint_step8

    };

    private AddAdminFingerprintActivityBinding getBind(){
        return (AddAdminFingerprintActivityBinding) getBinding();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is only assigned inside this expression, so onBackPressed and the layout's
        // click bindings depend on this config having been built.
        return new DataBindingConfig(R.layout.add_admin_fingerprint_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent,clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        edName = getBind().name;
        btComplete = getBind().complete;

        // A missing userId arrives as -1 and is stored as is; sn also selects the cached Wi-Fi
        // lock info the view model is initialised with.
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        String mac = getIntent().getStringExtra("mac");
        viewModel.init(MyApplication.getInstance().getWifiLockInfoBySn(sn));
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        viewModel.mac.setValue(mac);

        viewModel.titleText.setValue(getString(R.string.add_admin_fingerprint));

        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Complete button is enabled only while the name field holds text, so an empty
                // name cannot be submitted.
                if (TextUtils.isEmpty(s)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }
            }
        });
        observeListen();

        // The first three characters of the serial number serve as the product key when fetching
        // the fingerprint guide media; productResourceResult receives the answer.
        shareViewModel.getProductResource(viewModel.sn.getValue().substring(0, 3), "key_gif_fingerprint_01");
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AddAdminUserPwdViewModel.class);
        // isPrepare starts true; handleBack only sends the cancel command to the lock when it has
        // become false.
        viewModel.isPrepare.postValue(true);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

    }

    private void observeListen() {
        viewModel.addFingerprintResult.observe(this, new Observer<Byte>() {
            @Override
            public void onChanged(Byte addFingerprintResult) {
                // Any result ends the in-progress view, which also makes the BLE state observer
                // ignore later disconnects.
                viewModel.showAddView.setValue(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only the five listed codes change the UI; any other byte leaves the result view
                // unchanged.
                switch (addFingerprintResult) {
                    case 0:
                        String tvTitle = getString(R.string.add_successfully);
                        String tvContext = getString(R.string.fingerprint_added_successfully);
                        // The slot number is zero-padded to two digits. Slot 5 gives admin +
                        // fingerprint + "05"; slot 12 gives "...12".
                        if (viewModel.addFingerprintNum.getValue() > 9) {
                            edName.setText(getString(R.string.admin) + getString(R.string.fingerprint) + String.valueOf(viewModel.addFingerprintNum.getValue()));
                        } else {
                            edName.setText(getString(R.string.admin) + getString(R.string.fingerprint) + "0" + String.valueOf(viewModel.addFingerprintNum.getValue()));
                        }
                        fingerprintName = edName.getText().toString();
                        // Success is recorded with syncStatus 1 and the real slot number, while
                        // every failure branch records syncStatus 2 with slot 0 and no name.
                        prestorePwd(1, viewModel.addFingerprintNum.getValue(), fingerprintName);
                        setAddResultView(tvTitle, tvContext, R.mipmap.add_fingerprint_success);
                        btComplete.setEnabled(true);
                        break;
                    case 1:
                        prestorePwd(2, 0, null);
                        String resultMsg = getString(R.string.add_fail);
                        String resultTip = getString(R.string.add_fail);
                        int resultImg = R.mipmap.add_admin_fingerprint_fail;
                        setAddResultView(resultMsg, resultTip, resultImg);
                        break;
                    case -119:
                        prestorePwd(2, 0, null);
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fingerprint_use_up), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case -108:
                        prestorePwd(2, 0, null);
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fingerprint_tips_four), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case -118:
                        prestorePwd(2, 0, null);
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fingerprint_repeat), R.mipmap.add_admin_fingerprint_fail);
                        break;
                }
            }
        });
        viewModel.addFingerprintSteps.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Step 0 shows the first tip in dark grey. Any later step, such as 4, shows the
                // second tip in blue alongside the step-4 image.
                viewModel.addStepsText.postValue(String.format(getString(R.string.press_fingerprint_step), integer));
                viewModel.fingerprintId.postValue(imgBgRes[integer]);
                if (integer > 0) {
                    viewModel.stepsTipsText.postValue(getString(R.string.add_fingerprint_tips_two));
                    viewModel.stepsTipsColor.postValue(R.color.blue_4e95ff);
                } else {
                    viewModel.stepsTipsText.postValue(getString(R.string.add_fingerprint_tips_one));
                    viewModel.stepsTipsColor.postValue(R.color.color_333333);
                }
            }
        });
        // The server's prestore reply gates the Bluetooth command. Only a successful reply with
        // syncStatus 0 and secType 4 sends the add-fingerprint command, and 4 is the type this
        // activity passes in prestorePwd.
        viewModel.httpPrestore.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                if (prestoreBeanBaseResult.isSuccess()) {
                    if (prestoreBeanBaseResult.getData().getSyncStatus() == 0)
                    {
                        if (prestoreBeanBaseResult.getData().getSecType() == 4) {
                            // If the lock dropped the connection between the request and the
                            // reply, the flow fails immediately with the Bluetooth-disconnected
                            // tip instead of sending.
                            if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue())) {
                                BleDevice bleDevice = BleManager.getInstance().findDevice(viewModel.mac.getValue());
                                viewModel.sendAddFingerprint(bleDevice);
                            } else {
                                // Setting result 1 here also runs the addFingerprintResult
                                // observer, which records a failed prestore and shows the generic
                                // failure. The setAddResultView call that follows then replaces
                                // that tip with the disconnect message.
                                viewModel.addFingerprintResult.setValue((byte) 1);
                                String resultMsg = getString(R.string.add_fail);
                                String resultTip = String.format(getString(R.string.ble_dis_connect), getString(R.string.fingerprint));
                                int resultImg = R.mipmap.add_admin_fingerprint_fail;
                                setAddResultView(resultMsg, resultTip, resultImg);
                            }
                        }

                    }
                } else {
                    // A failed server reply only shows its message; the screen stays in whatever
                    // state it was.
                    toast(prestoreBeanBaseResult.getMsg());
                }
            }
        });
        shareViewModel.getBLEState().observe(AddAdminFingerprintActivity.this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged( BleStateEvent bleStateEvent) {
                // Bluetooth events are ignored unless enrolment is in progress, so a disconnect
                // after a finished result does not overwrite it.
                if (!viewModel.showAddView.getValue()) {
                    return;
                }

                // Any negative BLE state counts as a lost connection and ends enrolment as a
                // failure.
                if (bleStateEvent.state < 0) {
                    viewModel.addFingerprintResult.setValue((byte) 1);
                    String resultMsg = getString(R.string.add_fail);
                    String resultTip = String.format(getString(R.string.ble_dis_connect), getString(R.string.fingerprint));
                    int resultImg = R.mipmap.add_admin_fingerprint_fail;
                    setAddResultView(resultMsg, resultTip, resultImg);
                }
            }
        });

        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first resource is used, and only when the list is non-empty and that
                // entry is non-null.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0 && productResourceBean.getData().get(0) != null) {
                    viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the same logic as the on-screen back button, so leaving
        // mid-enrolment always asks for confirmation.
        clickEvent.handleBack();
    }

    public class ClickEvent extends BaseClickProxy {

        public void handleBack() {
            if (viewModel.showAddView.getValue()) {
                // The dialog texts are built from the current title with its first two characters
                // removed.
                showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)),
                        String.format(getString(R.string.signout_add_tips), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View view, String content) {
                                if (!viewModel.isPrepare.getValue()) {
                                    BleDevice bleDevice = BleManager.getInstance().findDevice(viewModel.mac.getValue());
                                    // On confirm, the lock is told to stop with command 35 and
                                    // argument 0xFE, and a failed prestore is recorded before the
                                    // screen closes.
                                    viewModel.sendCmd35(bleDevice, 0xFE);
                                    prestorePwd(2, 0, null);
                                }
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

        public void handleNext() {
            if (viewModel.addFingerprintResult.getValue() == (byte) 0) {
                if (!TextUtils.equals(edName.getText().toString(), fingerprintName)) {
                    upName();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("mac", viewModel.mac.getValue());
                bundle.putString("sn", viewModel.sn.getValue());
                startActivity(AddAdminUserActivity.class, bundle);
            }
            finish();
        }

        public void startAddFingerprint() {
            // The network is checked first because enrolment begins with server calls; without a
            // connection only a toast is shown and nothing else changes.
            if (!NetworkUtil.isNetworkConnected()) {
                ToastUtils.showShort(R.string.noNet);
                return;
            }
            // The lock must be both connected and authenticated. Otherwise the flow fails at once
            // with the disconnect tip, through the same result-1 path as a later disconnect.
            if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue()) && BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                BleDevice bleDevice = BleManager.getInstance().findDevice(viewModel.mac.getValue());
                // The placeholder name uses slot "00"; the real slot number only becomes known
                // when the success result arrives.
                viewModel.getLockPassword(bleDevice, 2, getString(R.string.admin) + getString(R.string.fingerprint) + "00");
            } else {
                viewModel.addFingerprintResult.setValue((byte) 1);
                String resultMsg = getString(R.string.add_fail);
                String resultTip = String.format(getString(R.string.ble_dis_connect), getString(R.string.fingerprint));
                int resultImg = R.mipmap.add_admin_fingerprint_fail;
                setAddResultView(resultMsg, resultTip, resultImg);
            }
        }

        public void showFingerprintDialog() {
            // Any previous dialog is closed first so that only one prompt is shown; the new one is
            // kept so the observers can close it.
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = showSingleBtnMsgDialog(getString(R.string.please_enter_your_fingerprint_on_the_door_lock), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {

                }
            });
        }
    }

    private void prestorePwd(int syncStatus, int fingerprintNum, String nickName) {
        // Fixed arguments 4, 1 and 0 are passed with every call; only syncStatus, the slot number
        // and the nickname vary between success and failure.
        viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 4, 1, 0, syncStatus, fingerprintNum, nickName);
    }

    /**
     * Sets the title, tip text and image that the layout shows as the outcome; the result observer
     * and each Bluetooth failure path use it.
     */
    private void setAddResultView(String resultMsg, String resultTip, int resultImg) {
        viewModel.titleText.setValue(resultMsg);
        viewModel.resultText.setValue(resultTip);
        viewModel.resultId.setValue(resultImg);
    }

    private void upName() {
        // The slot number from the enrolment result identifies which stored fingerprint gets the
        // new name, with type 4 as in prestorePwd.
        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), edName.getText().toString(), 4, viewModel.addFingerprintNum.getValue(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
