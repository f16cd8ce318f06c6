/*
 * Lets the user rename or delete one face key of a lock user. init reads the user id and the
 * KeyData (extra "face") from the Intent and puts them into the view model's LiveData, together
 * with the current BLE mac. It then registers the observers. A rename is sent through
 * upPwdNameResult, and the name typed in the dialog is kept in edittextName until the result
 * arrives. A delete is sent only when connectBle finds the link already connected and authorized.
 * A successful delete closes the screen.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.databinding.ThingsUserManagerModifyFaceActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.KeyData;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;

public class ThingsModifyFaceActivity extends BaseActivity {
    ThingsUserManagerPwdViewModel viewModel;
    //点击事件
    ClickEvent clickEvent;
    ShareViewModel shareViewModel;
    /**
     * Holds the last name confirmed in the rename dialog, for the upPwdNameResult observer to copy
     * into the local KeyData. While it is still "", a successful result changes nothing locally.
     */
    String edittextName = "";


    private ThingsUserManagerModifyFaceActivityBinding getBind() {
        return (ThingsUserManagerModifyFaceActivityBinding) getBinding();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerPwdViewModel.class);
        // The activity-scoped model holds this screen's user, key and mac. The application-scoped
        // model is used for the current lock info and BLE connect state.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created and stored as a side effect here, so the field stays null until
        // the binding config is built; the layout reaches its methods through BR.clickEvent.
        return new DataBindingConfig(R.layout.things_user_manager_modify_face_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // A missing "userId" extra becomes -1 and is passed to the lookup as is.
        int anInt = getIntent().getIntExtra("userId", -1);
        KeyData pwdData = (KeyData) getIntent().getSerializableExtra("face");
        ThingsUserBean userByUserId = LockUserManager.getInstance().getThingsUserByUserId(anInt);
        viewModel.userData.setValue(userByUserId);

        viewModel.pwdData.setValue(pwdData);
        String currentBleMac = shareViewModel.getCurrentBleMac();
        viewModel.mac.setValue(currentBleMac);
        observeListen();
    }

    /*
    返回 ture 需要等待连接 false 不需要连接进行操作
    * */
    public boolean connectBle() {
        // Locks whose function set passes isShortBle first show a dialog, and scanning starts only
        // when the user taps it. Other locks start scanning with permission tips at once. In both
        // branches the link counts as usable only when it is both connected and authenticated for
        // the stored mac.
        String functionSet = shareViewModel.getCurrentWifiLockInfo().getFunctionSet();
        if (FunctionUtil.isShortBle(functionSet)) {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击短按唤醒给个提示，并且执行连接操作
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyFaceActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });
                    }
                }, viewModel.userData.getValue().getDid().substring(0, 10));
                // true tells the caller not to send its command now; the outcome of the connect
                // attempt only shows up later through the BLE state observer.
                return true;
            }
        } else {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                shareViewModel.scanAndConnectBleDevicesWithTips(ThingsModifyFaceActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                return true;
            }
        }

        // Reached only when the link is already connected and authorized, so the caller may send
        // its command right away.
        return false;
    }


    public class ClickEvent extends BaseClickProxy {
        public void editName() {
            showInputDialog(getString(R.string.modified_face_name), "", viewModel.pwdData.getValue().getP_key_name(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View v, String content) {
                    // Empty input only shows a toast; no request is sent.
                    if (TextUtils.isEmpty(content)) {
                        toast(getString(R.string.enter_nickname));
                    } else {
                        // Longer names are cut to 10 characters, e.g. a 12-character entry keeps
                        // its first 10.
                        if (content.length() > 10) {
                            content = content.substring(0, 10);
                        }

                        // Stored before the request so the result observer can apply it locally on
                        // success.
                        edittextName = content;

                        // Only the name changes; id, type and urgent flag are copied unchanged
                        // from the current KeyData.
                        Map<String, Object> map = new HashMap<>();
                        map.put("p_key_name", edittextName);
                        map.put("p_key_id", viewModel.pwdData.getValue().getP_key_id());
                        map.put("p_key_type", viewModel.pwdData.getValue().getP_key_type());
                        map.put("p_key_urgent", viewModel.pwdData.getValue().getP_key_urgent());
                        viewModel.upPwdName(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), map);
                    }
                }
            });


        }


        public void delete() {
            // Rapid repeated taps on the delete view are dropped by ClickUtils.
            if (!ClickUtils.isValidClick(getBind().delete.getId())) {
                return;
            }
            showMsgDeleteDialog(getString(R.string.del) + getString(R.string.face), getString(R.string.del_face_tips), getString(R.string.del), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View v, String content) {
                    // When a connection is still needed, the delete is not queued, so the user
                    // must tap delete again once connected.
                    if (!connectBle()) {
                        viewModel.deletePassword(viewModel.pwdData.getValue().getP_key_type(), viewModel.pwdData.getValue().getP_key_id());

                    }
                }
            });
        }
    }

    private void observeListen() {
        viewModel.upPwdNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // On success the current KeyData is changed in place and the same object is
                // re-posted, so bound views refresh.
                if (baseResult.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.pwdData.getValue().setP_key_name(edittextName);
                        viewModel.pwdData.postValue(viewModel.pwdData.getValue());
                    }
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Loading is hidden on every state event; states other than 2 or negative hide it
                // without any toast.
                hideLoading();
                //2 为连接成功，负数为连接失败
                if (bleStateEvent.state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                } else if (bleStateEvent.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }

            }
        });
        viewModel.keyDeleteResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
    }
}
