/*
 * Screen for adding an ordinary user to a Wi‑Fi lock. The user types a name, and either saving it
 * or confirming on back asks the view model to create that user for the lock serial passed in the
 * "sn" intent extra. The view model is set up with the current Wi‑Fi lock info held by an
 * application-scoped view model. Its createUserState result drives what happens next: on success
 * the user info screen opens with the serial and the new user id, and on failure the view model's
 * message is shown.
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

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.UserManagerAddOrdinaryUserActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.AddOrdinaryUserViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;

public class AddOrdinaryUserActivity extends BaseActivity {


    String sn = null;
    ClickHandler clickEvent;

    private UserManagerAddOrdinaryUserActivityBinding getBind() {
        return (UserManagerAddOrdinaryUserActivityBinding) getBinding();
    }

    AddOrdinaryUserViewModel viewModel;


    EditText name;
    Button btSave;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Creates the click handler, keeps it in clickEvent for onBackPressed to use, and binds it
        // to the layout's clickEvent variable.
        return new DataBindingConfig(R.layout.user_manager_add_ordinary_user_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, this.clickEvent = new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding viewBinding, Bundle savedInstanceState) {
        sn = getIntent().getStringExtra("sn");
        name = getBind().name;
        btSave = getBind().save;
        // Save starts disabled, and the watcher below enables it only while the name is non-empty:
        // typing "A" enables it, and deleting it disables it again.
        btSave.setEnabled(false);
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    btSave.setEnabled(false);
                } else {
                    btSave.setEnabled(true);
                }
            }
        });
        viewModel.createUserState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Dismisses the loading indicator shown by either the save path or the
                // back-confirm path before the result is handled.
                hideLoading();
                if (b) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sn", sn);
                    // The view model's deviceUserId is unboxed to an int and forwarded as "userId"
                    // together with the serial.
                    bundle.putInt("userId", viewModel.deviceUserId.getValue());
                    startActivity(UserManagerInfoActivity.class, bundle);
                    finish();
                } else {
                    toast(viewModel.msg.getValue());
                }
            }
        });


    }

    @Override
    public void initViewModel() {
        ShareViewModel appViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(AddOrdinaryUserViewModel.class);
        viewModel.init(appViewModel.getCurrentWifiLockInfo());

    }

    @Override
    public void onBackPressed() {
        // The system back key runs the same logic as the on-screen back button, so a typed but
        // unsaved name triggers the save prompt.
        clickEvent.onBackClick();
    }

    public class ClickHandler extends BaseClickProxy {

        public void onBackClick() {
            // With an empty name there is nothing to save, so the screen closes at once.
            if (TextUtils.isEmpty(name.getText().toString())) {
                finish();
            } else {
                showMsgDialog(getString(R.string.save_the_currently_added_new_user), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View v, String msg) {
                        showLoading(getString(R.string.setting_up_wait));
                        viewModel.createUser(sn, name.getText().toString());
                    }

                    @Override
                    public void onCancelClick(View v) {
                        // Cancel discards the typed name and closes without creating a user.
                        finish();
                    }
                });
            }
        }

        public void onSaveClick() {
            showLoading(SelsavexApplication.getStringByResId(R.string.loading_please_wait));
            // The create request is sent only when ClickUtils.isFastClick returns true for the
            // save button's id.
            if (ClickUtils.isFastClick(getBind().save.getId())) {
                showLoading(getString(R.string.setting_up_wait));

                // The name is checked again here, even though the button is disabled while the
                // name is empty.
                if (!TextUtils.isEmpty(name.getText().toString())) {
                    viewModel.createUser(sn, name.getText().toString());
                }
            }
        }
    }


}
