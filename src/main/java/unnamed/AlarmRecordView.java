/*
 * Callbacks for a view that receives a page of WifiVideoLockAlarmRecord items with its page
 * number, a failing BaseResult or Throwable, or one of two no-data signals.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.WifiVideoLockAlarmRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public interface AlarmRecordView extends BaseView{

    void onLoadServerRecord(List<WifiVideoLockAlarmRecord> list,int currentPage);

    void onLoadServerRecordFailedServer(BaseResult baseResult);

    void onLoadServerRecordFailed(Throwable t);

    void noMoreData();

    void onServerNoData();
}
