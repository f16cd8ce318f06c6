/*
 * Drives a screen that enrolls a face on a lock over Bluetooth for one user and then names it.
 * init loads the user from the intent id into the activity-scoped view model, stores the current
 * BLE MAC and requests a product resource whose first entry fills the media fields. Tapping entry
 * sends an add request and starts a countdown. The lock's answer arrives as an integer code on
 * addResult, which hides the add view, stops the countdown and sets the result title, text and
 * image. A success code names and registers the key, and Complete renames it only if the user
 * edited that name.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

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
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.databinding.ThingsUserManagerAddFaceActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;
import unnamed.LockUserManager;

public class ThingsAddFaceActivity extends BaseActivity {

    ShareViewModel shareViewModel;
    ThingsUserManagerPwdViewModel viewModel;
    EditText edName;
    Button btEntry;
    Button btComplete;
    ClickHandler clickEvent;
    /**
     * Holds the default name set on a success code and stays empty until then; handleComplete
     * compares the edit box against it to decide whether a rename request is needed.
     */
    private String faceName = "";

    private ThingsUserManagerAddFaceActivityBinding getBind() {
        return (ThingsUserManagerAddFaceActivityBinding) getBinding();
    }

    private void observeListen() {
        viewModel.addResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer addResult) {
                // Clearing showAddView first makes the BLE observer ignore later disconnects and
                // lets Back finish without the confirm dialog.
                viewModel.showAddView.setValue(false);
                viewModel.mCountDownTimer.onFinish();
                switch (addResult) {
                    case 1:
                        // Pads one-digit numbers to two digits, so addNum 7 gives the face label
                        // plus "07" and addNum 12 gives the label plus "12".
                        if (viewModel.addNum.getValue() > 9) {
                            edName.setText(getString(R.string.face) + String.valueOf(viewModel.addNum.getValue()));
                        } else {
                            edName.setText(getString(R.string.face) + "0" + String.valueOf(viewModel.addNum.getValue()));
                        }
                        // setText fires afterTextChanged, which enables Complete, and the snapshot
                        // taken here is what a later edit is compared with.
                        faceName = edName.getText().toString();
                        // Carries the same keys that upName sends, but without the timestamp.
                        Map<String, Object> map = new HashMap<>();
                        map.put("p_key_type", 7);
                        map.put("p_key_id", viewModel.addNum.getValue());
                        map.put("p_key_name",faceName);
                        map.put("p_key_urgent", 0);
                        viewModel.keyCreate(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), map);

                        setAddResultView(getString(R.string.add_successfully), getString(R.string.add_face_successfully), R.mipmap.add_fingerprint_success);
                        btComplete.setEnabled(true);
                        break;

                    case 2:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                        break;

                    case 3:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_face_timeout), R.mipmap.add_admin_fingerprint_fail);
                        break;

                    case 4:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_face_repeat), R.mipmap.add_admin_fingerprint_fail);
                        break;

                    case 5:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_face_use_up), R.mipmap.add_admin_fingerprint_fail);
                        break;

                    // Code 100 is never sent by the lock here; the BLE observer and handleEntry
                    // set it locally, and ble_dis_connect is formatted with the face label.
                    case 100: {//蓝牙未准备好或已断开
                        setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.face)), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    }
                }
            }
        });

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>(){
            @Override
            public void onChanged(BleStateEvent event) {
                // Disconnects only matter while enrollment is showing; a negative state is turned
                // into code 100 so it reuses the failure path above.
                if(!viewModel.showAddView.getValue()){
                    return;
                }
                if(event.state < 0){
                    viewModel.addResult.setValue(100);
                }
            }
        });

        shareViewModel.productResourceResult.observe(this, productResourceBean -> {
            // Only the first resource is used, and only when the list is non-empty and that entry
            // is non-null.
            if(productResourceBean.getData()!=null&&productResourceBean.getData().size()>0&&productResourceBean.getData().get(0)!=null){
                viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
            }
        });
        // The screen closes whether or not the rename succeeded; a failure first shows the server
        // message as a toast.
        viewModel.upPwdNameResult.observe(this,(result)->{
            if(!result.isSuccess()){
                toast(result.getMsg());
            }
            finish();
        });
    }

    /**
     * These three fields are rendered through data binding, so updating them is enough to change
     * the result view.
     */
    private void setAddResultView(String title, String resultText, int id) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(resultText);
        viewModel.resultId.setValue(id);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created only here, and onBackPressed depends on it being set.
        return new DataBindingConfig(R.layout.things_user_manager_add_face_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        edName = getBind().name;
        btEntry = getBind().btEntry;
        btComplete = getBind().complete;

        // Falls back to -1 when the extra is missing; the looked-up user is then read without a
        // null check in several places.
        int userId = getIntent().getIntExtra("userId", -1);
        ThingsUserBean thingsUserBean = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue(thingsUserBean);

        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());

        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Complete is enabled only while the name box holds text.
                if (TextUtils.isEmpty(s)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }
            }
        });
        observeListen();
        btEntry.setEnabled(true);
        // Requests the face resource using the first ten characters of the device id and the fixed
        // resource key.
        shareViewModel.getProductResource(viewModel.userData.getValue().getDid().substring(0,10),"key_gif_face_01");
    }

    @Override
    public void initViewModel() {
        // The add view model lives with this activity, while ShareViewModel is application-wide
        // and shared with other screens.
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        viewModel.titleText.setValue(getString(R.string.add_face));
        viewModel.entryText.setValue(getString(R.string.start_entry));

        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The system Back key goes through the same confirm logic as the on-screen back button.
        clickEvent.handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class ClickHandler extends BaseClickProxy {
        /**
         * 点击返回
         */
        public void handleBack() {
            if (!viewModel.showAddView.getValue()) {
                finish();
            } else {
                // The dialog title is the format string filled with titleText minus its first two
                // characters.
                showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View v, String msg) {
                        // A cancel is sent to the lock only when entry has started, marked by the
                        // disabled entry button, and the link is still ready; the screen closes
                        // either way.
                        if (!btEntry.isEnabled() && shareViewModel.isBleReady(viewModel.mac.getValue())) {
                            viewModel.cancelAdd();
                        }
                        finish();
                    }

                    @Override
                    public void onCancelClick(View v) {

                    }
                });
            }
        }

        /**
         * 点击完成
         */
        public void handleComplete() {
            // Only a success code can lead to a rename; every other state just closes the screen.
            if (viewModel.addResult.getValue() == 1) {
                if (!TextUtils.equals(edName.getText().toString(), faceName)) {
                    upName();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }

        /**
         * 点击录入
         */
        public void handleEntry() {
            // ClickUtils throttles repeated taps keyed on the entry button's id.
            if (!ClickUtils.isClickAllowed(getBind().btEntry.getId())) {
                return;
            }
            if (shareViewModel.isBleReady(viewModel.mac.getValue())) {
                viewModel.sendAddPwd(7, 0xff, 0, "123");
                viewModel.mCountDownTimer.start();
                // Disabling entry marks enrollment as running, which handleBack checks before
                // sending a cancel.
                btEntry.setEnabled(false);
            } else {
                viewModel.addResult.setValue(100);
            }
        }
    }

    private void upName() {
        // Posts the edited name for the key created on success, and upPwdNameResult then closes
        // the screen.
        Map<String, Object> map = new HashMap<>();
        map.put("p_key_type", 7);
        map.put("p_key_id", viewModel.addNum.getValue());
        map.put("p_key_name", edName.getText().toString());
        map.put("p_key_urgent", 0);
        // Sends whole seconds, so 5,500 ms becomes 5.
        map.put("timestamp", System.currentTimeMillis()/1000);
        viewModel.upPwdName(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(),map);

    }
}
