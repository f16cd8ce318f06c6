/*
 * Using the user's update time from the lock, deletes the key on the server with the deleter's
 * fields and leaves ServerDeleteObserver to report; a failed time query reaches the deleter's
 * onError.
 */
package unnamed;

public class UserUpdateTimeHandler implements DeviceUserManager.UserUpdateTimeCallback {
    final DeleteResultHandler handler;

    public UserUpdateTimeHandler(DeleteResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onUpdateTime(int updateTime) {
        UserRequests.deletePassword(handler.deleter.manager.wifiSn,handler.deleter.userId, handler.deleter.pwdType,handler.deleter.isAdmin, handler.deleter.isDuress,handler.deleter.pwdNum,updateTime).subscribe(new ServerDeleteObserver(this));
    }

    @Override
    public void onError(int code, Object extra) {
        DeviceUserManager.UserUpdateTimeCallback.super.onError(code, extra);
        handler.deleter.callback.onError(code,"getDeviceUserIdUpdateTime");
    }
}
