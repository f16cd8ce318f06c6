/*
 * Callbacks a screen implements to follow a paged load of lock alarm records: loading, empty,
 * error, a page of records with its page number, or a raw server result.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public interface AlarmRecordView3 extends BaseView {
    void onEmpty();

    void onError(Throwable t);

    void onLoading();

    void onRecordsLoaded(List<WifiVideoLockAlarmRecord> records, int pageNum);
    
    void onResult(BaseResult baseResult);
}
