/*
 * Edits or deletes one existing period or time-limited password, using the view model, shared view
 * model, periodType and connectBle inherited from PeriodPwdAddFragment. init sets action type 2,
 * rebuilds the week list, stores a text snapshot of the password before editing and registers the
 * result observers. Save calls setPeriodPwd with 2 and delete calls it with 3, and both first
 * require a Bluetooth link. Any result from the add-result LiveData pops this screen.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.ClickUtils;
import unnamed.DataBindingConfig;

public class PeriodPwdModifyFragment extends PeriodPwdAddFragment {

    private PeriodPwdBean curPwdBean;

    /**
     * Guards observeActionResultUIState so its observers are registered only once per fragment
     * instance, even if it is called again.
     */
    private boolean actionResultObserved;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.temp_pwd_period_modify_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ModifyClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        periodType = viewModel.getPwdType();
        // Action type 2 matches the code that onSaveClick passes to setPeriodPwd.
        viewModel.setActionType(2);
        viewModel.initWeekList();

        PeriodPwdBean curBean = viewModel.getCurrentPwdDataValue().copy();
        curPwdBean = curBean;
        // The toString of a copy of the current password is stored in the view model as the state
        // before editing.
        viewModel.setBeforeModifyDataStr(curBean.toString());
        observeActionResultUIState();
        observeLoadingWithMsgUIState();
    }


    @Override
    public void observeActionResultUIState() {
        if (actionResultObserved) {
            return;
        }
        actionResultObserved = true;
        viewModel.getAddPwdResult().observe(this, pwdBeanTaskResult -> {

            // The result value is ignored, so success and failure both navigate up.
            navUp();
        });

        // hasActiveObservers counts observers from any owner, but removeObservers(this) drops only
        // this fragment's, which clears earlier registrations before adding a new one.
        if (shareViewModel.getBLEState().hasActiveObservers()) {
            shareViewModel.getBLEState().removeObservers(this);
        }
        shareViewModel.getBLEState().observe(this, event -> {
            hideLoading();
            // State 2 toasts success and states above 2 toast failure. Other states, negatives
            // included, only hide the loading view.
            if (event.state == 2) {
                toast(getString(R.string.ble_connect_successfully));
            } else if (event.state > 2) {
                toast(getString(R.string.ble_connect_fail));
            }
        });
    }

    public class ModifyClickHandler extends PeriodPwdClickHandler {
        public void delete(View view) {
            // Returns early when ClickUtils.isValidClick rejects the click for this view id.
            if (!ClickUtils.isValidClick(view.getId())) {
                return;
            }
            if(connectBle())return;
            int periodType = viewModel.getPwdType();
            // Type 5 uses the period-password texts, and any other type uses the time-limited
            // texts.
            int title = (periodType == 5)?R.string.period_pwd_alert_del_title: R.string.timeliness_pwd_del_title;
            int content = (periodType == 5)?R.string.period_pwd_alert_del_content: R.string.timeliness_pwd_del_content;
            new CommonAlertDialog.Builder()
                    .setTitle(requireActivity().getResources().getString(title))
                    .setContent2(requireActivity().getResources().getString(content))
                    .setConfirm(getResources().getString(R.string.del))
                    .setConfirmRed()
                    .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {

                        @Override
                        public void onConfirm(View v, String result) {
                            LiveData<PeriodPwdBean> curBeanLiveData = viewModel.getCurrentPwdData();
                            // Code 3 asks the view model to delete the password currently held in
                            // its live data.
                            viewModel.setPeriodPwd(3, curBeanLiveData.getValue());
                        }
                    })
                    .build().show(requireActivity());
        }


        @Override
        public void onRepeatClick(PeriodPwdBean data) {
            // The returned week list is not used here before opening the repeat-week screen.
            viewModel.getWeekList();
            navTo(R.id.action_periodPwdModifyFragment_to_tempPwdRepeatWeekFragment, getArguments());
        }

        /**
         * Shows a required, prefilled nickname editor of at most 20 characters. Confirming with
         * the same text does nothing. Otherwise the bean is changed at once and the rename is
         * sent, and the local list is updated with code 2 only after a successful result.
         */
        public void onNicknameClick(final PeriodPwdBean bean) {
            final String nickname = bean.getNickName();
            CommonAlertDialog commonAlertDialog = new CommonAlertDialog.Builder()
                    .setTitle(getString((periodType == 1)?R.string.temp_pwd_name:R.string.cycle_pwd_name))
                    .setEnableEdit(true)
                    .setHintText(getResources().getString(R.string.enter_a_nickname))
                    .setInputNotNull(true)
                    .setMaxLength(20)
                    .setContent2(nickname)
                    .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View v, String result) {
                            //去网络修改秘钥昵称  成功以后要把该秘钥昵称写入本地
                            if (TextUtils.equals(nickname, result)) {
                                return;
                            }
                            //如果两次昵称一致  直接退回
                            bean.setNickName(result);
                            viewModel.updatePwdNickname(bean.getCycleType(), bean.getNum(), bean.getNickName());
                            // Removing earlier observers first means a second rename does not also
                            // run the callback bound to the previous bean.
                            viewModel.getUpdatePwdNameResult().removeObservers(PeriodPwdModifyFragment.this);
                            viewModel.getUpdatePwdNameResult().observe(PeriodPwdModifyFragment.this, baseResult -> onNameUpdated(bean, baseResult));
                            // The current password shows the new nickname straight away, before
                            // the server answers and whether or not it succeeds.
                            viewModel.updateCurrentPwdData(bean);
                        }

                        private void onNameUpdated(PeriodPwdBean bean, BaseResult baseResult) {
                            if (baseResult.isSuccess()) {
                                viewModel.updateLocalList(bean, 2);
                            }
                        }
                    })
                    .build();
            commonAlertDialog.show(getActivity());
        }

        public void onSaveClick(View v) {
            if (!ClickUtils.isValidClick(v.getId())) {
                return;
            }
            if(connectBle())return;
            PeriodPwdBean curBean = viewModel.getCurrentPwdDataValue();
            // An invalid time range opens the reset dialog instead of saving, and a valid one is
            // saved with code 2.
            if(!viewModel.isValidTimeInput(curBean)){
                showResetTimeDialog();
            }else{
                viewModel.setPeriodPwd(2,curBean);
            }
        }
    }
}
