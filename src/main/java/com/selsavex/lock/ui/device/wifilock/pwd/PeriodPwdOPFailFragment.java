/*
 * Shows the failure screen after a password operation and offers two exits. onNavigateUp pops back
 * one destination, while back jumps to the password list through an explicit action with the same
 * arguments. init does nothing, and the view model is only bound to the layout.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.NavBaseFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class PeriodPwdOPFailFragment extends NavBaseFragment {

    private PeriodViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.temp_pwd_period_op_fail_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new OPFailClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PeriodViewModel.class);
    }

    /**
     * Overrides BaseClickProxy's back so it lands on the list screen, not on the previous
     * destination that onNavigateUp would pop to.
     */
    public class OPFailClickHandler extends BaseClickProxy {
        public void onNavigateUp() {
            navUp();
        }

        @Override
        public void back(View v) {
            navTo(R.id.action_periodPwdOPFailFragment_to_periodPwdFragment, getArguments());
        }
    }
}
