/*
 * Runs the screen that enrolls a palm vein on a lock over Bluetooth and then names and stores the
 * result. init copies the intent extras into AddPalmarVeinViewModel and wires listeners.
 * ClickEvent.onEntryClick sends the enrollment command and starts the view model's countdown. The
 * lock's result code arrives through addPalmarVeinResult, whose observer fills the name field,
 * updates local user data and reports the outcome through prestorePwd. The disabled state of
 * btEntry doubles as the "enrollment in progress" flag that the Bluetooth-state observer and the
 * back-confirmation dialog check.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.databinding.UserManagerAddPalmarVeinActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.AddPalmarVeinViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;

public class AddPalmarVeinActivity extends BaseActivity {
    private UserManagerAddPalmarVeinActivityBinding getBind() {
        return ((UserManagerAddPalmarVeinActivityBinding) getBinding());
    }

    AddPalmarVeinViewModel viewModel;
    EditText edName;
    Button btEntry;
    Button btComplete;
    Button btNext;
    RadioGroup radioGroup;
    ClickEvent clickEvent;
    ShareViewModel shareViewModel;
    /**
     * Default name built on a successful enrollment, before any hand prefix is added;
     * onCompleteClick compares the field against it to detect edits.
     */
    private String palmarVeinName = "";
    /**
     * Empty until a radio button is checked; onAddSuccess prepends it to the default name.
     */
    private String handName = "";
    private String currentName = "";
    /**
     * titleStr and resultStr are computed when the lock reports success but are only shown later,
     * when onAddSuccess runs.
     */
    private String titleStr = "";
    private String resultStr = "";

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes whatever viewModel holds at this moment, so initViewModel must already have
        // assigned it; clickEvent is also created here, and onBackPressed depends on it.
        return new DataBindingConfig(R.layout.user_manager_add_palmar_vein_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        edName = getBind().name;
        btEntry = getBind().btEntry;
        btComplete = getBind().complete;
        btNext = getBind().next;
        radioGroup = getBind().radioGroup;
        // Missing int extras fall back to -1, so an absent "admin" takes the non-admin branch
        // below and an absent "num" counts as non-zero.
        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        int num = getIntent().getIntExtra("num", -1);
        currentName = getIntent().getStringExtra("name");
        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        viewModel.num.setValue(num);
        if (admin == 1) {//管理员
            // A num of 0 selects the "modify" strings here and in the result observer; any other
            // value selects the "add" strings.
            if (num == 0) {
                viewModel.titleText.setValue(getString(R.string.modify_user_palmar_vein));
            } else {
                viewModel.titleText.setValue(getString(R.string.administrator_palmar_vein));
            }
        } else {
            viewModel.titleText.setValue(getString(R.string.add_palmar_vein));
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Either hand choice enables Next; nothing disables it again, so once a hand is
                // picked it stays enabled.
                if (checkedId == R.id.radio_life) {
                    handName = getString(R.string.add_key_palm_vein_left);
                    btNext.setEnabled(true);
                } else if (checkedId == R.id.radio_right) {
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
        // Next stays disabled until a hand is chosen in radioGroup.
        btNext.setEnabled(false);
        // Uses the first three characters of the serial number as the product key; sn must be
        // non-null and at least three characters long, or this throws.
        shareViewModel.getProductResource(viewModel.sn.getValue().substring(0, 3), "key_gif_palmarvein_01");
    }

    private void observeListen() {
        viewModel.addPalmarVeinResult.observe(this, new Observer<Byte>() {
            @Override
            public void onChanged(Byte bytes) {
                // Any result, success or failure, closes the enrollment view and finishes the
                // countdown before the code is handled.
                viewModel.showAddView.setValue(false);
                viewModel.mCountDownTimer.onFinish();
                // The Byte is unboxed for the switch, so a null value would throw; codes not
                // listed here only hide the view and stop the timer.
                switch (bytes) {
                    case 0://录入成功
                        viewModel.isSelectPalm.setValue(true);
                        if (viewModel.num.getValue() == 0) {
                            titleStr = getString(R.string.modify_successfully);
                        } else {
                            titleStr = getString(R.string.add_successfully);
                        }
                        if (viewModel.admin.getValue() == 1) {//管理员
                            if (viewModel.num.getValue() == 0) {
                                resultStr = getString(R.string.modify_user_palmar_vein_successfully);
                            } else {
                                resultStr = getString(R.string.palmar_vein_added_successfully);
                            }
                        } else {
                            resultStr = getString(R.string.add_palmar_vein_successfully);
                        }
                        // Pads single-digit numbers with a leading zero: number 5 gives "...05",
                        // while 12 gives "...12".
                        if (viewModel.addPalmarVeinNum.getValue() > 9) {
                            if (viewModel.admin.getValue() == 1) {
                                edName.setText(getString(R.string.admin) + getString(R.string.palmar_vein) + viewModel.addPalmarVeinNum.getValue());
                            } else {
                                edName.setText(getString(R.string.palmar_vein) + viewModel.addPalmarVeinNum.getValue());
                            }

                        } else {
                            if (viewModel.admin.getValue() == 1) {
                                edName.setText(getString(R.string.admin) + getString(R.string.palmar_vein) + "0" + viewModel.addPalmarVeinNum.getValue());
                            } else {
                                edName.setText(getString(R.string.palmar_vein) + "0" + viewModel.addPalmarVeinNum.getValue());
                            }

                        }
                        palmarVeinName = edName.getText().toString();
                        // The lock-side prestore report and the local list update happen only in
                        // add mode (num not 0).
                        if (viewModel.num.getValue() != 0)
                        {
                            prestorePwd(1, viewModel.addPalmarVeinNum.getValue(), palmarVeinName);
                            // Appends the new entry to the cached user data so other screens see
                            // it without a reload; it assumes the cache has a user with this
                            // userId.
                            UserManagerBean.Data addPalmarVein = LockUserManager.getInstance().getUserManagerDataByUserId(viewModel.userId.getValue());
                            UserManagerBean.PalmarVeinList pwdList = new UserManagerBean.PalmarVeinList();
                            pwdList.setNum(viewModel.addPalmarVeinNum.getValue());
                            pwdList.setNickName(palmarVeinName);
                            pwdList.setCreateTime(System.currentTimeMillis() / 1000);
                            // Creation time is stored in seconds, not milliseconds.
                            addPalmarVein.getPalmarVeinList().add(pwdList);
                        }
                        break;
                    case 1:
                        // Each failure code reports operation type 2 with number 0 in add mode,
                        // then shows its own failure message.
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case -118: //锁端错误（重复录入）
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_palmar_vein_repeat), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case -108://超时
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_palmar_vein_timeout), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case -119://已用完
                        if (viewModel.num.getValue() != 0) {
                            prestorePwd(2, 0, null);
                        }
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_palmar_vein_use_up), R.mipmap.add_admin_fingerprint_fail);
                        break;
                }
            }
        });
        viewModel.prestoreResult.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                // Only failures are surfaced; a successful prestore is silent.
                if (!prestoreBeanBaseResult.isSuccess()) {
                    toast(prestoreBeanBaseResult.getMsg());
                }
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                //蓝牙状态
                int state = bleStateEvent.state;
                // Treats a negative state as a disconnect, but acts only while enrollment is
                // running (Entry disabled) and the enrollment view is visible.
                if (state < 0 && !btEntry.isEnabled() && Boolean.TRUE.equals(viewModel.showAddView.getValue())) {
                    // setValue dispatches to the result observer at once, which runs case 1 (hides
                    // the view, stops the timer, reports type 2), and the next line then replaces
                    // the generic failure text with the disconnect message.
                    viewModel.addPalmarVeinResult.setValue((byte) 1);
                    setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.palmar_vein)), R.mipmap.add_admin_fingerprint_fail);
                }
            }

        });
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first resource of a non-empty list is used; postValue lets the update
                // come from any thread.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0 && productResourceBean.getData().get(0) != null) {
                    viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                }
            }
        });
    }


    private void prestorePwd(int operType, int num, String nickName) {
        // The fixed 12 and 0 are passed through unchanged along with the sn, userId and admin
        // values copied from the intent.
        viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 12, viewModel.admin.getValue(), 0, operType, num, nickName);
    }

    private void setAddResultView(String title, String result, int resultId) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(result);
        viewModel.resultId.setValue(resultId);
    }

    private void upName() {
        // Sends the current text of the name field, not palmarVeinName, with the number assigned
        // by the lock.
        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), edName.getText().toString(), 12, viewModel.addPalmarVeinNum.getValue(), false);
    }

    @Override
    public void initViewModel() {
        // The view model is scoped to this activity, while shareViewModel is shared across the
        // application and supplies the Bluetooth MAC and lock info.
        viewModel = getActivityScopeViewModel(AddPalmarVeinViewModel.class);
        viewModel.entryText.setValue(getString(R.string.start_record));
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same confirmation path as the on-screen back button.
        clickEvent.onBackClick();
    }

    public class ClickEvent extends BaseClickProxy {
        public void onCompleteClick() {
            // Byte compared with int is unboxed, so this needs a result to have been set; the name
            // is uploaded only after a successful enrollment.
            if (viewModel.addPalmarVeinResult.getValue() == 0) {
                // After onAddSuccess the field holds handName + palmarVeinName, so with a hand
                // chosen the text differs from palmarVeinName and the name is always uploaded.
                if (!TextUtils.equals(edName.getText().toString(), palmarVeinName) || viewModel.isUserExistsInDevice()) {
                    upName();
                }
            }
            finish();
        }

        public void onAddSuccess() {
            viewModel.isSelectPalm.setValue(false);
            // For example, a hand string followed by the default name that the result observer
            // generated.
            edName.setText(handName + palmarVeinName);
            setAddResultView(titleStr, resultStr, R.mipmap.add_fingerprint_success);
            btComplete.setEnabled(true);
        }

        public void onEntryClick() {
            // The command is sent only when the device is both connected and authenticated;
            // otherwise the code falls through to an immediate failure.
            if (shareViewModel.isBleConnect(viewModel.mac.getValue())
                    && BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                viewModel.sendPalmarVein(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()));
                viewModel.mCountDownTimer.start();
                // Disabling Entry marks enrollment as in progress for the Bluetooth observer and
                // the back dialog.
                btEntry.setEnabled(false);
            } else {
                // Goes through the result observer like a lock-reported failure (case 1), and the
                // following call then shows the disconnect message instead.
                viewModel.addPalmarVeinResult.setValue((byte) 1);
                setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.palmar_vein)), R.mipmap.add_admin_fingerprint_fail);
            }
        }

        //录入界面显示时返回，先弹框确认
        public void onBackClick() {
            // Unboxes showAddView, so it must have been set before back is pressed.
            if (viewModel.showAddView.getValue()) {
                if (viewModel.admin.getValue() == 1) {//管理员
                    // substring(2) drops the first two characters of the current title for use in
                    // the dialog text, so the title must be at least two characters long.
                    showMsgDialog(String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)),
                            String.format(getString(R.string.signout_add_pvn_tips), viewModel.titleText.getValue().substring(2)),
                            new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onConfirm(View view, String content) {
                                    // Admins report a type-2 prestore only in add mode, while the
                                    // non-admin branch below reports it without checking num.
                                    if (viewModel.num.getValue() != 0) {
                                        prestorePwd(2, 0, null);
                                    }
                                    // The cancel command goes out only if enrollment was actually
                                    // started (Entry disabled).
                                    if (!btEntry.isEnabled()) {
                                        viewModel.sendCmd35(BleManager.getInstance().findDevice(viewModel.mac.getValue()), 0xFE);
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
                        public void onConfirm(View view, String content) {
                            if (!btEntry.isEnabled()) {
                                viewModel.sendCmd35(BleManager.getInstance().findDevice(viewModel.mac.getValue()), 0xFE);
                            }
                            // Here the prestore report is sent after the cancel command, and in
                            // every case.
                            prestorePwd(2, 0, null);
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
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the superclass teardown.
        super.onDestroy();
    }
}
