/*
 * Takes an integer result for a device and picks one of two ways to ask the lock to add a
 * fingerprint user. One way writes a raw packet on the connection under a UUID after registering a
 * command callback. The other calls setPwd on the connection's command service. Both paths take
 * the same user type and slot from the view model.
 */
package com.selsavex.lock.viewModel.usermanager;

import unnamed.BleDevice;
import unnamed.ClientConnection;
import unnamed.LockConfigQuery;
import unnamed.PacketBuilder;
import unnamed.ResultCallback;

public class FingerprintSender extends ResultCallback<Integer> {

    public final BleDevice device;
    public final AddFingerprintViewModel viewModel;
    private final ClientConnection connection;

    public FingerprintSender(AddFingerprintViewModel viewModel, BleDevice device,
                             ClientConnection connection) {
        this.viewModel = viewModel;
        this.device = device;
        this.connection = connection;
    }

    @Override
    public void onResult(Integer result) {
        if (result == 1020011 || result == 50) {
            // lockType 4 gives 2; otherwise fingerType 1 gives 3; any other value gives 0.
            int userNumber = viewModel.lockType.get() == 4 ? 2 : viewModel.fingerType.get()
                    == 1 ? 3 : 0;
            // Index 0 is passed as 0, and any other index becomes 255.
            byte[] pkg = PacketBuilder.buildAddUserCommand(2, userNumber, viewModel.index.get
                    () == 0 ? viewModel.index.get() : 255, 0, new byte[0],
                    device.getKey());
            connection.addCallback(new AddFingerprintCommandCallback(
                    this, 54));
            connection.write("0000ffe5-0000-1000-8000-00805f9b34fb", pkg, null);
        } else {
            LockConfigQuery pwd = new LockConfigQuery(null, viewModel.index.get().intValue() == 0 ? viewModel.index.get().intValue() : 255, 2, viewModel.lockType
                    .get() == 4 ? 2 : viewModel.fingerType.get() == 1 ? 3 : 0);
            connection.getCommandService().setPwd(pwd, new AddFingerprintResponseCallback(
                    this, 30000L));
        }
    }
}
