package unnamed;

/**
 * How one operation ended: its code, message, whether it succeeded, and where the answer came
 * from (type: 1 the cloud, 4 the lock over BLE).
 */
public class OperationResult {
    private final int code;
    private final String msg;
    private final boolean success;
    private final int type;

    public OperationResult() {
        this(0, null, false, 0);
    }

    public OperationResult(int code, boolean success) {
        this(code, null, success, 0);
    }

    public OperationResult(int code, boolean success, int type) {
        this(code, null, success, type);
    }

    public OperationResult(int code, String msg, boolean success, int type) {
        this.code = code;
        this.msg = msg;
        this.success = success;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "OperationResult{code=" + code + ", msg=" + msg + ", success=" + success + ", type=" + type + "}";
    }
}
