/*
 * Ends a key delete by passing the server's answer to the deleter's onDeleted on success and on
 * failure alike, so that callback must check the result itself.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;

public class ServerDeleteObserver extends ResultObserver<BaseResult> {
    final UserUpdateTimeHandler timeHandler;

    public ServerDeleteObserver(UserUpdateTimeHandler timeHandler) {
        this.timeHandler = timeHandler;
    }



    @Override
    public void onSuccess(BaseResult result) {
        timeHandler.handler.deleter.callback.onDeleted(result);
    }

    @Override
    public void onFailed(BaseResult apiException) {
        timeHandler.handler.deleter.callback.onDeleted(apiException);
    }
}
