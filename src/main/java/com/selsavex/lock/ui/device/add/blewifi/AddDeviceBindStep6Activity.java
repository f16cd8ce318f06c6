/*
 * Runs the administrator fingerprint enrolment screen. Data setup sends the add-fingerprint
 * request for the BLE device held by BleManager and then watches view-model LiveData and
 * observable fields. A ready signal or a hit event swaps the hint panel for the step panel, and
 * each step update redraws the step text, colour and image. A result byte of 0x00 opens the
 * success screen and closes this one.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep6Binding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6ViewModel;

import unnamed.BleManager;
import unnamed.HexUtil;
import unnamed.Logger;

public class AddDeviceBindStep6Activity extends BaseBleActivity<AddDeviceBindStep6ViewModel, ActivityAddDeviceBindStep6Binding> {
    private void backPress() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is set before super.onCreate runs, so it is already in place during the
        // base activity's creation.
        setContent(R.layout.activity_add_device_bind_step6);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPress();
    }

    @Override
    public void initData() {
        BleDevice device = BleManager.getInstance().getBleDevice();
        // The request goes out before the observers below are attached. LiveData hands its latest
        // value to an observer that registers later, so an early value is still seen.
        viewModel.sendAddFingerprint(device);
        viewModel.getUIChangeObservable().isReadyAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReady) {
                // Only a true value changes the panels; false leaves the hint showing.
                if (isReady) {
                    bindingView.rlAddAdministratorFingerprintHint.setVisibility(View.GONE);
                    bindingView.rlAddAdministratorFingerprintStepIndex.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getAddFingerprintResult().observe(this, new Observer<Byte>() {
            @Override
            public void onChanged(Byte result) {
                Logger.e("result ", HexUtil.byteToHex(result));
                // Only 0x00 navigates away. Any other result byte is just logged above, and the
                // screen stays open.
                if (result == 0x00) {
                    startActivity(AddDeviceBindStep6SuccessActivity.class);
                    finish();
                }
            }
        });


    }

    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.add_administrator_fingerprint));

        viewModel.getUIChangeObservable().hitClickObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This runs on any property change of the field, whatever its value, and gives the
                // same panel swap as a true isReady.
                bindingView.rlAddAdministratorFingerprintHint.setVisibility(View.GONE);
                bindingView.rlAddAdministratorFingerprintStepIndex.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getUIChangeObservable().stepClickObservable.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer step) {
                // Step 1 shows the text in grey, and every later step shows it in blue.
                bindingView.tvAddAdministratorFingerprintStepHint.setTextColor(Color.parseColor(step == 1 ? "#333333" : "#4E95FF"));
                // Steps are 1-based: step 1 loads imgBgRes[0] and step 3 loads imgBgRes[2], so
                // step must lie between 1 and the array length.
                Glide.with(AddDeviceBindStep6Activity.this).load(viewModel.imgBgRes[step - 1]).into(bindingView.ivAddAdministratorFingerprintStepIndex);
                bindingView.tvAddAdministratorFingerprintStepIndex.setText(String.format(getString(R.string.press_fingerprint_step), step));
            }
        });
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
