/*
 * Handles the lock's answer to PwdDeleter's delete command. Result 0 goes on to read the user's
 * update time for the server delete; any other result fails the deleter's callback.
 */
package unnamed;

import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;

public class DeleteResultHandler extends BleCallback2<BleResponse<Integer>> {
    final PwdDeleter deleter;

    public DeleteResultHandler(PwdDeleter deleter) {
        this.deleter = deleter;
    }

    @Override
    public void onError(int code, Object extra) {
        deleter.callback.onError(code,extra);
    }

    @Override
    public void onResponse(BleResponse<Integer> result) {
        if (result==null||result.result!=0){
            // A null response reports ErrorCodes2.FAILURE; otherwise the lock's non-zero result is
            // the code.
            deleter.callback.onError(result == null ? ErrorCodes2.FAILURE : result.result, SelsavexApplication.getStringByResId(R.string.delete_fialed));
        }else {
            deleter.manager.getUpdateTime(deleter.userId, new UserUpdateTimeHandler(this));
        }
    }
}
