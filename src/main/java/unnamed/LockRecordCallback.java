package unnamed;

import java.util.List;

/**
 * Receives the records read from a lock over BLE, with the lock's count of all records and of
 * empty record slots.
 */
public interface LockRecordCallback {
    void onLockRecordsReceived(List<LockRecord> records, int totalRecordCount, int emptyRecordCount);
}
