/*
 * Extends LockRecordView with error, progress and completion callbacks.
 */
package unnamed;

public interface OperationCallback extends LockRecordView {
    void onError(Throwable throwable);

    void onProgress(int progress);

    void onComplete();
}
