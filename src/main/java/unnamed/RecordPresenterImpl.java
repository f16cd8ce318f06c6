package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.bean.WarringRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.GetWarringRecordResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter of a BLE lock's alarm records (BluetoothWarnFragment): pages of the alarms the cloud
 * holds, and the sync of the alarms the lock itself holds.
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

    /**
     * Reads the alarms the lock holds (its record log, 0x18 with type 1: the first page) over the
     * connection BleManager holds now and shows them, newest first; a lock with none answers 0x8B.
     */
    public void syncRecords() {
        if (isSafe()) {
            viewRef.get().showLoading();
        }
        compositeDisposable.add(lockLog(1).subscribe(result -> {
            if (!isSafe()) {
                return;
            }
            if (result.list.isEmpty()) {
                viewRef.get().showNoWarnMessage();
                return;
            }
            List<WarringRecord> alarms = new ArrayList<>();
            for (LockRecord record : result.list) {
                alarms.add(new WarringRecord(record.getAlarmCode(), record.getRecordTime() * 1000L));
            }
            alarms.sort((a, b) -> Long.compare(b.getWarningTime(), a.getWarningTime()));
            viewRef.get().showRecords(alarms);
            viewRef.get().onSyncFinished(true);
        }, e -> {
            if (isSafe()) {
                viewRef.get().onFailure(e);
                viewRef.get().onSyncFinished(false);
            }
        }));
    }

    /**
     * The first page of the records of one type (1 alarms, 2 operations) in the log of the lock
     * connected now (0x18), on the main thread.
     */
    public static Observable<RecordResult> lockLog(int recordType) {
        BleConnection2 connection = BleManager.getInstance().getConnection(BleManager.getInstance().getBleDevice());
        return Observable.<RecordResult>create(emitter -> connection.getRecordChannel().queryRecords(RecordQuery.of(0, PAGE_SIZE - 1, recordType),
                new BleCallback2<RecordResult>() {
                    @Override
                    public void onResult(RecordResult result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void onError(int code, Object error) {
                        emitter.tryOnError(new IllegalStateException(String.valueOf(error)));
                    }
                })).observeOn(AndroidSchedulers.mainThread());
    }
}
