/*
 * Lets the user choose between adding a duress password or a duress fingerprint to the current
 * Wi-Fi lock. init reads the user and key counts from the intent, shows each option only when the
 * lock's function set allows it, and loads per-product group limits. A tap checks the limit and
 * asks the view model to prestore a key of type 0 (password) or 4 (fingerprint). observeListen
 * waits for that result, opens the matching add screen with a bundle rebuilt from the view model,
 * and finishes. It also requests a product video resource and copies the first entry's type and
 * URL into the view model.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.databinding.UserManagerDuressSelectActivityBinding;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.ProductInfoWithFunc;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.DuressSelectViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.FunctionSupport;
import unnamed.HomeDeviceManager;

public class DuressSelectActivity extends BaseActivity {


    /**
     * Assigned in initViewModel; init, the binding config and both observers read it.
     */
    private DuressSelectViewModel viewModel;
    ShareViewModel shareViewModel;
    /**
     * Upper bounds read from the product's key limits in init and compared with the counts passed
     * in the intent.
     */
    private int fingerGroupNum = 0;
    private int pwdGroupNum = 0;

    /**
     * Static accessor so the anonymous observers can reach the activity's view model.
     */
    public static DuressSelectViewModel getViewModel(DuressSelectActivity activity) {
        return activity.viewModel;

    }


    public static Bundle getUserBundle(DuressSelectActivity activity) {
        return activity.getBundle2();
    }

    private UserManagerDuressSelectActivityBinding getBind() {
        ViewDataBinding binding = getBinding();
        return (UserManagerDuressSelectActivityBinding) binding;
    }

    /**
     * Builds a new bundle on each call; init must have set userId and admin, because their Integer
     * values are unboxed by putInt.
     */
    private Bundle getBundle2() {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", viewModel.userId.getValue());
        bundle.putString("sn", viewModel.sn.getValue());
        bundle.putInt("admin", viewModel.admin.getValue());
        return bundle;
    }

    private void observeListen() {
        viewModel.prestoreResult.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                // The returned sec type picks the next screen: 0 opens the password screen and 4
                // the fingerprint screen; any other type does nothing and this screen stays open.
                if (prestoreBeanBaseResult.isSuccess()) {
                    Bundle bundle = getUserBundle(DuressSelectActivity.this);
                    int type = prestoreBeanBaseResult.getData().getSecType();
                    if (type == 0) {
                        bundle.putInt("type", 0);
                        startActivity(AddPwdActivity.class, bundle);
                        finish();
                    } else if (type == 4) {
                        bundle.putInt("type", 4);
                        startActivity(AddFingerprintActivity.class, bundle);
                        finish();
                        shareViewModel.productResourceResult.removeObservers(DuressSelectActivity.this);
                    }
                } else {
                    toast(prestoreBeanBaseResult.getMsg());
                }
            }
        });
        // removeObservers(this) drops only observers owned by this activity, so a second
        // registration here does not stack callbacks on the application-scoped LiveData.
        if (shareViewModel.productResourceResult.hasObservers()) {
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first resource entry is used; a null or empty list leaves mediaType and
                // mediaUrl unchanged.
                if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0 && productResourceBean.getData().get(0) != null) {
                    getViewModel(DuressSelectActivity.this).mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                    getViewModel(DuressSelectActivity.this).mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                }
            }
        });
    }

    /**
     * 对单按钮的dialog的数据进行封装
     *
     * @param message 提示的内容
     */
    private void showSingleBtnMsgDialog(String message) {
        showSingleBtnMsgDialog(message, new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View view, String content) {

            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {


        return new DataBindingConfig(
                R.layout.user_manager_duress_select_activity,
                BR.viewModel,
                viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Missing extras default to -1; a count of -1 never reaches a positive limit, so the
        // checks below let the add through.
        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        int fingerprintNum = getIntent().getIntExtra("fingerprintNum", -1);
        int pwdNum = getIntent().getIntExtra("pwdNum", -1);


        //判断是否支持胁迫密码
        if (FunctionSupport.hasFunctionPwdShow(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showPwd.setValue(true);
        }

        //判断是否支持添加胁迫指纹
        if (FunctionSupport.hasFunction8(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showFinger.setValue(true);

        }
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
        // The first three characters of the Wi-Fi SN are the pid key; an SN shorter than three
        // characters makes substring throw.
        String pId = shareViewModel.getCurrentWifiLockInfo().getWifiSN().substring(0, 3);
        ProductInfoWithFunc productInfoWithFunc = HomeDeviceManager.getInstance().getProductByPid(pId);
        // Without product limits, both group limits stay 0, which means no limit was given, so no
        // add is refused.
        if (productInfoWithFunc != null && productInfoWithFunc.getKeyUpperLimit() != null) {
            fingerGroupNum = productInfoWithFunc.getKeyUpperLimit().getFingerGroupNum();
            pwdGroupNum = productInfoWithFunc.getKeyUpperLimit().getPwdGroupNum();
        }
        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);

        getBind().title.setTitleBackOnClick(v -> {
            finish();
        });
        getBind().rlDuressFingerprint.setOnClickListener(v -> {
            // Example: with a limit of 5 and 5 fingerprints the dialog shows and nothing is sent;
            // with 4 the prestore request goes out.
            if (fingerprintNum >= fingerGroupNum && fingerGroupNum != 0) {
                showSingleBtnMsgDialog(getString(R.string.the_number_of_fingerprints_has_reached_the_maximum));
                return;
            }
            // The key type is 4 here and 0 in the password handler; the prestore observer uses the
            // sec type in the response to choose the screen.
            viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 4, viewModel.admin.getValue(), 1);
        });
        getBind().rlDuressPwd.setOnClickListener(v -> {
            if (pwdNum >= pwdGroupNum && pwdGroupNum != 0) {
                showSingleBtnMsgDialog(getString(R.string.the_number_of_pwd_has_reached_the_maximum));
                return;
            }
            viewModel.prestorePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 0, viewModel.admin.getValue(), 1);
        });
        observeListen();
        // Uses the first three characters of the sn from the intent, so a null or short sn throws
        // here.
        shareViewModel.getProductResource(viewModel.sn.getValue().substring(0, 3), "public_setting_video_duressalarm_01");
    }

    @Override
    public void initViewModel() {

        viewModel = getActivityScopeViewModel(DuressSelectViewModel.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
