package unnamed;

import com.selsavex.lock.publiclibrary.ble.bean.WarringRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

/**
 * The alarm-record tab of a BLE lock's records (BluetoothWarnFragment), as RecordPresenterImpl
 * answers it: pages of the lock's alarms from the cloud, and the sync of the lock's own records.
 */
public interface BluetoothWarnView extends BaseView {
    void onIdsLoaded(List<Integer> ids);

    void onFailure(Throwable t);

    /** The first page is empty. */
    void showNoData();

    /** A later page is empty. */
    void showNoMoreData();

    void onRequestError(Throwable error);

    void onLoadFailed(BaseResult baseResult);

    void showRecords(List<WarringRecord> warringRecords);

    void showNoWarnMessage();

    void showLoading();

    void onSyncFinished(boolean isSuccess);

    void onRecordUploadSuccess();

    void onRecordsLoaded(List<WarringRecord> records, int pageNum);
}
