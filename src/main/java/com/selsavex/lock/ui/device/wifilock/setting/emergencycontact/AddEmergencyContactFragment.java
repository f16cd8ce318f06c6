/*
 * Fills in a new emergency contact through the activity-scoped EmergencyContactsViewModel, which
 * it shares with the other contact screens. The number is typed in or picked from the phone's
 * contacts, and the area code comes from SelectAreaActivity. An SMS code request is preceded once
 * by a notice dialog, and a successful request starts a countdown on tvCode. A successful add
 * navigates back. Tearing down the view cancels the countdown and clears the form data kept in the
 * view model.
 */
package com.selsavex.lock.ui.device.wifilock.setting.emergencycontact;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.databinding.EmergencyContactAddFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.login.SelectAreaActivity;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.Logger;
import unnamed.PhoneValidator;
import unnamed.CountDownHelper;

public class AddEmergencyContactFragment extends BaseFragment {
    private EmergencyContactsViewModel viewModel;
    private CountDownHelper timerUtil;
    /**
     * The first send-code tap shows the notice dialog; later taps on the same fragment instance
     * send the request at once.
     */
    boolean needShow = true;
    private ActivityResultLauncher<Intent> contactLauncher;
    private ActivityResultLauncher<Intent> areaCodeLauncher;

    /**
     * Bound to the layout as BR.clickEvent, so these public methods are called from the XML.
     */
    public class AddContactClickHandler extends BaseClickProxy {
        public void add(View view) {
            // Checks the number before calling add; the outcome comes back through getHttpResult.
            if (!PhoneValidator.isValidPhone(viewModel.tel.getValue())) {
                toast(SelsavexApplication.getStringByResId(R.string.input_valid_telephone));
                return;
            }
            viewModel.add();
        }

        public void onPickContactClick(View view) {
            // Picking from phone-type entries returns a URI to a single phone data row, which
            // getPhoneContacts then queries for its name and number.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            contactLauncher.launch(intent);
        }

        public void onAreaCodeClick(View view) {
            Intent intent = new Intent(getActivity(), SelectAreaActivity.class);
            areaCodeLauncher.launch(intent);
        }

        public void onSendCodeClick(View view) {
            if (TextUtils.isEmpty(viewModel.tel.getValue())) {
                toast(SelsavexApplication.getStringByResId(R.string.input_tel_pls));
                return;
            } else if (!PhoneValidator.isValidPhone(viewModel.tel.getValue())) {
                toast(SelsavexApplication.getStringByResId(R.string.input_valid_telephone));
                return;
            }

            // needShow is cleared before the dialog opens, so a cancelled dialog is not shown
            // again on the next tap.
            if (!needShow) {
                showLoading("");
                viewModel.getSMSCode();
            } else {
                needShow = false;
                showMsgDialog(getString(R.string.notification_emergency_contacts), getString(R.string.notification_emergency_contacts_content), getString(R.string.cancel), getString(R.string.send_immediately), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String content) {
                        showLoading("");
                        viewModel.getSMSCode();
                    }
                });
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.emergency_contact_add_fragment, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, new AddContactClickHandler());
    }


    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Rebuilds the notice text on every list change. LinkMovementMethod lets clickable spans
        // in the text respond to taps.
        viewModel.getList().observe(getViewLifecycleOwner(), list -> {
            EmergencyContactAddFragmentBinding dataBinding = (EmergencyContactAddFragmentBinding) binding;
            dataBinding.tvNotice.setText("");
            dataBinding.tvNotice.append(new SpannableString(getString(R.string.add_emergency_contact_tips)));
            dataBinding.tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        });

        // A new CountDownHelper is made for each successful send and bound to tvCode.
        viewModel.getHttpSendCodeResult().observe(this, result -> {
            hideLoading();
            if (result.isSuccess()) {
                EmergencyContactAddFragmentBinding dataBinding = (EmergencyContactAddFragmentBinding) binding;
                timerUtil = new CountDownHelper(dataBinding.tvCode, dataBinding.tvCode);
                timerUtil.start();
                toast(getString(R.string.already_send_sms));
            } else {
                toast(result.getMsg());
            }
        });

        // The result message is toasted on failure and on success alike.
        viewModel.getHttpResult().observe(this, result -> {
            hideLoading();
            if (result.isSuccess()) {
                Navigation.findNavController(binding.getRoot()).navigateUp();
            }
            toast(result.getMsg());
        });

        // Activity Result launchers must be registered before the fragment reaches STARTED.
        contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() == null || result.getData().getData() == null) return;
                // Both fields are cleared first, so a failed lookup leaves them empty instead of
                // holding the previous contact.
                viewModel.nickName.postValue("");
                viewModel.tel.postValue("");
                String[] contacts = getPhoneContacts(result.getData().getData());
                if (contacts != null) {
                    viewModel.nickName.postValue(contacts[0]);
                    String tel = contacts[1];
                    if (tel != null) {
                        // Spaces are stripped from the contact's number, so a formatted number is
                        // stored as plain digits.
                        tel = tel.replace(" ", "");
                        viewModel.tel.postValue(tel);
                    }
                }
            }
        });

        areaCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // An area is accepted only on RESULT_OK with a "data" extra, which must be an
                // AreaBean.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null ||
                        result.getData().getSerializableExtra("data") == null)
                    return;

                AreaBean areas = (AreaBean) result.getData().getSerializableExtra("data");
                viewModel.setAreaData(areas);
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(EmergencyContactsViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer updates the destroyed view.
        if (timerUtil != null)
            timerUtil.cancel();

        // The view model is activity-scoped and outlives this fragment, so the form data is reset
        // here for the next visit.
        viewModel.clearAddData();
    }

    /**
     * Returns {name, number} from the first row of the picked URI. It returns null for a null or
     * empty cursor, or when reading the columns throws, for example on a missing column index of
     * -1.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];

        //得到ContentResolver对象
        ContentResolver cr = getActivity().getContentResolver();

        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor == null)
            return null;

        try {
            if (cursor.moveToFirst()) {
                try {
                    //取得联系人姓名
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                    String name = cursor.getString(nameFieldColumnIndex);
                    contact[0] = name;

                    //取得电话号码
                    int num = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String tel = cursor.getString(num);
                    contact[1] = tel;
                    // The finally block still closes the cursor when this return runs.
                    return contact;
                } catch (Exception e) {
                    Logger.log(e.getMessage());
                }
            }
        } finally {
            cursor.close();
        }
        return null;
    }
}
