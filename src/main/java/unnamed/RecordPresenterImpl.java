package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.bean.WarringRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetWarringRecordResult;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Presenter of a BLE lock's alarm records (BluetoothWarnFragment): pages of the alarms the cloud
 * holds, and the sync of the records the lock itself holds, which needs the lock's old protocol.
 */
public class RecordPresenterImpl<T extends BluetoothWarnView> extends BlePresenter<T> {
    public static final int PAGE_SIZE = 20;

    public boolean isBluetoothEnabled() {
        return bleService != null && bleService.isBluetoothEnabled();
    }

    /** Whether the lock is connected and authenticated; with tip set, the page is told when not. */
    public boolean checkConnection(BleLockInfo bleLockInfo, boolean tip) {
        return isAuth(bleLockInfo, tip);
    }

    /**
     * The alarms from the cloud up to this page (the request takes a count, so each answer holds
     * every page so far); when the page adds none it is "no data" on page 1, else "no more".
     */
    public void loadRecords(int pageNum) {
        LockApi.getWarningRecord(MyApplication.getInstance().getUid(), pageNum * PAGE_SIZE).subscribe(new ResultObserver2<GetWarringRecordResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(GetWarringRecordResult result) {
                if (!isSafe()) {
                    return;
                }
                List<WarringRecord> records = result.getData();
                if (records == null || records.size() <= (pageNum - 1) * PAGE_SIZE) {
                    if (pageNum == 1) {
                        viewRef.get().showNoData();
                    } else {
                        viewRef.get().showNoMoreData();
                    }
                    return;
                }
                viewRef.get().onRecordsLoaded(records, pageNum);
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isSafe()) {
                    viewRef.get().onLoadFailed(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    viewRef.get().onRequestError(e);
                }
            }
        });
    }

    /** Reading the lock's records is an old-protocol command, which the app's BLE layer does not speak. */
    public void syncRecords() {
        if (isSafe()) {
            viewRef.get().onFailure(noOldProtocol());
            viewRef.get().onSyncFinished(false);
        }
    }
}
