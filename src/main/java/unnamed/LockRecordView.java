/*
 * View contract for a screen of lock-opening records: it takes record lists, whole or by page,
 * plus empty, loading, failure and exception states, refresh control and the selected positions.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.ble.bean.OpenLockRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public interface LockRecordView extends BaseView {

    void showRecords(List<OpenLockRecord> recordList);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showLoadError(Throwable throwable);

    void showFailure(BaseResult baseResult);

    void showException(Throwable throwable);

    void showResult(BaseResult baseResult);

    void setRefreshable(boolean canRefresh);

    /**
     * totalPage is the page count, passed along with the records of one page.
     */
    void showRecordsPage(List<OpenLockRecord> records, int totalPage);

    void setLoadingState(boolean loading);

    void onFinish();

    void onRefresh();

    void showSelectedPositions(List<Integer> selectedPositions);

}
