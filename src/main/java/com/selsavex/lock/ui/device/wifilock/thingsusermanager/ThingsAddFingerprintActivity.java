/*
 * Runs the screen that enrols or re-enrols a fingerprint key for one lock user over BLE and then
 * names it on the server. init reads the intent extras, looks up the user, fills the
 * activity-scoped view model (user, MAC, title) and requests the product animation. onAddClick
 * attaches the result observers once and sends the add command, or posts status 100 when the lock
 * is not connected and authenticated. The addResult observer turns each status into a result view.
 * On success it sets the default name and calls keyCreate, or upName when an existing key is
 * modified. Back handling and the Complete button read the same shared LiveData fields
 * (showAddView, addResult, addNum, isPrepare, mac) to decide whether to cancel, rename or just
 * finish.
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.databinding.ThingsUserManagerAddFingerprintActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.KeyData;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;
import unnamed.LockUserManager;

public class ThingsAddFingerprintActivity extends BaseActivity {
    /**
     * Casts the generic binding to this layout's generated binding, so it only works once
     * BaseActivity has inflated the layout declared in getDataBindingConfig.
     */
    private ThingsUserManagerAddFingerprintActivityBinding getBind() {
        return (ThingsUserManagerAddFingerprintActivityBinding) getBinding();
    }

    /**
     * Set in initViewModel; init dereferences it at once, so initViewModel has to run before init.
     */
    ThingsUserManagerPwdViewModel viewModel;
    ClickEvent clickEvent;
    ShareViewModel shareViewModel;
    /**
     * Name written into the edit box after a successful add; onCompleteClick compares the current
     * text with it to decide whether a rename request is needed.
     */
    String fingerprintName = "";
    EditText edName;
    Button btComplete;
    CommonAlertDialog dialog;

    /**
     * The step value from addFingerprintSteps is used directly as the index, so only steps 0 to 8
     * have an image here.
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
    /**
     * From the "num" extra. 0 selects the modify texts and the rename-only path after success; a
     * negative value is sent to the lock as 0xFF.
     */
    private int pwdNum = -1;
    /**
     * From the "type" extra. 4 marks a duress fingerprint (urgent flag 1 in every request); below
     * 0 is an ordinary fingerprint.
     */
    private int pwdType = -1;
    /**
     * From the "name" extra; when empty a default name is generated from getEdTextName and addNum
     * after success.
     */
    private String currentName="";
    /**
     * When non-empty, leaving through Complete after a failed add opens
     * ThingsAddAdminUserActivity.
     */
    private String form;
    /**
     * Chooses between the two back-confirmation dialogs for user 0 and between the add and
     * add-admin titles.
     */
    private boolean hasAdminKey = false;
    /**
     * Guards observeListen so repeated add taps do not register the same observers again.
     */
    private boolean observing = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created inside this call, so onBackPressed depends on the binding config
        // having been built first.
        return new DataBindingConfig(R.layout.things_user_manager_add_fingerprint_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

        edName = getBind().name;
        btComplete = getBind().complete;

        pwdType = getIntent().getIntExtra("type", -1);
        pwdNum = getIntent().getIntExtra("num", -1);
        currentName = getIntent().getStringExtra("name");
        form = getIntent().getStringExtra("form");
        String mac = getIntent().getStringExtra("mac");
        int p_user_id = getIntent().getIntExtra("userId", -1);
        // The cast requires the stored user to be a ThingsUserBean; a different runtime type would
        // throw ClassCastException here.
        ThingsUserData userData = LockUserManager.getInstance().getThingsUserByUserId(p_user_id);
        viewModel.userData.setValue((com.selsavex.lock.bean.ThingsUserBean) userData);
        // For user 0, hasAdminKey becomes true only if the first key from the fingers iterator has
        // p_key_id 0; no later key is examined.
        if (p_user_id == 0) {//判断是否有admin
            if (userData.getFingers() != null) {
                if (userData.getFingers().size() > 0) {
                    Iterator<KeyData> iterator = userData.getFingers().iterator();
                    if (iterator.hasNext()) {
                        hasAdminKey = iterator.next().getP_key_id() == 0;
                    }
                }
            }
        }

        // Without a "mac" extra, the MAC of the lock currently held by the shared view model is
        // used.
        if (TextUtils.isEmpty(mac)) {
            viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        } else {
            viewModel.mac.setValue(mac);
        }
        getBind().setPwdType(pwdType);

        // Title rules: ordinary type for user 0 with num 0 shows the modify title and clears
        // hasAdminKey; otherwise user 0 shows the add or add-admin title depending on hasAdminKey.
        // Type 4 shows the duress title, and any other non-negative type leaves titleText as it
        // was.
        if (pwdType < 0) {
            if (userData.getP_user_id() == 0) {
                if (pwdNum == 0) {
                    hasAdminKey = false;
                    viewModel.titleText.setValue(getString(R.string.modify_user_fingerprint));
                } else {
                    //判断是否有admin
                    if (hasAdminKey) {
                        viewModel.titleText.setValue(getString(R.string.add_fingerprint));
                    } else {
                        viewModel.titleText.setValue(getString(R.string.add_admin_fingerprint));
                    }
                }

            } else {
                viewModel.titleText.setValue(getString(R.string.add_fingerprint));
            }
        } else if (pwdType == 4) {
            viewModel.titleText.setValue(getString(R.string.add_duress_fingerprint));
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
                // Complete stays usable only while the name field has text.
                if (TextUtils.isEmpty(s)) {
                    btComplete.setEnabled(false);
                } else {
                    btComplete.setEnabled(true);
                }

            }
        });


        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleState) {
                // BLE events are ignored unless the add view is showing; any negative state is
                // reported as status 100, the disconnect failure.
                if (!viewModel.showAddView.getValue()) {//当前不在添加指纹页面时，不做处理
                    return;
                }
                if (bleState.state < 0) {
                    viewModel.addResult.setValue(100);
                }
            }
        });

        // Drops this activity's earlier observers first so a second init does not stack two
        // observers on the shared application-scoped LiveData.
        if (shareViewModel.productResourceResult.hasObservers()) {
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first resource entry is used; a null or empty list leaves mediaType and
                // mediaUrl unchanged.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0) {
                    if (productResourceBean.getData().get(0) != null) {
                        viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                        viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                    }

                }
            }
        });
        // The first ten characters of the user's did are sent as the product key, so a did shorter
        // than ten characters throws StringIndexOutOfBoundsException.
        shareViewModel.getProductResource(viewModel.userData.getValue().getDid().substring(0, 10), "key_gif_fingerprint_01");
    }

    @Override
    public void initViewModel() {

        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        // postValue is applied later on the main thread, so a getValue made right after still
        // returns the old value.
        viewModel.isPrepare.postValue(true);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    /**
     * Bound to the layout as clickEvent; its methods are the targets of the screen's buttons and
     * of onBackPressed.
     */
    public class ClickEvent extends BaseClickProxy {
        /**
         * Outside the add view the screen finishes at once. Inside it, a confirmation dialog is
         * shown whose text uses titleText without its first two characters, so titleText must hold
         * at least two characters.
         */
        public void handleBack() {

            if (viewModel.showAddView.getValue()) {
                // User 0 without an admin key gets the dialog that also carries a tips message;
                // every other case gets the title-only dialog.
                if (viewModel.userData.getValue().getP_user_id() == 0 && !hasAdminKey) {
                    showMsgDialog(
                            String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)),
                            String.format(getString(R.string.signout_add_tips), viewModel.titleText.getValue().substring(2)),
                            new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onCancelClick(View v) {

                                }

                                @Override
                                public void onConfirm(View btn, String msg) {
                                    // While isPrepare is still true nothing was sent, so the
                                    // screen just closes. Otherwise cancelAdd reaches the lock
                                    // only when it is connected, authenticated and ready, and the
                                    // screen closes either way.
                                    if (viewModel.isPrepare.getValue()) {
                                        finish();
                                        return;
                                    }
                                    if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue())) {
                                        if (BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                                            if (shareViewModel.isBleReady(viewModel.mac.getValue())) {
                                                viewModel.cancelAdd();
                                            }
                                        }
                                    }
                                    finish();
                                }
                            });
                } else {
                    showMsgDialog(
                            String.format(getString(R.string.signout_add_title), viewModel.titleText.getValue().substring(2)),
                            new CommonAlertDialog.AlertDialogButtonCallback() {
                                @Override
                                public void onCancelClick(View v) {

                                }

                                @Override
                                public void onConfirm(View btn, String msg) {
                                    if (viewModel.isPrepare.getValue()) {
                                        finish();
                                        return;
                                    }
                                    if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue())) {
                                        if (BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                                            if (shareViewModel.isBleReady((viewModel.mac.getValue()))) {
                                                viewModel.cancelAdd();
                                            }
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

        public void onCompleteClick() {

            // Status 1 means the key exists. The rename is sent only if the text differs from the
            // name set at success; upName's observer then finishes. addResult must hold a value
            // here, because unboxing a null Integer throws.
            if (viewModel.addResult.getValue() == 1) {
                //判断是否需要更改名字
                if (!TextUtils.equals(edName.getText().toString(), fingerprintName)) {
                    upName();
                } else {
                    finish();
                }

            } else {
                // Any non-success exit finishes this screen, first opening the admin-user screen
                // with the MAC and did when "form" was given.
                if(!TextUtils.isEmpty(form)){
                    Bundle bundle=new Bundle();
                    bundle.putString("mac",viewModel.mac.getValue());
                    bundle.putString("did",viewModel.userData.getValue().getDid());
                    startActivity(ThingsAddAdminUserActivity.class,bundle);
                }
                finish();
            }
        }

        public void onAddClick() {
            // Taps on the entry button within 2000 ms of the last accepted tap are dropped, so one
            // add command is sent per burst of taps.
            if(!ClickUtils.isValidClick(getActivityBind(ThingsAddFingerprintActivity.this).btEntry.getId(),2000L)){
                return;
            }
            // Observers are attached before sending so this send's result is seen; on first attach
            // LiveData also delivers any status already stored in addResult.
            startObserve(ThingsAddFingerprintActivity.this);

            if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue())) {
                if (BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                    // Sends key type 4 (the same p_key_type used in keyCreate and upName), the
                    // slot pwdNum or 0xFF when it is negative (-1 gives 255), urgent flag 1 only
                    // for type 4, and the literal "123" as the last argument.
                    viewModel.sendAddPwd(4,
                            pwdNum >= 0 ? pwdNum : 0xFF,
                            pwdType == 4 ? 1 : 0,
                            "123");
                } else {
                    viewModel.addResult.setValue(100);
                }
            } else {
                viewModel.addResult.setValue(100);
            }
        }


        /**
         * Any earlier prompt is dismissed first so dialog always refers to the one on screen; the
         * step and result observers dismiss it later.
         */
        public void showPressFingerprintDialog() {
            if ((dialog != null)) {
                dialog.dismiss();
            }

            dialog = showSingleBtnMsgDialog(getString(R.string.please_enter_your_fingerprint_on_the_door_lock), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View btn, String msg) {

                }
            });
        }

    }

    //获取当前输入框的初始文字
    public String getEdTextName() {
        // Duress takes precedence; user 0 with addNum 0 gets the admin prefix, every other case
        // gets the plain fingerprint text. Strings come from LanguageUtil's context, not this
        // activity.
        if (pwdType == 4) {
            return LanguageUtil.mContext.getString(R.string.duress_fingerprint);
        }

        if (viewModel.userData.getValue().getP_user_id() == 0) {
            if (viewModel.addNum.getValue() == 0) {
                return LanguageUtil.mContext.getString(R.string.admin) + LanguageUtil.mContext.getString(R.string.fingerprint);
            } else {
                return LanguageUtil.mContext.getString(R.string.fingerprint);
            }
        }
        return LanguageUtil.mContext.getString(R.string.fingerprint);
    }

    private void observeListen() {
        if (observing) {
            return;
        }
        observing = true;
        viewModel.addResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Every status hides the add view, so later BLE events are ignored and back
                // finishes directly.
                viewModel.showAddView.setValue(false);
                if ((dialog != null)) {
                    dialog.dismiss();
                }

                switch (status) {
                    case 1://添加成功
                        String title = "";
                        if (pwdNum == 0) {
                            title = getString(R.string.modify_successfully);
                        } else {
                            title = getString(R.string.add_successfully);
                        }

                        String tips = "";
                        if (viewModel.userData.getValue().getP_user_id() == 0) {
                            if (pwdNum == 0) {
                                tips = getString(R.string.modify_user_fingerprint_successfully);
                            } else if (pwdType == 4) {
                                tips = getString(R.string.add_duress_fingerprint_successfully);
                            } else {
                                if (viewModel.addNum.getValue() == 0) {
                                    tips = getString(R.string.fingerprint_added_successfully);
                                } else {
                                    tips = getString(R.string.add_fingerprint_successfully);
                                }
                            }

                        } else {
                            if (pwdType == 4) {
                                tips = getString(R.string.add_duress_fingerprint_successfully);
                            } else {
                                tips = getString(R.string.add_fingerprint_successfully);
                            }
                        }

                        //设置默认名字
                        if (TextUtils.isEmpty(currentName)) {
                            if (viewModel.addNum.getValue() > 9) {
                                edName.setText(getEdTextName() + String.valueOf(viewModel.addNum.getValue()));
                            } else {
                                edName.setText(getEdTextName() + "0" + String.valueOf(viewModel.addNum.getValue()));
                            }
                        } else {
                            edName.setText(currentName);
                        }
                        fingerprintName = edName.getText().toString();

                        // Modifying (num 0) sends only a rename, and only when the new name
                        // differs from the extra. A new key is registered through keyCreate with
                        // the same four fields as upName but no timestamp.
                        if (pwdNum == 0) {
                            //判断是否更改名字
                            if (!TextUtils.equals(currentName, fingerprintName)) {
                                upName();
                            }
                        } else {
                            //下发名字
                            Map<String, Object> params = new HashMap<>();
                            params.put("p_key_type", 4);
                            params.put("p_key_id", viewModel.addNum.getValue());//密码的序号
                            params.put("p_key_name", fingerprintName);//密码的名字
                            params.put("p_key_urgent", pwdType == 4 ? 1 : 0);
                            viewModel.keyCreate(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), params);

                        }
                        setAddResultView(title, tips, R.mipmap.add_fingerprint_success);
                        // Set explicitly because setText above may leave the button in either
                        // state depending on the name.
                        btComplete.setEnabled(true);
                        break;
                    // Statuses 2 to 5 and 100 each pick a failure message; any other status only
                    // hides the add view and dismisses the dialog. A null status would throw when
                    // the switch unboxes it.
                    case 2://添加失败
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_fail),
                                R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 3:
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_fingerprint_tips_four),
                                R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 4://指纹重复
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_fingerprint_repeat),
                                R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 5://指纹数量用完
                        setAddResultView(getString(R.string.add_fail),
                                getString(R.string.add_fingerprint_use_up),
                                R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 100://蓝牙断开连接
                        setAddResultView(getString(R.string.add_fail),
                                String.format(getString(R.string.ble_dis_connect), getString(R.string.fingerprint)),
                                R.mipmap.add_admin_fingerprint_fail);
                        break;
                }
            }
        });

        viewModel.addFingerprintSteps.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer step) {
                if ((dialog != null)) {
                    dialog.dismiss();
                }

                // The step number fills the text and selects the image; step 0 shows the first tip
                // in dark grey, any higher step shows the second tip in blue.
                viewModel.addStepsText.postValue(String.format(getString(R.string.press_fingerprint_step), step));
                viewModel.fingerprintId.postValue(imgBgRes[step]);

                if (step > 0) {
                    viewModel.stepsTipsText.postValue(getString(R.string.add_fingerprint_tips_two));
                    viewModel.stepsTipsColor.postValue(R.color.blue_4e95ff);
                } else {
                    viewModel.stepsTipsText.postValue(getString(R.string.add_fingerprint_tips_one));
                    viewModel.stepsTipsColor.postValue(R.color.color_333333);
                }
            }
        });

        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                // The screen closes after the rename call whatever the outcome; only a failure
                // adds a toast with the server message.
                if (!result.isSuccess()) {
                    toast(result.getMsg());
                }
                finish();
            }
        });

    }

    /**
     * Writes title, result text and image together so the result view never mixes texts from two
     * statuses.
     */
    private void setAddResultView(String title, String tips, int resuId) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(tips);
        viewModel.resultId.setValue(resuId);
    }

    private void upName() {
        // p_key_id comes from addNum and the name from the edit box at call time; the timestamp is
        // in seconds, e.g. 1700000000123 ms becomes 1700000000.
        Map<String, Object> params = new HashMap<>();
        params.put("p_key_type", 4);
        params.put("p_key_id", viewModel.addNum.getValue());//密码的序号
        params.put("p_key_name", edName.getText().toString());//密码的名字
        params.put("p_key_urgent", pwdType == 4 ? 1 : 0);
        params.put("timestamp",System.currentTimeMillis()/1000);
        viewModel.upPwdName(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), params);
    }

    @Override
    public void onBackPressed() {
        // Back uses the same confirmation path as the on-screen back button.
        clickEvent.handleBack();

    }

    /**
     * These static helpers expose private state and methods of a given instance. onAddClick itself
     * uses getActivityBind and startObserve.
     */
    public static boolean isHasAdminKey(ThingsAddFingerprintActivity addPwdActivity) {
        return addPwdActivity.hasAdminKey;
    }

    public static int getPwdNum(ThingsAddFingerprintActivity addPwdActivity) {
        return addPwdActivity.pwdNum;
    }

    public static int getPwdType(ThingsAddFingerprintActivity addPwdActivity) {
        return addPwdActivity.pwdType;
    }

    public static ThingsUserManagerAddFingerprintActivityBinding getActivityBind(ThingsAddFingerprintActivity addPwdActivity) {
        return addPwdActivity.getBind();
    }

    public static void startObserve(ThingsAddFingerprintActivity addPwdActivity) {
        addPwdActivity.observeListen();
    }

    public static void setResultView(ThingsAddFingerprintActivity addFingerprintActivity,String title, String tips, int resuId) {
        addFingerprintActivity.setAddResultView(title, tips,resuId);
    }

    public static void updateName(ThingsAddFingerprintActivity addFingerprintActivity){
        addFingerprintActivity.upName();
    }

    public static String getCurrentName(ThingsAddFingerprintActivity addFingerprintActivity){
        return addFingerprintActivity.currentName;
    }

    public static String getForm(ThingsAddFingerprintActivity addFingerprintActivity){
        return addFingerprintActivity.form;
    }

}
