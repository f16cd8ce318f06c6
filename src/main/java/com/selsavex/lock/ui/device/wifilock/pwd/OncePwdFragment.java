/*
 * Hosts the screen that asks for a one-time password and reacts to the outcome. The
 * activity-scoped OncePwdViewModel has to be assigned in initViewModel before getDataBindingConfig
 * binds it and before init subscribes to its LiveData. From then on the view model's values drive
 * the screen: they navigate to the share page, show or hide a loading overlay, raise a toast or
 * open an alert dialog. Layout clicks reach the inner handler. It checks the safe-mode flag before
 * generation is requested, and it decides whether back pops the navigation stack or closes the
 * activity.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.GenerateOncePwdBean;
import com.selsavex.lock.ui.base.NavBaseFragment;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.Logger5;

public class OncePwdFragment extends NavBaseFragment {

    /**
     * Static accessor that the inner handler uses to reach the view model. It returns null until
     * initViewModel has run.
     */
    static public OncePwdViewModel viewModelOf(OncePwdFragment f) {
        return f.viewModel;
    }

    private OncePwdViewModel viewModel;
    private OncePwdClickHandler clickEvent;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The handler is created only here, so onBackPressed relies on getDataBindingConfig having
        // run first; otherwise clickEvent is still null.
        clickEvent = new OncePwdClickHandler();
        return DataBindingConfig.create(R.layout.temp_pwd_once_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        Logger5.log("navOption OncePwdFragment");
        // Any value posted to toSharePage opens the share page. The bean is ignored and no
        // arguments are passed, because the share page reads the password from the same
        // activity-scoped view model.
        viewModel.toSharePage.observe(this, new Observer<GenerateOncePwdBean>() {
            @Override
            public void onChanged(GenerateOncePwdBean bean) {
                navTo(R.id.action_oncePwdMainFragment_to_oncePwdShareFragment,null);
            }
        });
        viewModel.loadingStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Boolean.TRUE.equals treats null as false, so a null value hides the overlay
                // instead of failing on unboxing.
                if (Boolean.TRUE.equals(value)){
                    showLoading(getResources().getString(R.string.loading));
                }else {
                    hideLoading();
                }
            }
        });
        viewModel.generateOncePwdError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                toast(msg);
            }
        });
        // Unlike generation errors, which only toast, this error is shown as a message-only
        // dialog.
        viewModel.OncePwdFullError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                new CommonAlertDialog.Builder().setMessageOnly(msg).build().show(requireActivity());
            }
        });

        setBackPressedEnable(true);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(OncePwdViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the layout's back button go through the same admin check.
        clickEvent.back(null);
    }

    public class OncePwdClickHandler extends BaseClickProxy {

        public void onGenerateClick(View view) {
            // Returns early when ClickUtils rejects the click, keyed on the view's hash code.
            if (!ClickUtils.isValidClick(view.hashCode()))
                return;

            // In safe mode generation is skipped entirely. The single-button tips dialog is shown
            // instead, and its callback only dismisses it.
            if (viewModelOf(OncePwdFragment.this).isOpenStateOfSafeMode()) {
                String content2 = getString(R.string.is_opened_dual_authentication_tips);
                CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                        .setTitle(getString(R.string.tips))
                        .setSingleButton()
                        .setContent2(content2)
                        .build();
                dialog.setCallback((view1, text) -> dismissDialog(dialog,view1,text));
                dialog.show(getActivity());
                return;
            }

            viewModelOf(OncePwdFragment.this).generateOncePwd();
        }

        public void dismissDialog(CommonAlertDialog dialog, View view, String text){
            dialog.dismiss();
        }

        @Override
        public void back(View view) {
            // Admins return to the previous destination; any other user closes the whole activity.
            if (viewModelOf(OncePwdFragment.this).isAdmin()) {
                popBackStack();
            } else {
                getActivity().finish();
            }
        }

        public void onShowListClick(View view) {
            if (!ClickUtils.isValidClick(view.hashCode()))
                return;
            navTo(R.id.action_oncePwdMainFragment_to_oncePwdListFragment, null);
        }


    }
}
