/*
 * Callback contract for a request that yields alarm records: start, success with a BaseResult,
 * failure with a Throwable, finish, and a hook that shows a record list with an int.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public interface AlarmRecordView4 extends ActionCallback2 {
    void onStart();

    void onSuccess(BaseResult result);

    void onFinish();

    void onFailure(Throwable throwable);

    void showAlarmRecords(List<WifiVideoLockAlarmRecord> list, int i);
}
