/*
 * Runs once the user's update time has been read after a lock add. It either reports success at
 * once or records the new key on the server with that time, and ServerPwdObserver handles the
 * server's answer.
 */
package unnamed;

public class AddPwdTimeHandler implements DeviceUserManager.UserUpdateTimeCallback {
    final BleResponse<SetPwdResponse> result;
    final AddPwdHandler handler;

    public AddPwdTimeHandler(AddPwdHandler handler, BleResponse<SetPwdResponse> result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void onUpdateTime(int updateTime) {

        // Only a num from 1 to 254 skips the server and reports num as the pwdId; any other num,
        // -1 included, goes to the server.
        if (handler.creator.num>0&&handler.creator.num<255){
            handler.creator.callback.onCreated(0,handler.creator.num);

        }else {
            // A one-digit pwdId gets a leading zero: pwdName "Pwd" with pwdId 3 gives "Pwd03", and
            // with pwdId 12 gives "Pwd12".
            String content = handler.creator.pwdName + (result.result.pwdId > 9 ? result.result.pwdId : "0" + result.result.pwdId);
            UserRequests.createPassword(handler.creator.manager.wifiSn,handler.userID, handler.creator.manager.toUserType(handler.creator.pwdType),handler.creator.isAdmin,handler.creator.isDuress,result.result.pwdId, content,updateTime).subscribe(new ServerPwdObserver(this));
        }

    }
    @Override
    public void onError(int code, Object extra) {
        DeviceUserManager.UserUpdateTimeCallback.super.onError(code, extra);
        handler.creator.callback.onError(code,"getDeviceUserIdUpdateTime");
    }


}
