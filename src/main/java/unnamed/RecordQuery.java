package unnamed;

/**
 * A range of the lock's record log to read over BLE: record indices start..end (inclusive) of one
 * record type (1 alarms, 2 operations, 3 all).
 */
public class RecordQuery {
    public final int start;
    public final int end;
    public final int recordType;

    private RecordQuery(int start, int end, int recordType) {
        this.start = start;
        this.end = end;
        this.recordType = recordType;
    }

    public static RecordQuery of(int start, int end, int recordType) {
        return new RecordQuery(start, end, recordType);
    }
}
