/*
 * Describes a download task. Builder-style setters return the task so calls can be chained, start
 * returns an int, and queries report progress, status, errors and identity. Nested interfaces
 * separate a task-id source, operations over a task, an update callback and begin, finish and
 * retry hooks.
 */
package unnamed;

public interface DownloadTask {

	interface TaskIdSource {
		int getTaskId();
	}

	interface TaskOperations {
		DownloadTask getTask();
		void start3();
		boolean isFinished();
		DownloadStatus.StatusCode getResult();
		int getStatusCode();
		Object getTag2();
		void reset();
		void interrupt();
		void release();
		boolean checkFlag(int  flag);
		boolean isPaused();
		boolean isReleased();

	}

	interface TaskCallback {
		void onTaskUpdate(DownloadTask downloadTask);
	}

	DownloadTask setPath(String filename);
	int start();
	DownloadTask setListener(TransferCallback fileDownloadListener);
	String getUrl();
	DownloadTask setAutoRetry(boolean autoRetry);
	int getFlags();
	byte getStatus();
	String getPath();
	String getFilename();
	boolean isRunning();
	int getRetryCount();
	boolean isAutoRetry();
	boolean isLargeFile();
	/**
	 * Progress is exposed both as long byte counts here and as int counts in getSmallFileSoFar and
	 * getSmallFileTotal.
	 */
	long getSoFarBytes();
	long getTotalBytes();
	boolean isPending();
	boolean isForceReDownload();
	int getSmallFileSoFar();
	int getSmallFileTotal();
	Throwable getException();
	int getErrorCode();
	int getId();
	Object getTag();
	int getPriority();
	String getTargetPath();
	TaskIdSource getTaskType();
	TransferCallback getListener();



	interface LifecycleListener {
		void onBegin();
		void onFinish();
		void onRetry();
	}

}
