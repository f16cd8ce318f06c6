/*
 * Collects the door contact ESN, either typed or passed in through the activity's "esn" extra.
 * Next is enabled only while the text is exactly 13 characters long. Next uppercases the ESN and
 * sends it to checkEsn with type "11". A successful result stores the ESN and moves on to device
 * selection, code 451 opens a single-button dialog whose content click dials a phone number, and
 * any other failure shows the message as a toast. The scan button opens QrCodeScanActivity and
 * finishes this activity.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.DoorContaceEsnFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.add.blewifi.QrCodeScanActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.NetworkUtil;

public class DoorContactEsnFragment extends BaseFragment {
    DoorContactViewModel doorContactViewModel;
    ShareViewModel shareViewModel;
    DoorContaceEsnFragmentBinding mBinding;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.door_contace_esn_fragment, BR.viewModel, doorContactViewModel)
                .addBindingParam(BR.clickEvent, new EsnClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // A missing or empty extra leaves the field blank.
        String content = getActivity().getIntent().getStringExtra("esn");
        mBinding = (DoorContaceEsnFragmentBinding) binding;
        if (!TextUtils.isEmpty(content)) {
            mBinding.edEsn.setText(content);
        }
        mBinding.edEsn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables Next for exactly 13 characters; for example, 12 or 14 characters disable
                // it.
                if (!TextUtils.isEmpty(s) && s.length() == 13) {
                    mBinding.btNext.setEnabled(true);
                } else {
                    mBinding.btNext.setEnabled(false);
                }

            }
        });

        // The text may be set before the watcher is attached, and the watcher does not see that
        // text, so the button state is set here once for the initial content.
        if (TextUtils.isEmpty(mBinding.edEsn.getText().toString()) || mBinding.edEsn.getText().toString().length() != 13) {
            mBinding.btNext.setEnabled(false);
        } else {
            mBinding.btNext.setEnabled(true);
        }
        observeListen();
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactViewModel = getActivityScopeViewModel(DoorContactViewModel.class);

    }

    public void observeListen() {
        doorContactViewModel.getCheckEsnResult().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    // The text is read again when the result arrives and uppercased the same way
                    // as in onNextClick, so the stored SN matches the case that was checked.
                    String esn = mBinding.edEsn.getText().toString().toUpperCase();
                    doorContactViewModel.setDoorContactSn(esn);
                    // Any exception from navigation is caught and ignored, which leaves the user
                    // on this screen.
                    try {
                        Navigation.findNavController(mBinding.btNext).navigate(R.id.action_DoorContactEsnFragment_to_DeviceSelectFragment);
                    } catch (Exception e) {
                        e.getMessage();
                    }


                } else if (baseResult.getCode() == 451) {
                    new CommonAlertDialog.Builder().setTitle(requireActivity().getResources().getString(R.string.tips))
                            .setContent2(requireActivity().getResources().getString(R.string.customer_service_hotline_android))
                            .setConfirm(getResources().getString(R.string.confirm))
                            .setShowTvContent(true)
                            .setContentCallback(new CommonAlertDialog.AlertDialogContentCallback() {
                                @Override
                                public void onContentClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + "4000000000");
                                    intent.setData(data);
                                    requireActivity().startActivity(intent);
                                }
                            }).setSingleButton().build().show(requireActivity());
                } else {
                    toast(baseResult.getMsg());
                }

            }
        });
    }

    public class EsnClickHandler extends BaseClickProxy {
        public void onNextClick(View view) {
            // Without a network connection only a toast is shown and no check is sent.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            String esn = mBinding.edEsn.getText().toString().toUpperCase();
            doorContactViewModel.checkEsn(esn, "11");
        }

        public void onScanClick(View view) {
            Intent intent = new Intent(getActivity(), QrCodeScanActivity.class);
            // The "form" extra carries this activity's class name. The current activity is
            // finished after the scanner starts.
            intent.putExtra("form", DoorContactActivity.class.getName());
            startActivity(intent);
            getActivity().finish();
        }
    }
}
