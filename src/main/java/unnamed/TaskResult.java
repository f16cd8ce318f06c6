package unnamed;

/**
 * The data an operation worked on, with how it ended and an optional tag (e.g. the action).
 */
public class TaskResult<T> {
    private final T data;
    private final OperationResult result;
    private final String tag;

    public TaskResult(T data, OperationResult result) {
        this(data, result, null);
    }

    public TaskResult(T data, OperationResult result, String tag) {
        this.data = data;
        this.result = result;
        this.tag = tag;
    }

    public T getData() {
        return data;
    }

    public OperationResult getResult() {
        return result;
    }

    public OperationResult getStatus() {
        return result;
    }

    public String getTag() {
        return tag;
    }

    public interface Callback<T> {
        void onResult(TaskResult<T> result);
    }

    public interface ResultListener<T> {
        void onResult(TaskResult<T> result);
    }
}
