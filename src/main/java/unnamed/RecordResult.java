package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The records a lock sent for one {@link RecordQuery}, with the number of records it holds. */
public class RecordResult {
    /** 0, or the lock's status when it answered without records (0x8B: no records). */
    public int code;
    public int total;
    public List<LockRecord> list = new ArrayList<>();
}
