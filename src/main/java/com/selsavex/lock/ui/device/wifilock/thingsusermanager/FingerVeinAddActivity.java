/*
 * Runs one enrolment of a key on the lock for a user. It reads the user, key slot, key type and
 * caller from the launching intent, picks the title, and loads product media and tips for the
 * device model. On start it checks the BLE link, sends the add command through the view model, and
 * then reacts to BLE state and the numeric addResult. Result 1 builds the key map, creates the key
 * record if the name changed, and opens the nickname screen. Codes 2 to 5 and 100 show a failure
 * view. observeListen must be registered before a result arrives, and the listening flag keeps it
 * to one registration.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.FingerVeinAddGuideActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.KeyData;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import java.util.HashMap;
import java.util.List;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;
import unnamed.LockUserManager;
import unnamed.ConnectStateCallback;

public class FingerVeinAddActivity extends BaseActivity {
    ShareViewModel shareViewModel;
    ClickHandler clickEvent;
    ThingsUserManagerPwdViewModel viewModel;

    String pwdName="";
    /**
     * -1 means the intent gave no slot, and startAdd then sends 255 instead; 0 is the modify-admin
     * case in the title and success texts.
     */
    private int pwdNum=-1;
    /**
     * -1 when absent; 4 selects the duress titles, names and texts and sets the urgent flag to 1.
     */
    private int pwdType=-1;
    private String currentName="";
    private String form;
    private boolean hasAdminKey=false;
    /**
     * Guards observeListen so its three observers are attached at most once per activity.
     */
    private boolean listening=false;
    CommonAlertDialog dialog;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is only assigned here, so onBackPressed calling exit() relies on this method
        // having run first.
        return new DataBindingConfig(R.layout.finger_vein_add_guide_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.click, clickEvent = new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding viewModel, Bundle savedInstanceState) {
        pwdType = getIntent().getIntExtra("type", -1);
        pwdNum = getIntent().getIntExtra("num", -1);
        currentName = getIntent().getStringExtra("name");
        form=getIntent().getStringExtra("form");
        // -1 when absent; only userId 0 can set hasAdminKey below.
        int userId=getIntent().getIntExtra("userId",-1);
        String mac =  getIntent().getStringExtra("mac");
        // The result is cast to ThingsUserBean for the view model and dereferenced without a
        // check, so the user must exist.
        ThingsUserData userData = LockUserManager.getInstance().getThingsUserByUserId(userId);
        this.viewModel.userData.setValue((com.selsavex.lock.bean.ThingsUserBean) userData);
        List<KeyData> keys=userData.getKeysForKeyType(18);
        // hasAdminKey becomes true only for userId 0 when one of its keys of type 18 has p_key_id
        // 0. For example, keys with ids 3 and 0 give true, and ids 3 and 5 give false.
        if(userId==0 && keys!=null&&!keys.isEmpty()){
            for (KeyData key : keys) {
                if(key.getP_key_id()==0){
                    hasAdminKey=true;
                    break;
                }
            }
        }
        // An empty or missing mac extra falls back to the shared view model's current BLE mac.
        this.viewModel.mac.setValue(TextUtils.isEmpty(mac)?shareViewModel.getCurrentBleMac():mac);
        // Without a type, an owner (p_user_id 0) with slot 0 gets the modify-admin title and
        // hasAdminKey cleared. Otherwise an owner's title depends on hasAdminKey. Type 4 gets the
        // duress title, and other non-negative types keep the layout's title.
        if(pwdType<0) {
            if (userData.getP_user_id() == 0) {
                if(pwdNum==0){
                    hasAdminKey=false;
                    this.viewModel.titleText.setValue(getString(R.string.lock_record_modify_admin_vein));//修改管理员指静脉
                }else {
                    if(hasAdminKey){
                        this.viewModel.titleText.setValue(getString(R.string.add_finger_veins));//添加指静脉
                    }else{
                        this.viewModel.titleText.setValue(getString(R.string.lock_record_add_admin_vein));//添加管理员指静脉
                    }
                }
            } else {
                this.viewModel.titleText.setValue(getString(R.string.add_finger_veins));//添加指静脉
            }
        }else {
            if(pwdType==4) {
                this.viewModel.titleText.setValue(getString(R.string.add_duress_fingerVein));// 添加胁迫指静脉
            }
        }
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Events are ignored while the enrolment state's viewType is 0; any negative BLE
                // state after that is reported as result 100.
                if (FingerVeinAddActivity.this.viewModel.addFingerVeinState.getValue().viewType == 0)
                    return;
                if (bleStateEvent.state < 0) {
                    FingerVeinAddActivity.this.viewModel.addResult.setValue(100);
                }
            }
        });
        // productResourceResult lives in the application-scoped view model, so this owner's
        // earlier observers are removed before one is added.
        if(shareViewModel.productResourceResult.hasObservers())
            shareViewModel.productResourceResult.removeObservers(this);
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first resource item is used; an empty or null list leaves mediaType and
                // mediaUrl unchanged.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0) {
                    if (productResourceBean.getData().get(0) != null) {
                        FingerVeinAddActivity.this.viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                        FingerVeinAddActivity.this.viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                    }
                }

            }
        });
        // The product model is the first ten characters of the device id, so the did must have at
        // least ten characters or substring throws.
        String productModel = this.viewModel.userData.getValue().getDid().substring(0, 10);
        shareViewModel.getProductResource(productModel,"entire_vein_of_the_finger");
        // Callers from the two setup screens get the skip variant of the title bar and a
        // disconnect listener on the device.
        if(TextUtils.equals(this.form,"ThingsAddAdminUserActivity")||TextUtils.equals(this.form,"ThingsAddPwdActivity")){
            skipTips();
        }
        this.viewModel.fetchFingerVeinTips(productModel);
    }

    /**
     * Builds the default name prefix. For example, an owner whose addNum is 0 gets the admin
     * string plus the finger vein string.
     */
    public String getEdTextName()//假如在添加管理员之后，用户没有给他输入名称，我们默认给他添加一个名称出来
    {
        if(pwdType==4){
            return  getString(R.string.vein_duress);
        }
        if (viewModel.userData.getValue().getP_user_id()==0)
        {

            if(viewModel.addNum.getValue()==0)
                return   getString(R.string.admin)+getString(R.string.finger_vein);
            else
                return getString(R.string.finger_vein);
        }
        else
        {
            return   getString(R.string.finger_vein);
        }
    }
    @Override
    public void initViewModel() {
        // The activity-scoped view model is created before shareViewModel; init relies on both
        // being set.
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        viewModel.isPrepare.postValue(true);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

    }

    public class ClickHandler extends BaseClickProxy {

        public void openTips(){
            // Clicks are throttled for 2000 ms, and startAdd uses the same layout-id key.
            if (!ClickUtils.isClickAllowed(getDataBindingConfig().getLayoutId(), 2000)) {
                return;
            }
            startActivity(new Intent(FingerVeinAddActivity.this, FingerVeinAddTipsActivity.class));
        }

        public void startAdd() {
            if (!ClickUtils.isClickAllowed(getDataBindingConfig().getLayoutId(), 2000)) {
                return;
            }
            ((FingerVeinAddGuideActivityBinding)getBinding()).titleBarView.setTitleRightVisibility(false);
            // Listeners are attached before the command is sent so that the result is not missed.
            observeListen();
            if (BleManager.getInstance().isDeviceConnected(viewModel.mac.getValue())&&BleManager.getInstance().isDeviceAuthenticated(viewModel.mac.getValue())) {
                // Sends key type 18, the slot or 255 when none was given, and 1 as the third
                // argument for duress or 0 otherwise.
                viewModel.sendAddPwd(18, pwdNum >= 0 ? pwdNum : 255, pwdType==4?1:0, "123");
            } else {
                // A link that is not connected or not authenticated goes straight to the
                // result-100 failure view.
                viewModel.addResult.setValue(100);
            }
        }


        public void exit() {
            // If viewType is 0 or below, nothing is in progress. Callers from the setup screens at
            // exactly 0 are asked to confirm skipping, and everyone else leaves at once.
            if (viewModel.addFingerVeinState.getValue().viewType <= 0) {
                if((TextUtils.equals(getForm(FingerVeinAddActivity.this),"ThingsAddAdminUserActivity")||TextUtils.equals(getForm(FingerVeinAddActivity.this),"ThingsAddPwdActivity"))&&viewModel.addFingerVeinState.getValue().viewType==0){
                    showMsgDialog(getString(R.string.skip_vein_enroll), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String text) {
                            FingerVeinAddActivity.this.finish();
                        }
                    });
                }else {
                    finish();
                }
            } else {
                // During enrolment, exiting asks for confirmation and cancels on the lock only
                // when BLE is ready, then finishes either way.
                showMsgDialog(getString(R.string.exit_vein_enroll), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String text) {
                        if(shareViewModel.isBleReady(viewModel.mac.getValue())){
                            viewModel.cancelAdd();
                        }
                        finish();
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation logic as the exit button.
        clickEvent.exit();
    }

    ///不在添加指静脉界面关注蓝牙的变化，添加指静脉界面关注蓝牙的变化就行
    private void observeListen() {
        if (listening) {
            return;
        }
        listening = true;
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Only state -4 maps to 100 here, and events are skipped while viewType is 0.
                if (viewModel.addFingerVeinState.getValue().viewType == 0)
                    return;
                if (bleStateEvent.state == -4) {///蓝牙断开的情况
                    viewModel.addResult.setValue(100);
                }
            }
        });
        viewModel.addResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // Every result first hides the add view and closes any open dialog.
                viewModel.showAddView.postValue(false);
                if(dialog!=null){
                    dialog.dismiss();
                }
                switch (value) {
                    case 1: {
                        String tips1="";
                        String tips2="";
                        if(pwdNum == 0){
                            tips1=getString(R.string.modify_successfully);
                        }else {
                            tips1=getString(R.string.add_successfully);
                        }
                        if (viewModel.userData.getValue().getP_user_id() == 0) {
                            if(pwdNum == 0){
                                tips2=getString(R.string.edit_admin_vein_ok);
                            }else {
                                if(pwdType==4){
                                    tips2= getString(R.string.duress_fingerVein_added_successfully);
                                }else {
                                    tips2=viewModel.addNum.getValue() == 0 ? getString(R.string.admin_vein_add_ok) : getString(R.string.fingerVein_added_successfully_two);
                                }
                            }
                        } else {
                            if(pwdType==4){
                                tips2= getString(R.string.duress_fingerVein_added_successfully);
                            }else {
                                tips2=getString(R.string.fingerVein_added_successfully_two);
                            }
                        }
                        // Without a name from the intent, the name is the prefix plus a two-digit
                        // slot number. For example, addNum 3 gives prefix plus "03", and addNum 12
                        // gives prefix plus "12".
                        if (TextUtils.isEmpty(currentName)) {

                            if (viewModel.addNum.getValue() > 9) {

                                pwdName = getEdTextName() + viewModel.addNum.getValue();
                            } else {
                                pwdName = getEdTextName() + "0" + viewModel.addNum.getValue();

                            }
                        } else {
                            pwdName = currentName;
                        }

                        HashMap<String, Object> key = new HashMap<>();
                        key.put("p_key_type", 18);
                        key.put("p_key_id", viewModel.addNum.getValue());
                        key.put("p_key_name", pwdName);
                        key.put("p_key_urgent", pwdType==4?1:0);
                        // The key record is created only when the name differs from the intent's
                        // name. The nickname screen is opened and this activity finishes in either
                        // case.
                        if(!TextUtils.equals(pwdName,getCurrentName(FingerVeinAddActivity.this))) {
                            viewModel.keyCreate(viewModel.userData.getValue().getDid(),viewModel.userData.getValue().getP_user_id(), key);

                        }

                        // The success image keeps the enrolment state visible; only failure images
                        // hide it.
                        setAddResultView(tips1, tips2, R.mipmap.add_fingerprint_success);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", key);
                        bundle.putString("did",viewModel.userData.getValue().getDid());
                        bundle.putInt("uid",viewModel.userData.getValue().getP_user_id());
                        startActivity(FingerVeinNicknameActivity.class,bundle);
                        finish();
                        break;
                    }
                    // Codes 2 to 5 share the failure title and image and differ only in the
                    // message; values not listed only hide the add view.
                    case 2:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.add_fail), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 3:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.operation_timed_fingerVein_setting), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 4:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.finger_vein_exist), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 5:
                        setAddResultView(getString(R.string.add_fail), getString(R.string.finger_vein_fulled), R.mipmap.add_admin_fingerprint_fail);
                        break;
                    case 100://蓝牙断开的情况
                        // The disconnect message is formatted with the finger vein string.
                        setAddResultView(getString(R.string.add_fail), String.format(getString(R.string.ble_dis_connect), getString(R.string.finger_vein)) , R.mipmap.add_admin_fingerprint_fail);

                }
            }
        });
        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // A failed rename shows the server message, and the screen finishes regardless of
                // success.
                if(!baseResult.isSuccess()){
                    toast(baseResult.getMsg());
                }
                finish();
            }
        });
    }

    private void setAddResultView(String title,String tips,int resId) {
        viewModel.titleText.setValue(title);
        viewModel.resultText.setValue(tips);
        viewModel.resultId.setValue(resId);
        // Any image other than the success image counts as a failure and hides the view type.
        if (resId != R.mipmap.add_fingerprint_success) {
            viewModel.addFingerVeinState.getValue().setViewTypeHidden();
            // Mutating the held object does not notify observers, so the same instance is set
            // again to trigger them.
            viewModel.addFingerVeinState.setValue(viewModel.addFingerVeinState.getValue());
        }

    }
    ///跳过设置管理员指静脉的提示的处理
    private void skipTips(){
        ((FingerVeinAddGuideActivityBinding) getBinding()).reStart.setText(getString(R.string.confirm));
        ((FingerVeinAddGuideActivityBinding) getBinding()).titleBarView.setTitleRightText(getString(R.string.skip));
        ((FingerVeinAddGuideActivityBinding) getBinding()).titleBarView.setTitleRightVisibility(true);
        ((FingerVeinAddGuideActivityBinding) getBinding()).titleBarView.setTitleText(getString(R.string.lock_record_add_admin_vein));
        ((FingerVeinAddGuideActivityBinding) getBinding()).titleBarView.setTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FingerVeinAddActivity.this.showMsgDialog(getString(R.string.skip_vein_enroll), new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String text) {
                        finish();
                    }
                });
            }
        });
        // Disconnection reported by the device callback becomes result 100 via postValue, which
        // works off the main thread; it is ignored while viewType is 0.
        BleManager.getInstance().setNotifyListener(BleManager.getInstance().findDevice(viewModel.mac.getValue()), new ConnectStateCallback() {
            @Override
            public void onConnectStateChanged(BleDevice device, boolean isConnected, int errorCode) {
                if (viewModel.addFingerVeinState.getValue().viewType == 0)
                    return;
                if (!isConnected) {
                    FingerVeinAddActivity.this.viewModel.addResult.postValue(100);
                }
            }
        });
    }
    /**
     * Static accessors expose private state and methods to code that holds an activity instance.
     */
    public static int getPwdNum(FingerVeinAddActivity fingerVeinAddActivity){
        return fingerVeinAddActivity.pwdNum;
    }
    public static int getPwdType(FingerVeinAddActivity fingerVeinAddActivity){
        return fingerVeinAddActivity.pwdType;
    }
    public static String getForm(FingerVeinAddActivity fingerVeinAddActivity){
        return fingerVeinAddActivity.form;
    }
    public static String getCurrentName(FingerVeinAddActivity fingerVeinAddActivity){
        return fingerVeinAddActivity.currentName;
    }
    /**
     * Repeated calls have no extra effect because of the listening flag.
     */
    public static void startListening(FingerVeinAddActivity fingerVeinAddActivity){
        fingerVeinAddActivity.observeListen();
    }
    public static void showAddResult(FingerVeinAddActivity fingerVeinAddActivity, String title, String tips, int resId){
        fingerVeinAddActivity.setAddResultView(title,tips,resId);
    }



    @Override
    public void onDestroy() {
        // No cleanup of its own; LiveData observers bound to this owner are removed by the
        // lifecycle.
        super.onDestroy();

    }


}
