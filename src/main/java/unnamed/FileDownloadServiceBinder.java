/*
 * Serves as the IPC binder that onBind returns for a download service. Task queries and control
 * calls go straight to the DownloadTaskManager, and foreground notification calls go to the
 * service through a weak reference. The constructor registers this binder with AppInitializer as
 * its receiver. Snapshots that then arrive through onSnapshot are broadcast to every client
 * callback added through registerCallback.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class FileDownloadServiceBinder extends DownloadServiceIpc.Stub implements AppInitializer.Receiver, ServiceDelegate {
    public final WeakReference<FileDownloadService> serviceRef;
    /**
     * RemoteCallbackList tracks client callbacks across processes and drops those whose process
     * has died.
     */
    public final RemoteCallbackList<IFileDownloadCallback> callbackList = new RemoteCallbackList<>();
    public final DownloadTaskManager taskManager;

    public FileDownloadServiceBinder(WeakReference<FileDownloadService> serviceRef, DownloadTaskManager taskManager) {
        this.serviceRef = serviceRef;
        this.taskManager = taskManager;
        // Registration happens in the constructor, so a snapshot can arrive before any client
        // callback exists; broadcastSnapshot then reaches no one and returns 0.
        AppInitializer.getInstance().setReceiver(this);
    }

    @Override
    public long getSoFar(int soFar) throws RemoteException {
        return taskManager.getSoFar(soFar);
    }

    @Override
    public void startForegroundNotification(int notificationText, Notification notification) throws RemoteException {
        // The weak reference lets the service be collected; once it is gone, the request is
        // ignored.
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            this.serviceRef.get().startForeground(notificationText, notification);
        }
    }

    @Override
    public void pauseAllTasks() throws RemoteException {
        taskManager.pauseAllTasks();
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client binds to this same instance.
        return this;
    }

    /**
     * Synchronized because RemoteCallbackList allows only one broadcast at a time, and
     * beginBroadcast fails while another broadcast is in progress.
     */
    public final synchronized int broadcastSnapshot(MessageSnapshot snapshot) {
        int count;
        // count is the number of callbacks captured for this broadcast, and it is returned even
        // when some of them fail.
        count = this.callbackList.beginBroadcast();
        // A failing callback is logged and the broadcast continues with the next one.
        try {
            for (int i = 0; i < count; i++) {
                try {
                    this.callbackList.getBroadcastItem(i).onMessage(snapshot);
                } catch (RemoteException e) {
                    FileDownloadLog.logErrorWithThrowable(this, e, "callback error");
                }
            }
        } finally {
            // finishBroadcast must follow every beginBroadcast, even when delivery throws, or no
            // later broadcast can start.
            this.callbackList.finishBroadcast();
        }

        return count;
    }

    @Override
    public byte getStatus(int id) throws RemoteException {
        return taskManager.getStatus(id);
    }

    @Override
    public void enqueueTask(String url, String path, boolean pathAsDirectory, int autoRetryTime, int callbackProgressMaxCount, int callbackProgressMinIntervalMillis, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) throws RemoteException {
        taskManager.enqueueTask(url, path, pathAsDirectory, autoRetryTime, callbackProgressMaxCount, callbackProgressMinIntervalMillis, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean isTaskRunning(int taskId) throws RemoteException {
        return taskManager.isTaskRunning(taskId);
    }

    @Override
    public void stopForegroundNotification(boolean removeNotification) throws RemoteException {
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            this.serviceRef.get().stopForeground(removeNotification);
        }
    }

    @Override
    public void onSnapshot(MessageSnapshot snapshot) {
        broadcastSnapshot(snapshot);
    }

    @Override
    public void registerCallback(IFileDownloadCallback cb) throws RemoteException {
        // A callback stays registered until unregisterCallback is called or its client process
        // dies.
        this.callbackList.register(cb);
    }

    @Override
    public void clearTasks() throws RemoteException {
        taskManager.clearTasks();
    }

    @Override
    public boolean checkDownloading(String url, String path) throws RemoteException {
        return taskManager.checkDownloading(url, path);
    }

    @Override
    public boolean isDownloading(int taskId) throws RemoteException {
        return taskManager.isDownloading(taskId);
    }

    @Override
    public boolean hasTask(int taskId) throws RemoteException {
        return taskManager.hasTask(taskId);
    }

    @Override
    public long getTotalBytes(int taskId) throws RemoteException {
        return taskManager.getTotalBytes(taskId);
    }

    @Override
    public void unregisterCallback(IFileDownloadCallback cb) throws RemoteException {
        this.callbackList.unregister(cb);
    }

    @Override
    public boolean isIdle() throws RemoteException {
        return taskManager.isIdle();
    }
}
