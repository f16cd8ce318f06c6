/*
 * Handles the reply to the command-service setPwd request that FingerprintSender makes, and
 * updates the same view model fields as AddFingerprintCommandCallback. The first payload byte
 * chooses between a new sendAddFingerprint call and storing a status code. An error only clears
 * the loading flag.
 */
package com.selsavex.lock.viewModel.usermanager;

import android.util.Log;

import unnamed.BleLog;
import unnamed.ByteUtils2;
import unnamed.ResultCallback;
import unnamed.SetPwdResponse;
import unnamed.ValueHolder2;

public class AddFingerprintResponseCallback extends ResultCallback<ValueHolder2<SetPwdResponse>> {
    private final FingerprintSender sender;

    AddFingerprintResponseCallback(FingerprintSender sender, long timeoutMills) {
        super(timeoutMills);
        this.sender = sender;
    }

    @Override
    public void onResult(ValueHolder2<SetPwdResponse> y) {
        BleLog.error("sendAddFingerprint------ cmd = " + y.cmd + ",Payload =  " + ByteUtils2.toHexString(y.payload));
        if (y.payload[0] == -1) {
            sender.viewModel.loading.set(false);
            sender.viewModel.sendAddFingerprint(sender.device, 0);
        } else {
            if (y.payload[0] == 0) {
                // On status 0 the user number comes from the parsed response rather than from a
                // raw payload byte.
                sender.viewModel.userNumber.set(y.data.userNumber);
            }
            sender.viewModel.statusCode.set(y.payload[0]);
        }
    }

    @Override
    public void onError(int code, Object message) {
        Log.d("sendAddFingerprint", "onError: " + code);
        sender.viewModel.loading.set(false);
    }
}
