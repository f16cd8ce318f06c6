/*
 * Handles the lock's reply to the add-user packet that FingerprintSender writes. The payload is
 * decrypted with the device key, and its first byte decides the outcome: -1 clears loading and
 * calls sendAddFingerprint again, any other value becomes the status code.
 */
package com.selsavex.lock.viewModel.usermanager;

import unnamed.BleCommandCallback;
import unnamed.BleDevice;
import unnamed.BleLog;
import unnamed.BlePacket;
import unnamed.ByteUtils2;
import unnamed.PayloadDecrypter;

public class AddFingerprintCommandCallback
        extends BleCommandCallback {
    AddFingerprintCommandCallback(FingerprintSender sender, int command) {
        super(command);
        this.sender = sender;
    }

    private final FingerprintSender sender;

    @Override
    public void onReceive(BleDevice BleDevice, BlePacket packet, String username) {
        byte[] Payload = PayloadDecrypter.decrypt(packet.getPayload(), BleDevice.getKey());
        BleLog.error("sendAddFingerprint------ cmd = " + packet.getCommand() + ",Payload =  " + ByteUtils2.toHexString(Payload));
        if (Payload[0] == -1) {
            sender.viewModel.loading.set(false);
            sender.viewModel.sendAddFingerprint(sender.device, 0);
        } else {
            if (Payload[0] == 0) {
                // Only status 0 carries a user number, which is read from the fourth decrypted
                // byte.
                sender.viewModel.userNumber.set((int) Payload[3]);
            }
            sender.viewModel.statusCode.set(Payload[0]);
        }
    }
}
