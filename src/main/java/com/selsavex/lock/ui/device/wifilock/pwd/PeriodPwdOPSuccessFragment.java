/*
 * Shows the success screen after a password operation and records the current nickname when it
 * opens. On confirm it compares that nickname with the view model's current one. A changed,
 * non-empty nickname is sent first, and the screen returns to the list once any result arrives.
 * Otherwise it returns at once, and system back also returns to the list through onBackPressed.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.ui.base.NavBaseFragment;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;

import unnamed.DataBindingConfig;

public class PeriodPwdOPSuccessFragment extends NavBaseFragment {
    private PeriodViewModel viewModel;
    /**
     * Set to "" when there is no current password, so the equals call in onConfirm always has a
     * non-null receiver.
     */
    private String nickName;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.temp_pwd_period_op_success_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new OPSuccessClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        PeriodPwdBean periodPwdBean = viewModel.getCurrentPwdData().getValue();
        nickName = (periodPwdBean != null) ? periodPwdBean.getNickName() : "";
        // Turns on the base class's back-press handling, and the onBackPressed override below
        // routes back to the list screen.
        setBackPressedEnable(true);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PeriodViewModel.class);
    }

    private void finishFragment() {
        navTo(R.id.action_periodPwdOPSuccessFragment_to_periodPwdFragment, getArguments());
    }

    @Override
    public void onBackPressed() {
        finishFragment();
    }

    public class OPSuccessClickHandler {

        public void onConfirm() {
            final PeriodPwdBean periodPwdBean = viewModel.getCurrentPwdData().getValue();
            // The update is sent only when there is a current password and its nickname differs
            // from the one seen at open and is non-empty. For example, "A" changed to "B" is sent,
            // while "A" cleared to "" just finishes.
            if (periodPwdBean != null && !nickName.equals(periodPwdBean.getNickName())
                    && !TextUtils.isEmpty(periodPwdBean.getNickName())
                    && (periodPwdBean.getNickName().length() > 0)) {
                //昵称发生改变
                viewModel.getUpdatePwdNameResult().observe(PeriodPwdOPSuccessFragment.this, new Observer<BaseResult>() {
                    @Override
                    public void onChanged(BaseResult baseResult) {
                        finishFragment();
                    }
                });
                viewModel.updatePwdNickname(periodPwdBean.getCycleType(), periodPwdBean.getNum()
                        , periodPwdBean.getNickName());
            } else {
                finishFragment();
            }
        }
    }
}
