/*
 * A process-wide singleton that picks a local or remote download engine once, from
 * DownloadProperties.sameProcess, when it is first used. Each method forwards to that engine
 * unchanged. Callers reach it through getInstance, and getDownloadAdapter exposes the engine as a
 * handler only in the same-process case.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class DownloadServiceProxy implements DownloadEngine {
    public final DownloadEngine impl;

    public DownloadServiceProxy() {
        // The choice is fixed at construction, so changing sameProcess later does not swap engines
        // for this instance.
        if (DownloadProperties.getInstance().sameProcess) {
            this.impl = new LocalDownloadEngine();
        } else {
            this.impl = new RemoteDownloadEngine();
        }

    }

    public static DownloadService.Handler getDownloadAdapter() {
        // Returns null while the remote engine is in use. The cast relies on LocalDownloadEngine
        // being a DownloadService.Handler.
        return getInstance().impl instanceof LocalDownloadEngine ? (DownloadService.Handler) getInstance().impl : null;
    }

    public static DownloadServiceProxy getInstance() {
        return DownloadServiceProxy.SingletonHolder.getInstance();
    }

    @Override
    public byte readByte(int id) {
        return this.impl.readByte(id);
    }

    @Override
    public boolean startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int flowDirect, int minInterval, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) {
        return this.impl.startTask(url, path, pathAsDirectory, callbackProgressTimes, flowDirect, minInterval, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean isTaskRunning(int id) {
        return this.impl.isTaskRunning(id);
    }

    @Override
    public void setAutoRetry(boolean autoRetry) {
        this.impl.setAutoRetry(autoRetry);
    }

    @Override
    public void bindService(Context context) {
        this.impl.bindService(context);
    }

    @Override
    public boolean isAlive() {
        return this.impl.isAlive();
    }

    @Override
    public boolean isConnected() {
        return this.impl.isConnected();
    }

    public static final class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call. The engine is therefore
         * created lazily, and class initialization guarantees a single construction even if
         * several threads make that first call at once.
         */
        public static final DownloadServiceProxy INSTANCE = new DownloadServiceProxy();

        public static DownloadServiceProxy getInstance() {
            return DownloadServiceProxy.SingletonHolder.INSTANCE;
        }
    }
}
