/*
 * Receives the bytes returned by the things-model sign step and passes them, as a hex string, to
 * the view model's session-key request for the connected device.
 */
package com.selsavex.lock.viewModel;

import unnamed.BleCallback2;
import unnamed.HexUtil;

public class ThingsModelDataCallback extends BleCallback2<byte[]> {
    final ThingsModelSyncCallback syncCallback;

    public ThingsModelDataCallback(ThingsModelSyncCallback syncCallback) {
        this.syncCallback = syncCallback;
    }

    @Override
    public void onResult(byte[] it) {
        // The hex form of the bytes becomes the params of the session-key request.
        syncCallback.callback.viewModel.getConnectSessionKeyOf(syncCallback.callback.viewModel, syncCallback.connector.getBleDevice(), HexUtil.toHexString(it));
    }
}
