/*
 * Picks one of two ways to ask the lock to add a fingerprint, based on the integer it receives.
 * Both ways pass this object to the reply handler, which reads the view model and device from
 * these fields.
 */
package com.selsavex.lock.viewModel.addadmin;

import unnamed.BleDevice;
import unnamed.ClientConnection;
import unnamed.LockConfigQuery;
import unnamed.PacketBuilder;
import unnamed.ResultCallback;

class FingerprintStartCallback extends ResultCallback<Integer> {
    final AddAdminUserPwdViewModel viewModel;
    final BleDevice device;
    final ClientConnection connection;

    public FingerprintStartCallback(AddAdminUserPwdViewModel viewModel, BleDevice device, ClientConnection connection) {
        this.viewModel = viewModel;
        this.device = device;
        this.connection = connection;
    }

    @Override
    public void onResult(Integer result) {
        // Any result other than 0x0f906b or 0x32 goes through addKey with a query. Those two
        // values take the raw-frame branch below.
        if (result != 0x0f906b && result != 0x32) {
            LockConfigQuery query = new LockConfigQuery(null, 0xff, 2, 3);
            connection.getCallback().addKey(query, new FingerprintResponseCallback(this));
        } else {
            byte[] addPwd = PacketBuilder.buildFrame54(0x02, 3, 0xff, 0, new byte[0], device.getKeyInfo().getKey());
            // The listener is added before the frame is published, so it is already registered
            // when the reply arrives.
            connection.addListener(new FingerprintCmdListener(this, 0x36));
            connection.publishLegacy("0000ffe5-0000-1000-8000-00805f9b34fb", addPwd, null);
        }
    }
}
