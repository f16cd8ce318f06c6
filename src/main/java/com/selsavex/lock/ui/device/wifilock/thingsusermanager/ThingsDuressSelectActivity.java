/*
 * Lets the user pick which duress credential to add for one user: fingerprint, password or finger
 * vein. Rows are shown according to the current lock's function set. The per-type limits come from
 * the product found by the first ten characters of the user's device id. A row whose count, passed
 * in the intent, has reached its non-zero limit shows a one-button dialog. Otherwise the row opens
 * the matching add screen with the user id and a type code, then closes this screen. Init also
 * asks the shared view model for a product media resource. The observer attached in onResume
 * copies the first result's type and URL into the view model, and onPause detaches it.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.databinding.ThingsUserManagerDuressSelectActivityBinding;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.ProductInfoWithFunc;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.FunctionSupport;
import unnamed.DataBindingConfig;
import unnamed.HomeDeviceManager;
import unnamed.LockUserManager;

public class ThingsDuressSelectActivity extends BaseActivity {
    private ThingsUserManagerPwdViewModel viewModel;
    ShareViewModel shareViewModel;

    /**
     * Per-type limits from the product; they stay 0 when the product or its limit data is missing,
     * and 0 switches the limit check off.
     */
    private int fingerGroupNum = 0;
    private int fingerVeinGroupNum = 0;
    private int pwdGroupNum = 0;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.things_user_manager_duress_select_activity, BR.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Counts default to -1 when absent, and -1 never reaches a positive limit, so the row
        // opens its add screen.
        int userId = getIntent().getIntExtra("userId", -1);
        int fingerCount = getIntent().getIntExtra("fingerprintNum", -1);
        int fingerVeinCount = getIntent().getIntExtra("fingerVeinNum", -1);
        int pwdCount = getIntent().getIntExtra("pwdNum", -1);
        // The looked-up user supplies the device id for the product id and the p_user_id sent to
        // each add screen.
        ThingsUserBean thingsUserBean = LockUserManager.getInstance().getThingsUserByUserId(userId);
        viewModel.userData.setValue(thingsUserBean);
        // The password and fingerprint flags are only ever set to true here, so an unsupported
        // type keeps the binding's default.
        if(FunctionSupport.supportsPwd(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            getBind().setShowPwd(true);
        }
        if(FunctionSupport.hasFunction8(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            getBind().setShowFinger(true);
        }
        // Unlike the two flags above, the finger vein flag is set on both outcomes of the function
        // code check.
        getBind().setShowFingerVein(FunctionUtil.isFunctionCode(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 155));
        // Takes the first ten characters of the device id, so the id must be at least ten
        // characters long; for example "ABCDEFGHIJ12" gives "ABCDEFGHIJ".
        String pid = thingsUserBean.getDid().substring(0,10);
        ProductInfoWithFunc productInfoWithFunc = HomeDeviceManager.getInstance().getProductByPid(pid);
        if (productInfoWithFunc != null && productInfoWithFunc.getKeyUpperLimit() != null){
            fingerGroupNum = productInfoWithFunc.getKeyUpperLimit().getFingerGroupNum();
            pwdGroupNum = productInfoWithFunc.getKeyUpperLimit().getPwdGroupNum();
            fingerVeinGroupNum = productInfoWithFunc.getKeyUpperLimit().getFingerVeinGroupNum();
        }


        // The title's back action simply closes the screen.
        getBind().title.setTitleBackOnClick(view -> finish());

        getBind().rlDuressFingerprint.setOnClickListener(view->{
            // For example, fingerCount 5 with fingerGroupNum 5 shows the limit dialog, and 4 opens
            // the add screen. A limit of 0 means the product gave none, so nothing is refused.
            if (fingerCount >= fingerGroupNum && fingerGroupNum != 0){
                showSingleBtnMsgDialog(getString( R.string.the_number_of_fingerprints_has_reached_the_maximum));
                return;
            }
            // The id sent is p_user_id from the bean, not the raw userId extra. Finishing after
            // the start keeps this chooser off the back stack.
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
            bundle.putInt("type", 4);
            startActivity(ThingsAddFingerprintActivity.class, bundle);
            finish();
        });

        getBind().rlDuressPwd.setOnClickListener(view->{
            // Same rule with the password limit: for example, pwdCount 3 against pwdGroupNum 10
            // opens ThingsAddPwdActivity with type 0.
            if (pwdCount >= pwdGroupNum && pwdGroupNum != 0){
                showSingleBtnMsgDialog(getString(R.string.the_number_of_pwd_has_reached_the_maximum));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
            bundle.putInt("type", 0);
            startActivity(ThingsAddPwdActivity.class, bundle);
            finish();
        });

        getBind().rlDuressFingerVein.setOnClickListener(view->{
            // The finger vein limit message uses its own string, while the add screen receives the
            // same type 4 as fingerprint.
            if (fingerVeinCount >= fingerVeinGroupNum && fingerVeinGroupNum != 0){
                showSingleBtnMsgDialog(getString(R.string.add_finger_vein_hud_1));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
            bundle.putInt("type", 4);
            startActivity(FingerVeinAddActivity.class, bundle);
            finish();
        });
        //获取胁迫报警视频资源
        shareViewModel.getProductResource(pid, "public_setting_video_duressalarm_01");
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
    }


    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Drops this owner's observers before adding one, so repeated onResume calls never stack
     * duplicate observers.
     */
    private void observeListen() {
        if(shareViewModel.productResourceResult.hasObservers()){
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first resource is used; a null or empty list leaves mediaType and
                // mediaUrl untouched.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0 && productResourceBean.getData().get(0) != null) {
                    viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                }
            }
        });

    }

    /**
     * The confirm callback is empty, so the dialog only informs.
     */
    private void showSingleBtnMsgDialog(String msg){
        showSingleBtnMsgDialog(msg, new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View v, String inputStr) {

            }
        });
    }


    private ThingsUserManagerDuressSelectActivityBinding getBind() {
        return (ThingsUserManagerDuressSelectActivityBinding) getBinding();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: a newly attached LiveData observer receives the latest value once
        // active, so a resource loaded while paused is still applied.
        if(shareViewModel.productResourceResult.hasObservers()){
            shareViewModel.productResourceResult.removeObservers(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        observeListen();
    }
}
