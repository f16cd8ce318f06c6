/*
 * Adds a key once selectUser has chosen the user on the lock. It builds a PasswordSchedule from
 * the stored arguments and sends it, and AddPwdHandler carries this creator through the lock,
 * update-time and server steps. A failed selection reaches the create callback's onError.
 */
package unnamed;

public class PwdCreator implements DeviceUserManager.SelectUserCallback {
    final DeviceUserManager manager;
    final DeviceUserManager.CreatePwdCallback callback;
    final int num;
    final String pwd;
    final int pwdType;
    final boolean isDuress;
    final boolean isAdmin;
    final int timeout;
    final String pwdName;

    public PwdCreator(DeviceUserManager manager, DeviceUserManager.CreatePwdCallback callback, String pwd, int num, int pwdType, boolean isDuress, boolean isAdmin, int timeout, String pwdName) {
        this.manager = manager;
        this.callback = callback;
        this.pwd = pwd;
        this.num = num;
        this.pwdType = pwdType;
        this.isDuress = isDuress;
        this.isAdmin = isAdmin;
        this.timeout = timeout;
        this.pwdName = pwdName;
    }

    @Override
    public void onError(int code) {
        DeviceUserManager.SelectUserCallback.super.onError(code);
        callback.onError(code,"OnDeviceUserSelect");
    }

    @Override
    public void onSelected(int userId) {

        int num1 = num;

        // Any negative num is sent as 255; zero and above pass unchanged.
        if (num <= -1 ) {
            num1 = 255;
        }

        // The last argument is 2 for duress, else 3 for admin, else 0, so duress wins when both
        // flags are set.
        PasswordSchedule schedule = new PasswordSchedule(pwd, num1, pwdType, isDuress ? 2 : isAdmin ? 3 : 0);
        BleConnection2 connector = manager.getConnector();
        if (connector == null) return;
        connector.getCommands().addPassword(schedule,new AddPwdHandler(this,timeout,userId));
    }


}
