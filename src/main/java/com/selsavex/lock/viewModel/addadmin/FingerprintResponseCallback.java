/*
 * Receives the decoded add-key result on the query-based path. It updates the same view-model
 * fields as FingerprintCmdListener, but takes the fingerprint number from the response object
 * instead of a raw byte.
 */
package com.selsavex.lock.viewModel.addadmin;

import unnamed.BleLog;
import unnamed.ByteUtils2;
import unnamed.ResultCallback;
import unnamed.SetPwdResponse;
import unnamed.ValueHolder2;

class FingerprintResponseCallback extends ResultCallback<ValueHolder2<SetPwdResponse>> {
    private final FingerprintStartCallback startCallback;

    public FingerprintResponseCallback(FingerprintStartCallback startCallback) {
        this.startCallback = startCallback;
    }

    /**
     * On an error, only loading is cleared. statusCode and fingerprintNumber keep their earlier
     * values.
     */
    @Override
    public void onError(int code, Object content) {
        startCallback.viewModel.isLoading.setValue(false);
    }

    @Override
    public void onResult(ValueHolder2<SetPwdResponse> result) {

        BleLog.error("sendAddFingerprint------ cmd = "+result.command +",Payload =  "+ByteUtils2.bytesToHex(result.payload));

        // A first payload byte of -1 clears loading and calls addFingerprint again with 0x00, as
        // the raw-frame listener does.
        if (result.payload[0] == -1){
            startCallback.viewModel.isLoading.setValue(false);
           startCallback.viewModel.addFingerprint(startCallback.device, 0x00);
        }else {
            if (result.payload[0]==0){
                // For status 0, the number comes from pwdId in the decoded response.
                startCallback.viewModel.fingerprintNumber.setValue(result.value.pwdId);
            }
            startCallback.viewModel.statusCode.setValue(result.payload[0]);
        }

    }
}
