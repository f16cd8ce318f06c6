/*
 * Shows one face credential of a lock user and lets the user rename or delete it. init fills
 * ModifyFaceViewModel from intent extras. The click proxy starts rename and delete, and the
 * observers set up in observeListen react to the view model's HTTP results and to the shared
 * Bluetooth state. When the lock is not connected and authenticated, a delete waits: connectBle
 * starts a scan, delPwdTask records the pending delete, and the Bluetooth state observer sends it
 * once state 2 arrives.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.databinding.UserManagerModifyFaceActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.ModifyFaceViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.BleStateEvent;

public class ModifyFaceActivity extends BaseActivity {
    ModifyFaceViewModel viewModel;
    ModifyFaceClickEvent clickEvent;
    ShareViewModel shareViewModel;
    /**
     * Last confirmed nickname, kept so that the rename result observer writes it into faceData
     * only after the server reports success.
     */
    String edittextName = "";

    private UserManagerModifyFaceActivityBinding getBind() {
        return (UserManagerModifyFaceActivityBinding) getBinding();
    }

    private void observeListen() {
        viewModel.httpUpNameResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    if (!TextUtils.isEmpty(edittextName)) {
                        viewModel.faceData.getValue().setNickName(edittextName);
                        // Posting the same changed object again makes LiveData notify the bound
                        // views, because changing a field of the held object alone triggers no
                        // update.
                        viewModel.faceData.postValue(viewModel.faceData.getValue());
                    }
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });

        viewModel.httpDelPwdResult.observe(this, new Observer<BaseResult<DeleteUserBean>>() {
            @Override
            public void onChanged(BaseResult<DeleteUserBean> baseResult) {
                if (baseResult.isSuccess()) {
                    // If the response has data with sync status 0, the delete is followed up. It
                    // goes over Bluetooth when the lock is connected and authenticated, otherwise
                    // as a second deletePwd call whose sixth argument is 2 instead of 0. Null data
                    // or any other status closes the screen.
                    if (baseResult.getData() != null && baseResult.getData().getSyncStatus() == 0) {
                        if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                            viewModel.sendDelFace(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()));
                        } else {
                            viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 7, viewModel.admin.getValue(), 0, 2, viewModel.faceData.getValue().getNum());
                        }
                    } else {
                        finish();
                    }
                } else {
                    toast(baseResult.getMsg());
                }

            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Clears the connecting dialog shown by connectBle on every state event, whether
                // it is success, failure or any other value.
                hideLoading();
                int state = bleStateEvent.state;
                if (state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                    // A delete confirmed while disconnected left delPwdTask true. It is reset
                    // before the request so that a later connect event does not send it again.
                    if (viewModel.delPwdTask.getValue()) {
                        viewModel.delPwdTask.postValue(false);
                        viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 7, viewModel.admin.getValue(), 0, 0, viewModel.faceData.getValue().getNum());
                    }
                } else if (state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        // viewModel must be set here before getDataBindingConfig runs, since that method hands it
        // to the layout binding.
        viewModel = getActivityScopeViewModel(ModifyFaceViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.user_manager_modify_face_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ModifyFaceClickEvent());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        // The face record is posted, so it reaches faceData asynchronously. Missing admin and
        // userId extras become -1.
        UserManagerBean.FaceList faceList = (UserManagerBean.FaceList) getIntent().getSerializableExtra("face");
        viewModel.faceData.postValue(faceList);
        int admin = getIntent().getIntExtra("admin", -1);
        String sn = getIntent().getStringExtra("sn");
        int userId = getIntent().getIntExtra("userId", -1);
        viewModel.admin.setValue(admin);
        viewModel.sn.setValue(sn);
        viewModel.userId.setValue(userId);
        // Observers are registered only after sn, userId and admin are stored, since their
        // callbacks read those values.
        observeListen();
    }

    public class ModifyFaceClickEvent extends BaseClickProxy {

        public void rename() {
            showInputDialog(getString(R.string.modified_face_name), "", viewModel.faceData.getValue().getNickName(), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String value) {
                    if (TextUtils.isEmpty(value)) {
                        toast(getString(R.string.enter_nickname));
                    } else {
                        // Names longer than 10 characters are cut. For example, a 14-character
                        // entry keeps only its first 10 characters.
                        if (value.length() > 10) {
                            value = value.substring(0, 10);
                        }
                        edittextName = value;
                        viewModel.upUserPwdNickName(viewModel.sn.getValue(), viewModel.userId.getValue(), value, 7, viewModel.faceData.getValue().getNum(), false);
                    }
                }
            });
        }

        public void delete() {
            // Ignores the tap when ClickUtils rejects it for the delete view's id.
            if (!ClickUtils.isValidClick(getBind().delete.getId())) {
                return;
            }
            showMsgDeleteDialog(getString(R.string.del) + getString(R.string.face), getString(R.string.del_face_tips),
                    getString(R.string.del),
                    new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String value) {
                            // true means a connection attempt was started, so the delete waits for
                            // the Bluetooth state observer. false means the lock is already
                            // connected and authenticated, so the request goes out now.
                            boolean result = connectBle();
                            if (result) {
                                viewModel.delPwdTask.setValue(true);
                            } else {
                                viewModel.deletePwd(viewModel.sn.getValue(), viewModel.userId.getValue(), 7, viewModel.admin.getValue(), 0, 0, viewModel.faceData.getValue().getNum());
                            }
                        }
                    });
        }
    }

    /**
     * Returns true when the lock at viewModel.mac is not both connected and authenticated, after
     * the permission prompt with tips has been requested. The loading dialog and the scan start
     * only in the granted callback. Returns false with no side effects when the lock is already
     * connected and authenticated.
     */
    public boolean connectBle() {
        if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
            shareViewModel.scanAndConnectBleDevicesWithTips(this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    showLoading(getString(R.string.ble_connecting));
                    shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                }
            });
            return true;
        }
        return false;
    }

}
