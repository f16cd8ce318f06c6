/*
 * Handles the lock's reply to the raw add-fingerprint frame sent by FingerprintStartCallback. It
 * decrypts the payload and writes the outcome into the shared view model: it either clears loading
 * and retries, or it posts a status code.
 */
package com.selsavex.lock.viewModel.addadmin;

import unnamed.BleCommandCallback;
import unnamed.BleDevice;
import unnamed.BleLog;
import unnamed.BlePacket;
import unnamed.ByteUtil;
import unnamed.ByteUtils2;

class FingerprintCmdListener extends BleCommandCallback {
    private final FingerprintStartCallback startCallback;

    public FingerprintCmdListener(FingerprintStartCallback startCallback, int command) {
        super(command);
        this.startCallback = startCallback;
    }

    @Override
    public void onReceive(BleDevice device, BlePacket packet, String deviceId) {

        // The payload is decrypted with the same device key that FingerprintStartCallback passed
        // when building the frame.
        byte[]payload= ByteUtil.decrypt(packet.extractPayload(),device.getKeyInfo().getKey());

        BleLog.error("sendAddFingerprint------ cmd = "+(byte) packet.getCommand() +",Payload =  "+ByteUtils2.bytesToHex(payload));


        // If the first byte is -1, loading is cleared and addFingerprint is called again on the
        // same device with 0x00.
        if (payload[0] == -1){
            startCallback.viewModel.isLoading.setValue(false);
            startCallback.viewModel.addFingerprint(startCallback.device, 0x00);
        }else {
            if (payload[0]==0){
                // Only status 0 also publishes byte 3 as the fingerprint number. The byte is
                // sign-extended, so raw values above 127 arrive negative.
                startCallback.viewModel.fingerprintNumber.setValue((int) payload[3]);
            }
            startCallback.viewModel.statusCode.setValue(payload[0]);
        }



    }
}
