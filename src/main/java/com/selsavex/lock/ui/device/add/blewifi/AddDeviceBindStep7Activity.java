/*
 * Collects the administrator name on the add-user step. Each edit asks the view model to
 * re-verify, and its nextEnable LiveData then enables or disables the submit button. The
 * showSettingLoading LiveData drives a loading dialog. Submit checks the network, a click guard
 * and a non-empty name, in that order, before setting showSettingLoading to true. Leaving goes
 * through a confirmation dialog that clears the BLE device selection on confirm.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep7Binding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep7ViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.LanguageUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;

import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.DialogClickListener;
import unnamed.NetworkUtil;

public class AddDeviceBindStep7Activity extends BaseBleActivity<AddDeviceBindStep7ViewModel, ActivityAddDeviceBindStep7Binding> {

    // Asks for confirmation before leaving the administrator name step
    private void backPress() {
        // Two listeners are passed: the first is for the cancel button, which only returns false,
        // and the second is for confirm.
        DialogUtils.showTwoButtonDialog(getString(R.string.exit_the_administrator_password_add), getString(R.string.exit_the_administrator_password_add_content), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        }, new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                // Confirm drops the device selection held by BleManager and then closes this
                // screen.
                BleManager.getInstance().setSelectBleDevice(null);
                finish();
                return false;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step7);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key can only leave this screen through
        // the dialog's confirm button.
        backPress();
    }


    @Override
    public void initData() {

        viewModel.showSettingLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    // hideLoading runs first, so a true value replaces an already shown dialog
                    // with the setting-up text instead of stacking a second one.
                    hideLoading();
                    showLoading(getResources().getString(R.string.setting_up_wait));
                } else {
                    hideLoading();
                }
            }
        });
        viewModel.getNextEnable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enble) {
                // The enabled state and the background change together: dark blue when the view
                // model allows submit, light blue and disabled otherwise.
                if (enble) {
                    bindingView.btnAddDoorMagnetism.setBackgroundResource(R.drawable.button_round_blue_dark);

                } else {
                    bindingView.btnAddDoorMagnetism.setBackgroundResource(R.drawable.button_round_blue_light);
                }
                bindingView.btnAddDoorMagnetism.setEnabled(enble);
            }
        });


    }

    /**
     * A static entry point that lets the anonymous title-arrow listener reach the private
     * backPress through an explicit activity reference.
     */
    public static void triggerBackPress(AddDeviceBindStep7Activity activity) {
        activity.backPress();
    }
    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.add_username));
        BleManager.getInstance().getBleDevice();
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddDeviceBindStep7Activity.triggerBackPress(AddDeviceBindStep7Activity.this);
            }
        });
        bindingView.etSetAdminName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-validation runs after every text change, including a deletion that empties
                // the field, so nextEnable tracks the current text.
                viewModel.verification();

            }
        });
        bindingView.btnAddDoorMagnetism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no network the press ends here with a toast, before the click guard is
                // checked.
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                    return;
                } else {
                    if (ClickUtils.isValidClick()) {
                        // The name is read from the view model's adminName field, not from the
                        // EditText. A null or empty value there shows the nickname hint toast.
                        if (TextUtils.isEmpty(viewModel.adminName.get())) {
                            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.period_pwd_nickname_hint));
                        } else {
                            Log.e("zqx", " viewModel.adminName == null " );

                            // The showSettingLoading observer in initData turns this true value
                            // into the setting-up loading dialog.
                            viewModel.showSettingLoading.setValue(true);
                            Log.e("zqx", " btnAddDoorMagnetism 1111111111 " );
                        }
                    }
                }
            }
        });


    }


    @Override
    public void onResume() {
        // Only defers to the base class; nothing extra happens on resume.
        super.onResume();
    }

}
