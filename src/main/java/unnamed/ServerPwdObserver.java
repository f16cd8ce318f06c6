/*
 * Ends a key add. A successful server result calls onCreated with the first payload element of the
 * lock response and the lock's pwdId; a failed call reports its code through onError.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;

public class ServerPwdObserver extends ResultObserver<BaseResult> {
    final AddPwdTimeHandler timeHandler;

    public ServerPwdObserver(AddPwdTimeHandler timeHandler) {
        this.timeHandler = timeHandler;
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.isSuccess()) {
            timeHandler.handler.creator.callback.onCreated(timeHandler.result.getPayload()[0],timeHandler.result.result.pwdId);
        }
    }

    @Override
    public void onFailed(BaseResult apiException) {
        timeHandler.handler.creator.callback.onError(apiException.getCode(),"createLockUserKey");
    }
}
