/*
 * Declares the screen callbacks for Wi-Fi lock operation records. They cover showing loaded
 * records, page totals, result and error notices, live operation events for a topic, and loading
 * or refresh state. Several methods take an isNotify flag along with the result.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.bean.WifiLockOperationRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;

import java.util.List;

public interface WifiLockOperationView extends ActionCallback2 {
    void showFailure(Throwable throwable);
    void showPage(int total);
    void hideLoading();
    void showRecordResult(BaseResult baseResult);
    void showOperationResult(BaseResult baseResult,boolean isNotify);
    void showRecords(List<WifiLockOperationRecord> records,boolean isNotify);
    void showRecordError(Throwable throwable,boolean isNotify);
    void showOperationEvent(String topic, WifiLockOperationBean.EventparamsBean eventparamsBean);
    void setRefreshing(boolean refreshing);
}
