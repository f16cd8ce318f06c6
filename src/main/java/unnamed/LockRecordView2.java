/*
 * View contract for a list of lock open records. Callers use it to show records in full or
 * appended by page, empty states, loading, refresh and progress indicators, errors, and delete
 * results including the deleted ids.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.ble.bean.OpenLockRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

public interface LockRecordView2 extends BaseView {
    void showLoading();

    void showLoadError(Throwable error);

    void setRefreshing(boolean refreshing);

    void showDeletedIds(List<Integer> deletedIds);

    void showEmpty();

    void showDeleteResult(BaseResult result);

    void showRecords(List<OpenLockRecord> records);

    void hideLoading();

    void showResult(BaseResult result);

    void showProgress();

    void showError(Throwable error);

    void appendRecords(List<OpenLockRecord> records, int currentPage);

    void showEmptyState();
}
