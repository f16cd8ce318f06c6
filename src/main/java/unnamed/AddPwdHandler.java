/*
 * Handles the lock's answer to a PwdCreator add-password command. A failure goes straight to the
 * creator's callback; a success first reads the user's update time for the server step.
 */
package unnamed;

public class AddPwdHandler extends BleCallback2<BleResponse<SetPwdResponse>> {
    final PwdCreator creator;
    final int userID;

    public AddPwdHandler(PwdCreator creator, long timeout, int userID) {
        super(timeout);
        this.creator = creator;
        this.userID = userID;
    }

    @Override
    public void onError(int code, Object extra) {
        creator.callback.onError(code,extra);
    }

    @Override
    public void onResponse(BleResponse<SetPwdResponse> result) {

        if (!result.isSuccess()) {
            creator.callback.onCreated(result.code, result.result.pwdId);
        }else {
            // The lock result is passed on so the server step can use its pwdId.
            creator.manager.getUpdateTime(userID,new AddPwdTimeHandler(this,result));

        }
    }
}
