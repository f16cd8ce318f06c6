/*
 * Shows and edits one door-contact sub-device chosen on the list screen. It shares the
 * activity-scoped DoorContactManagerViewModel with that screen and uses the application-scoped
 * ShareViewModel for the current Wi-Fi lock. init renders the serial number with a tap-to-copy
 * span and starts an upgrade check, while initViewModel wires observers that turn view-model
 * results into toasts, dialogs and list updates. ClickHandler methods, bound to the layout as
 * clickEvent, start renaming, firmware upgrade and unbinding, each gated on network, battery or
 * Bluetooth state. showOtaTispDialog is the shared upgrade confirmation, reached from a successful
 * check result and from cached upgrade data.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.manager;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.databinding.DoorContactInfoFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.CopyClickableSpan;
import unnamed.DataBindingConfig;
import unnamed.NetworkUtil;

public class DoorContactInfoFragment extends BaseFragment {

    DoorContactManagerViewModel viewModel;
    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Passes the current value of the viewModel field, which initViewModel assigns, as the
        // layout's viewModel variable.
        return DataBindingConfig.create(R.layout.door_contact_info_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        String des = getResources().getString(R.string.click_to_copy);
        SpannableString spannableString = new SpannableString(des);
        // The span covers the whole "click to copy" text (from 0 to its length), so a tap anywhere
        // on it copies.
        spannableString.setSpan(new CopyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The serial is read when the tap happens, so it always matches the currently
                // selected detail item.
                String serialNumber = viewModel.detailItem.getValue().getSubSN();

                cmb.setPrimaryClip(ClipData.newPlainText("text", serialNumber));
                ToastUtils.showShort(serialNumber + " " + getResources().getString(R.string.copied));
            }
        }, 0, des.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((DoorContactInfoFragmentBinding) binding).lsSerial.setContentText(viewModel.detailItem.getValue().getSubSN());
        ((DoorContactInfoFragmentBinding) binding).lsSerial.appendSpannable(spannableString);
        ((DoorContactInfoFragmentBinding) binding).lsSerial.setMovementMethod(LinkMovementMethod.getInstance());

        // Checks upgrades for the parent device serial that the hosting activity stored in
        // deviceSn from its intent.
        viewModel.checkUpgradeAll(viewModel.deviceSn.getValue());
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(DoorContactManagerViewModel.class);

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEven) {
                // Hides the loading shown by the connect path in onDeleteClick; any state other
                // than 2 or a negative one only hides it.
                hideLoading();
                // 2: connected, negative: connection failed
                if (bleStateEven.state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                } else if (bleStateEven.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });

        // The map carries "data" (a BaseResult), "name" (the requested nickname) and "msg" (error
        // text used when there is no result).
        viewModel.setResult.observe(this, stringObjectMap -> {
            hideLoading();
            BaseResult baseResult = (BaseResult) stringObjectMap.get("data");
            if (baseResult != null) {
                toast(baseResult.getMsg());
                // On code 200 the new name goes into the detail bean and into the list entry with
                // the same subSN, so the list screen shows it as well; only the first match is
                // updated.
                if (baseResult.getCode() == 200) {
                    SubEquipmentDeviceBean bean = viewModel.detailItem.getValue();
                    bean.setSubNickName((String) stringObjectMap.get("name"));
                    List<SubEquipmentDeviceBean> list = viewModel.getList().getValue();
                    for (SubEquipmentDeviceBean bean1 : list) {
                        if (TextUtils.equals(bean.getSubSN(), bean1.getSubSN())) {
                            bean1.setSubNickName(bean.getSubNickName());
                            // Posting the same list instance is enough to notify the list screen's
                            // observers of the in-place change.
                            viewModel.getList().postValue(list);
                            break;
                        }
                    }
                    viewModel.detailItem.postValue(bean);
                }
            } else {
                toast((String) stringObjectMap.get("msg"));
            }

        });
        viewModel.result.observe(this, baseResult -> {
            hideLoading();
            // 200 opens the upgrade dialog with the returned data, 213 shows the system-upgrading
            // message, and 210 or any other code toasts the server message.
            switch (baseResult.getCode()) {
                case 200:
                    CheckAllOtaBean checkAllOtaBean = baseResult.getData();
                    showOtaTispDialog(checkAllOtaBean);
                    break;
                case 210:
                    toast(baseResult.getMsg());
                    break;
                case 213:
                    showMsgDialog(getResources().getString(R.string.system_upgrading), null);
                    break;
                default:
                    toast(baseResult.getMsg());
                    break;
            }

        });
        viewModel.unbindSubResult.observe(this, subEquipment -> {
            if (subEquipment.isSuccess()) {
                toast(getResources().getString(R.string.unbind_successfully));
                // Success finishes the whole activity, which also closes the list screen behind
                // this one.
                getActivity().finish();
            } else {
                toast(subEquipment.getMsg());
            }
        });
    }

    public class ClickHandler extends BaseClickProxy {
        public void onNameClick(View view) {
            // Prefills the input with the current nickname; the callback hands the entered text to
            // saveNickName.
            showInputDialog(getString(R.string.pls_input_device_name), getString(R.string.input_device_name), viewModel.detailItem.getValue().getSubNickName(),
                    (dialog, input) -> {
                        saveNickName(dialog, input);
                    });
        }


        public void onUpgradeClick(View view) {
            // Does nothing at all when the lock's distributed-network flag is false.
            if (!shareViewModel.getCurrentWifiLockInfo().getDistributedNetwork()) {
                return;
            }
            if (!NetworkUtil.isConnected()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                return;
            }
            // Blocks the upgrade at 20 or less; for example, power 20 opens the replace-battery
            // dialog, while 21 continues.
            if (shareViewModel.getCurrentWifiLockInfo().getPower() <= 20) {
                showSingleBtnMsgDialog(getResources().getString(R.string.cannot_upgrade),
                        getResources().getString(R.string.replace_battery), getString(R.string.confirm),
                        (dialog, input) -> onBatteryConfirm(dialog, input));
                return;
            }
            // upgradeData caches check results by type 11: with no entry, a check is requested
            // with the current sub-version; otherwise the cached bean is shown without a request.
            if (viewModel.upgradeData.get(11) == null) {
                viewModel.checkUpdate(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), 11, viewModel.detailItem.getValue().getSubVersion());
            } else {
                showOtaTispDialog(viewModel.upgradeData.get(11));
            }


        }

        public  void onBatteryConfirm(View view, String input){}



        public final void saveNickName(View view, String nickName) {
            // The loading stays up until the setResult observer hides it.
            showLoading(getResources().getString(R.string.is_modifing));
            viewModel.updateSubNickName(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), nickName, viewModel.detailItem.getValue().getSubSN());
        }

        public void onDeleteClick(View view) {
            // The network check comes first, before any Bluetooth state is consulted.
            if (!NetworkUtil.isConnected()) {
                ToastUtils.showLong(LanguageUtil.mContext.getResources().getString(R.string.network_exception));
                return;
            }
            // With a ready BLE link the user confirms, then the unbind runs over the lock's BLE
            // MAC with type 11 and the lock's Wi-Fi serial; the outcome arrives through
            // unbindSubResult.
            if(shareViewModel.isBleReady(shareViewModel.currentWiFiLockInfo.getValue().getBleMac())){
                new CommonAlertDialog.Builder()
                        .setTitle(requireActivity().getResources().getString(R.string.tips))
                        .setContent2(getString(R.string.tip_delete_sensor_detection_android))
                        .setConfirm(getResources().getString(R.string.confirm))
                        .setShowTvContent(true)
                        .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View view, String nickname) {
                                viewModel.unbindSubdev(shareViewModel.currentWiFiLockInfo.getValue().getBleMac(), 11,
                                       shareViewModel.currentWiFiLockInfo.getValue().getWifiSN());
                            }

                        }).build().show(requireActivity());
            }else {
                // This branch only asks for permission and connects; the unbind itself runs from
                // the ready branch above, and the BLE-state observer reports the connection
                // result.
                shareViewModel.scanAndConnectBleDevicesWithTips(getActivity(), shareViewModel.currentWiFiLockInfo.getValue().getBleMac(),
                        new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(shareViewModel.currentWiFiLockInfo.getValue().getBleMac());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }
        }

    }

    private void showOtaTispDialog(CheckAllOtaBean checkAllOtaBean) {
        // AtomicBoolean serves as a mutable holder that the click lambdas can capture and change.
        AtomicBoolean isChecked = new AtomicBoolean(false);
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        View view = View.inflate(getActivity(), R.layout.dialog_door_contact_ota, null);
        dialog.setContentView(view);
        // The dialog cannot be closed with back or an outside tap; only the left or right button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        RelativeLayout rlSelect = (RelativeLayout) view.findViewById(R.id.rlSelect);
        TextView left = (TextView) view.findViewById(R.id.left);
        TextView right = (TextView) view.findViewById(R.id.right);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        ImageView ivSelect = (ImageView) view.findViewById(R.id.ivSelect);
        tvContent.setText(Html.fromHtml(getString(R.string.android_tip_sensor_update_message)));
        rlSelect.setOnClickListener(v -> {
            isChecked.set(isChecked.get()?false:true);
            ivSelect.setImageResource(isChecked.get() ? R.mipmap.ic_check_select : R.mipmap.ic_check_default);
        });
        left.setOnClickListener(v -> {
            dialog.dismiss();
        });

        right.setOnClickListener(view1 -> {
            // The upgrade starts only after the checkbox is ticked; otherwise the dialog stays
            // open and a reminder toast appears.
            if (isChecked.get()) {
                dialog.dismiss();
                // Sends the module code, the target OTA version and the device's current
                // sub-version.
                viewModel.confirmUpgrade(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), checkAllOtaBean.getModuleCode(), checkAllOtaBean.getOtaVersion(), viewModel.detailItem.getValue().getSubVersion());
            } else {
                toast(getResources().getString(R.string.tip_open_or_close_door_sure));

            }
        });
    }
}
