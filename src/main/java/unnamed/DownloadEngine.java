/*
 * Declares the contract a download backend must provide: binding to a service, starting a task
 * with progress-callback, retry and network settings, and querying the state of the service, the
 * connection and individual tasks.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * 下载逻辑管理器
 */
public interface DownloadEngine {
    byte readByte(int downloadId);

    void bindService(Context context);

    boolean startTask(String url, String path, boolean directory, int callbackProgressTimes, int callbackMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                      FileDownloadHeader header, boolean isWifiRequired);

    boolean isAlive();

    boolean isTaskRunning(int downloadId);

    boolean isConnected();

    void setAutoRetry(boolean auto);
}
