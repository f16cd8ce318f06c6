/*
 * Runs one palm vein enrollment on a lock over BLE for the user whose id arrives in the intent,
 * then stores the new key under a generated name. The slot number and user id come from intent
 * extras, and the shared view model supplies the device MAC, the lock's function set and product
 * media. handleStartAdd sends the add command and starts the countdown. Each outcome then arrives
 * as a code in viewModel.addResult, and its observer either uploads the key through keyCreate or
 * shows a failure. handleComplete may then push an edited name through upName, and back presses go
 * through ClickHandler so an enrollment in progress can be cancelled first.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ThingsUserManagerAddPalmarVeinActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;

public class ThingsAddPalmarVeinActivity extends BaseActivity {

    ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;
    EditText edName;
    Button btEntry;
    Button btComplete;
    Button btNext;
    RadioGroup radioGroup;
    /**
     * Name generated when enrollment succeeds; handleComplete compares the edited text against it
     * to decide whether a rename upload is needed.
     */
    private String palmarVeinName = "";
    /**
     * Left or right hand label picked in the radio group; handleReset puts it in front of the
     * generated name.
     */
    private String handName = "";
    /**
     * Success title and message saved by the addResult observer so handleReset can show them
     * again.
     */
    private String titleStr = "";
    private String resultStr = "";

    /**
     * Slot number from the "num" extra, -1 when absent; 0 switches titles to the modify variants,
     * and a negative value is sent as 255.
     */
    private int pwdNum = -1;

    /**
     * Turned false in init when the lock's function set contains 265; together with a user id of 0
     * it picks the administrator texts and dialogs.
     */
    private boolean supportAdminPalmarVein = true;
    ThingsAddPalmarVeinActivity.ClickHandler clickEvent;

    private ThingsUserManagerAddPalmarVeinActivityBinding getBind() {
        return (ThingsUserManagerAddPalmarVeinActivityBinding) getBinding();
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created here, and onBackPressed relies on this instance.
        return new DataBindingConfig(R.layout.things_user_manager_add_palmar_vein_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ThingsAddPalmarVeinActivity.ClickHandler());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        edName = getBind().name;
        btEntry = getBind().btEntry;
        btComplete = getBind().complete;
        btNext = getBind().next;
        radioGroup = getBind().radioGroup;
        pwdNum = getIntent().getIntExtra("num", -1);
        int userId = getIntent().getIntExtra("userId", -1);
        // The user is looked up by id, and init dereferences the result without a null check, so
        // the "userId" extra must match a known user.
        ThingsUserData thingsUser = LockUserManager.getInstance().getThingsUserByUserId(userId);
        ((MutableLiveData) viewModel.userData).setValue(thingsUser);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.isPrepare.setValue(false);
        // Example: if the function set contains 265, this is false, so even a user with p_user_id
        // 0 gets the ordinary add texts.
        supportAdminPalmarVein = !FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 265);


        // Example: p_user_id 0 with support and pwdNum 0 gives the modify title; any other slot
        // gives the administrator title; any other user gets the plain add title.
        if (thingsUser.getP_user_id() == 0 && supportAdminPalmarVein) {
            if (pwdNum == 0) {
                viewModel.titleText.setValue(getString(R.string.modify_user_palmar_vein));
            } else {
                viewModel.titleText.setValue(getString(R.string.administrator_palmar_vein));
            }
        } else {
            viewModel.titleText.setValue(getString(R.string.add_palmar_vein));
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Either hand enables Next; it stays disabled from init until one is checked.
                if (checkId == R.id.radio_life) {
                    handName = getString(R.string.add_key_palm_vein_left);
                    btNext.setEnabled(true);
                } else if (checkId == R.id.radio_right) {
                    handName = getString(R.string.add_key_palm_vein_right);
                    btNext.setEnabled(true);
                }
            }
        });
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Complete is enabled only while the name field is non-empty.
                if (TextUtils.isEmpty(s)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }
            }
        });
        observeListen();
        btEntry.setEnabled(true);
        // These run after observeListen so the button states are set only once the observers are
        // registered.
        btNext.setEnabled(false);
        // Uses the first 10 characters of the device id as the product key, so the id must be at
        // least 10 characters long or substring throws.
        shareViewModel.getProductResource(viewModel.userData.getValue().getDid().substring(0, 10), "key_gif_palmarvein_01");
    }

    @Override
    public void initViewModel() {
        // Activity scope keeps this view model private to this screen, while ShareViewModel is
        // application scoped and shared with other screens.
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        viewModel.entryText.setValue(getString(R.string.start_record));
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onBackPressed() {
        clickEvent.handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //region 观察者
    private void observeListen() {
        viewModel.addResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Every result, success or failure, first hides the add view and runs the timer's
                // finish callback, so the countdown UI ends.
                viewModel.showAddView.setValue(false);
                viewModel.mCountDownTimer.onFinish();
                // Code 1 is success; 2 to 5 are lock-reported failures; 100 is set locally for a
                // BLE disconnect or a link that is not ready.
                switch (integer) {
                    case 1:
                        viewModel.isPrepare.setValue(true);
                        if (pwdNum == 0) {
                            titleStr = getString(R.string.modify_successfully);
                        } else {
                            titleStr = getString(R.string.add_successfully);
                        }
                        if (viewModel.userData.getValue().getP_user_id() == 0 && supportAdminPalmarVein) {
                            if (pwdNum == 0) {
                                resultStr = getString(R.string.modify_user_palmar_vein_successfully);
                            } else {
                                resultStr = getString(R.string.palmar_vein_added_successfully);
                            }
                        } else {
                            resultStr = getString(R.string.add_palmar_vein_successfully);
                        }

                        // Unboxes addNum, so the view model must have set it before a success code
                        // arrives.
                        int addValue = viewModel.addNum.getValue();
                        // Example: addValue 3 gives "03"; an administrator key in slot 0 gets the
                        // admin prefix, giving admin + palmar_vein + "00". The orElse branch uses
                        // the unpadded number, so 3 stays "3".
                        String add = String.format("%02d", addValue);
                        String palmarVeinName = Optional.ofNullable(viewModel.userData.getValue())
                                .map(it -> {
                                    boolean isAdmin = (it.getP_user_id() == 0 && supportAdminPalmarVein);
                                    return (isAdmin && addValue == 0 ? getString(R.string.admin) : "") + getString(R.string.palmar_vein) + add;
                                })
                                .orElse(getString(R.string.palmar_vein) + addValue);
                        edName.setText(palmarVeinName);
                        // The local variable of the same name shadows the field, so the field is
                        // assigned explicitly with the text read back from the field widget.
                        ThingsAddPalmarVeinActivity.this.palmarVeinName = edName.getText().toString();
                        //上传新掌静脉
                        Map<String, Object> params = new HashMap<>();
                        // The key is uploaded at once under the generated name; a later edit goes
                        // through upName with the same type and slot id.
                        params.put("p_key_type", 12);
                        params.put("p_key_id", viewModel.addNum.getValue());
                        params.put("p_key_name", ThingsAddPalmarVeinActivity.this.palmarVeinName);
                        params.put("p_key_urgent", 0);
                        viewModel.keyCreate(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), params);
                        break;
                    case 2:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 3:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_palmar_vein_timeout), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 4:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_palmar_vein_repeat), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 5:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_palmar_vein_use_up), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 100:
                        setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.palmar_vein)), R.mipmap.add_admin_fingerprint_fail);
                        break;
                }
            }
        });
        shareViewModel.getBLEState().observe(this, state -> {
            // Any negative BLE state is routed into the same addResult observer as code 100,
            // showing the disconnect failure.
            if (state.state < 0) {
                viewModel.addResult.setValue(100);
            }
        });

        shareViewModel.productResourceResult.observe(this, result -> {
            // Only the first resource is used; an empty or null list leaves the media fields
            // unchanged.
            if (result.getData() != null && result.getData().size() > 0 && result.getData().get(0) != null) {
                viewModel.mediaType.postValue(result.getData().get(0).getResourceType());
                viewModel.mediaUrl.postValue(result.getData().get(0).getUrl());
            }
        });

    }

    /**
     * Failures reuse the fingerprint failure image; only the texts differ per case.
     */
    private void setAddResultView(String title, String resultText, int resultImg) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(resultText);
        viewModel.resultId.setValue(resultImg);
    }
    //endregion

    private void upName() {

        Map<String, Object> params2 = new HashMap<>();
        params2.put("p_key_type", 12);
        params2.put("p_key_id", viewModel.addNum.getValue());
        params2.put("p_key_name", edName.getText().toString());
        params2.put("p_key_urgent", 0);
        // Only the rename carries a timestamp, in whole seconds since the epoch.
        params2.put("timestamp", System.currentTimeMillis() / 1000);
        viewModel.upPwdName(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), params2);
    }

    //region 点击事件
    public class ClickHandler extends BaseClickProxy {
        public void handleBack() {
            // The confirmation dialog appears only while the add view is showing; otherwise the
            // screen closes at once.
            if (viewModel.showAddView.getValue()) {
                if (viewModel.userData.getValue().getP_user_id() == 0 && supportAdminPalmarVein) {
                    // substring(2) drops the first two characters of the current title before
                    // inserting it into the dialog texts.
                    showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), String.format(getString(R.string.signout_add_pvn_tips), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirm(View view, String msg) {
                            // Entry is disabled only after handleStartAdd has sent the command, so
                            // cancelAdd is sent only for a started enrollment and only when BLE is
                            // ready; the screen closes either way.
                            if (!btEntry.isEnabled()) {
                                if (shareViewModel.isBleReady(viewModel.mac.getValue())) {
                                    viewModel.cancelAdd();
                                }
                            }
                            finish();
                        }
                    });
                } else {
                    showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirm(View view, String msg) {
                            if (!btEntry.isEnabled()) {
                                if (shareViewModel.isBleReady(viewModel.mac.getValue())) {
                                    viewModel.cancelAdd();
                                }
                            }
                            finish();
                        }
                    });
                }
            } else {
                finish();
            }
        }

        public void handleStartAdd() {
            if (shareViewModel.isBleReady(viewModel.mac.getValue())) {
                // Example: no "num" extra leaves pwdNum at -1, so slot 255 is sent; pwdNum 2 sends
                // 2. Entry is disabled so the command cannot be sent twice.
                viewModel.sendAddPwd(12, pwdNum >= 0 ? pwdNum : 255, 0, "123123");
                viewModel.mCountDownTimer.start();
                btEntry.setEnabled(false);
            } else {
                // Without a ready BLE link nothing is sent and the disconnect failure is shown
                // through code 100.
                viewModel.addResult.setValue(100);
            }
        }

        public void handleReset() {
            viewModel.isPrepare.setValue(false);
            // handName is empty until a hand is chosen, so the field then shows just the generated
            // name.
            edName.setText(handName + palmarVeinName);
            setAddResultView(titleStr, resultStr, R.mipmap.add_fingerprint_success);
            btComplete.setEnabled(true);
        }

        public void handleComplete() {
            // The rename is uploaded only after a successful enrollment and only if the user
            // changed the generated name.
            if (viewModel.addResult.getValue() == 1) {
                if (!TextUtils.equals(edName.getText().toString(), palmarVeinName)) {
                    upName();
                }
            }
            finish();
        }
    }
    //endregion
}
