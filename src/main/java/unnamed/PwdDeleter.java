/*
 * Deletes a key on the lock once selectUser has chosen the user; DeleteResultHandler and
 * UserUpdateTimeHandler then carry these fields to the server. The isAdmin field holds the firm
 * flag given to deletePwd.
 */
package unnamed;

public class PwdDeleter implements DeviceUserManager.SelectUserCallback {
    final int pwdType;
    final DeviceUserManager.DeletePwdCallback callback;
    final DeviceUserManager manager;

    final int pwdNum;
    final boolean isAdmin;
    final boolean isDuress;
    final int userId;

    public PwdDeleter(DeviceUserManager manager,DeviceUserManager.DeletePwdCallback callback, int pwdType, int pwdNum,
                      int userId, boolean isAdmin, boolean isDuress) {
        this.manager = manager;
        this.callback = callback;
        this.pwdType = pwdType;
        this.pwdNum = pwdNum;
        this.userId = userId;
        this.isAdmin = isAdmin;
        this.isDuress = isDuress;
    }

    @Override
    public void onError(int code) {
        DeviceUserManager.SelectUserCallback.super.onError(code);
        callback.onError(code,"OnDeviceUserSelect");
    }

    @Override
    public void onSelected(int type) {
        BleConnection2 connector = manager.getConnector();
        if (connector == null) {
            return;
        }
        // pwdType is a server type and is converted first, e.g. server 4 becomes device 2; an
        // unmapped type becomes -1.
        PasswordUsage usage = PasswordUsage.of(manager.toDeviceType(pwdType), pwdNum);
        connector.getCommands().deletePassword(usage, new DeleteResultHandler(this));
    }
}
