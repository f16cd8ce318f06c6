/*
 * Shows installation settings for the current lock and lets the user change the bolt rotation time
 * over Bluetooth, then reports the new value to the server. initViewModels fetches a
 * fragment-scoped settings view model and an activity-scoped share view model. createBindingConfig
 * reads both fields, so it relies on initViewModels having run first. The rotation-time flow runs
 * from dialog selection to a BLE command with a response listener, then a server upload, then view
 * model updates; each outcome ends in a resultState update. The other click handlers only switch
 * the settings view model to a titled sub-page.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.HashMap;

public class InstallationSettingsFragment extends BaseFragment2 {
    /**
     * Fragment-scoped; supplies rotateTimeText for the dialog and resultState for every reported
     * outcome.
     */
    public InstallationSettingsActivity.InstallationSettingsViewModel installationViewModel;
    public InstallationSettingsBinding binding;
    /**
     * Activity-scoped, so the current device, BLE MAC and ESN come from the hosting activity
     * rather than from this fragment.
     */
    public ShareViewModel shareViewModel;

    @Override
    public ResponseRegistry createBindingConfig() {
        // 53, 47 and 16 are binding variable ids; in PirSettingBinding.setVariable the same ids
        // take the settings view model, the share view model and the presenter.
        ResponseRegistry config = new ResponseRegistry(com.zensatix.lock.R.layout.installation_settings_fragment, 53, installationViewModel);
        config.put(47, shareViewModel);
        config.put(16, new InstallationSettingsHandler());
        return config;
    }

    @Override
    public void initViewModels() {
        installationViewModel=getFragmentScopeViewModel(InstallationSettingsActivity.InstallationSettingsViewModel.class);
        shareViewModel=getActivityScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, Bundle savedInstanceState) {
        // Stored for updateVisibilityByCode, which therefore must not run before this callback.
        this.binding = (InstallationSettingsBinding) binding;
        String lockType = shareViewModel.getCurrentDevice().getLockType();
        // isEmpty also guards against a null lock type; only the exact value "1" shows the two
        // extra options, and anything else hides them.
        if (!TextUtils.isEmpty(lockType) && lockType.equals("1")) {
            this.binding.extraOptionPrimary.setVisibility(View.VISIBLE);
            this.binding.extraOptionSecondary.setVisibility(View.VISIBLE);
        } else {
            this.binding.extraOptionPrimary.setVisibility(View.GONE);
            this.binding.extraOptionSecondary.setVisibility(View.GONE);
        }

    }

    // The extra options are shown only when the code converts to "ff".
    public void updateVisibilityByCode(int functionSet) {
        if (ByteUtils2.intToHex(functionSet).equals("ff")) {
            binding.extraOptionPrimary.setVisibility(View.VISIBLE);
            binding.extraOptionSecondary.setVisibility(View.VISIBLE);
        } else {
            binding.extraOptionPrimary.setVisibility(View.GONE);
            binding.extraOptionSecondary.setVisibility(View.GONE);
        }
    }

    public class InstallationSettingsHandler extends BaseClickHandler {
        //设置锁舌回转时间
        public void onRotateTimeClick(View view) {
            InstallationSettingsActivity.InstallationSettingsViewModel viewModel = installationViewModel;
            // The dialog is seeded with the rotate time text currently shown.
            WheelDialogFragment wheelDialogFragment = new WheelDialogFragment(viewModel.rotateTimeText.getValue());

            wheelDialogFragment.setTitle(InstallationSettingsFragment.this.getResources().getString(com.zensatix.lock.R.string.selection_time));
            wheelDialogFragment.setListener(new WheelDialogFragment.OnValueSelectedListener() {
                @Override
                public void onValueSelected(int position, String selectedMillisecond) {
                    // The connection is looked up when a value is picked, not when the dialog
                    // opened, so a link lost in between is reported as not connected.
                    String currentMac = shareViewModel.getCurrentBleMac();
                    ClientConnection connection = BleManager.getInstance().getConnectionByMac(currentMac);
                    if (connection != null) {
                        // Strips the unit suffix that uploadRotateTime's success path appends, so
                        // "500ms" becomes 500.
                        int millisecond = Integer.parseInt(selectedMillisecond.replace("ms",""));
                        sendRotateTime(connection, millisecond);
                    }else{
                        // No code is set on this response, unlike the -1 device error and the -2
                        // timeout.
                        ApiResponse<Object> apiResponse = new ApiResponse<>();
                        apiResponse.setMessage(SelsavexApplication.getStringById(com.zensatix.lock.R.string.ble_not_conn_retry_pls));
                        installationViewModel.resultState.setValue(apiResponse);
                    }
                }
            });
            wheelDialogFragment.showDialog(InstallationSettingsFragment.this.requireActivity());

        }

        public final void sendRotateTime(ClientConnection connection, int millisecond) {
            // Payload is four 0xff bytes followed by the first two bytes that ByteUtils2.toBytes
            // produces for the time.
            byte[] content = new byte[6];
            content[0] = (byte) 0xff;
            content[1] = (byte) 0xff;
            content[2] = (byte) 0xff;
            content[3] = (byte) 0xff;
            content[4] = ByteUtils2.toBytes(millisecond)[0];
            content[5] = ByteUtils2.toBytes(millisecond)[1];

            BleLog.errorWithTag("锁舌回转时间"," sencond "+millisecond);
            // The command is built with the key from the connection's current session cipher.
            byte[] rotateTimeBytes = DoorLockProtocol.buildCmd6Command((byte) 69, content, connection.getSessionInfo().getCipher().getKey());
            // The listener is added before the packet is published so an early reply can still
            // reach it; it is keyed with the command and TSN read back from the built packet, with
            // a timeout of 10000.
            connection.addListener(new BleCommandCallback(BlePacket.commandOf(rotateTimeBytes), BlePacket.tsnOf(rotateTimeBytes), 10000L) {
                @Override
                public void onResponse(BleDevice device, BlePacket blePacket, String s) {
                    byte[] resultByes = ByteUtil.verifyResponse(blePacket.extractPayload(), device.getMacAddress());
                    // A non-zero first result byte is treated as failure; the reported code is
                    // byte 4 of the raw packet, masked to an unsigned 0 to 255 value.
                    if (resultByes[0] != 0) {
                        ErrorCodeException errorCodeException = new ErrorCodeException(blePacket.getRawData()[4] & 0xff);
                        ApiResponse<Object> apiResponse = new ApiResponse<>();
                        apiResponse.setMessage(errorCodeException.getMessage());
                        apiResponse.setCode(-1);
                        installationViewModel.resultState.setValue(apiResponse);

                    } else {
                        //上传数据到服务器
                        uploadRotateTime(millisecond,shareViewModel.getCurrentBleEsn());
                    }
                    // Reached on both the failure and the upload path.
                    Logger2.log("收到原始数据是   " + ByteUtil.toHexString(blePacket.getRawData()));
                }

                @Override
                public void onTimeout() {
                    // -2 marks a timeout, distinct from -1 for a device error.
                    ApiResponse<Object> apiResponse = new ApiResponse<>();
                    apiResponse.setMessage(SelsavexApplication.getStringById(com.zensatix.lock.R.string.op_timeout_retry_pls));
                    apiResponse.setCode(-2);
                    installationViewModel.resultState.setValue(apiResponse);
                }
            });
            // Published last, once the response listener is in place.
            connection.publishLegacy("0000ffe5-0000-1000-8000-00805f9b34fb", rotateTimeBytes, null);
        }

        public final void uploadRotateTime(int millisecond, String bleEsn) {
            HashMap<String, Object> paramMap = new HashMap<>();
            // The value goes out under the key "rotateTime" with report type 25 and the lock's
            // ESN.
            paramMap.put("rotateTime", millisecond);

            DeviceApi.setReport(bleEsn, 25, paramMap)
                    .subscribe(new ApiCallback<ApiResponse>() {

                        @Override
                        public void onError(Throwable e, String message) {
                            // Only the message is forwarded; this response carries no code.
                            super.onError(e, message);
                            ApiResponse<Object> apiResponse = new ApiResponse<>();
                            apiResponse.setMessage(message);
                            installationViewModel.resultState.setValue(apiResponse);
                        }

                        @Override
                        public void onFailure(ApiResponse apiResponse) {
                            // The server's own failure response is passed through unchanged.
                            installationViewModel.resultState.setValue(apiResponse);
                        }

                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
                            // Adds back the "ms" suffix that onValueSelected strips. The text and
                            // the device model change only after the server accepts the value, so
                            // a failed upload leaves the old time shown even though the lock
                            // already took the new one.
                            installationViewModel.rotateTimeText.setValue(millisecond+"ms");
                            shareViewModel.getCurrentDevice().setRotateTime(millisecond);
                            installationViewModel.resultState.setValue(apiResponse);
                        }
                    });
        }

        //门方向
        public void onDoorDirectionClick(View view) {
            // Like the lock mode and lockpicking power handlers below, this only flags a sub-page
            // and sets its title resource.
            InstallationSettingsActivity.InstallationSettingsViewModel viewModel = installationViewModel;
            viewModel.inSubPage.setValue(true);
            viewModel.titleResId.setValue(com.zensatix.lock.R.string.door_direction);
        }

        //锁模式
        public void onLockModeClick(View view) {
            InstallationSettingsActivity.InstallationSettingsViewModel viewModel = installationViewModel;
            viewModel.inSubPage.setValue(true);
            viewModel.titleResId.setValue(com.zensatix.lock.R.string.lock_mode);
        }

        public void onLockpickingPowerClick(View view) {
            InstallationSettingsActivity.InstallationSettingsViewModel viewModel = installationViewModel;
            viewModel.inSubPage.setValue(true);
            viewModel.titleResId.setValue(com.zensatix.lock.R.string.lockpicking_power);
        }

    }
}
