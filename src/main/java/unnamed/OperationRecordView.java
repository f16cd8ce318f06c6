package unnamed;

import com.selsavex.lock.publiclibrary.ble.bean.OperationLockRecord;

import java.util.List;

/**
 * View contract for operation lock record screens. It extends LockRecordView with callbacks for
 * load progress, paged and full record lists, errors, unlock count, delete result, refreshing and
 * empty state.
 */
public interface OperationRecordView extends LockRecordView {

    void showLoadProgress(int progress);


    void hideLoading2();

    void showLoadEnd();

    /**
     * Receives one page of records together with a total count.
     */
    void showRecordsPage2(List<OperationLockRecord> records, int total);

    void showError(Throwable throwable);

    void showUnlockCount(int count);

    void showDeleteResult(int success);

    void showRecords2(List<OperationLockRecord> records);

    void showRefreshing();

    void showEmpty2();

    void showLoadError2(Throwable throwable);
}
