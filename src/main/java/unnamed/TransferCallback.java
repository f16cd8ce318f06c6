/*
 * Base for download event callbacks. Subclasses must handle progress, success, failure, pause,
 * cancel and resume, while begin, retry, per-file start and end do nothing by default.
 */
package unnamed;

public abstract class TransferCallback {
	
    /**
     * This is the only hook declared to throw Throwable.
     */
    public void onBegin(DownloadTask task) throws Throwable {

    }

    public abstract void onProgress(DownloadTask task, int current, int total);

    public abstract void onSuccess(DownloadTask task);

    public abstract void onFailure(DownloadTask task, Throwable ex);

    public abstract void onPause(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void onCancel(DownloadTask task);

    public void onRetry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean shouldRetry() {
        return false;
    }

    public void onFileStart(DownloadTask task, String url, boolean isDir, int fileIndex, int total) {

    }

    public abstract void onResume(DownloadTask task, int soFarBytes, int totalBytes);

    public void onEnd(DownloadTask task) {

    }

}
