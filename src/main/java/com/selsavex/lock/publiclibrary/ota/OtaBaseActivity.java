/*
 * Base activity that downloads a file from a URL to a local path and reports each outcome to
 * subclasses through abstract hooks. downFile first checks the target path. If a file is already
 * there, it reports this through onFileExist and starts no download. Otherwise it starts a
 * FileDownloader task whose listener forwards completion, failure, progress and duplicate-task
 * events to the matching hooks, each given the original url and save path. createFolder can be
 * called beforehand to make the target directory.
 */
package com.selsavex.lock.publiclibrary.ota;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import unnamed.Logger5;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.FileDownloadListener;

public abstract class OtaBaseActivity extends BaseAddToApplicationActivity {
    /**
     * 创建文件夹
     *
     * @param path
     */
    public void createFolder(String path) {
        File file = new File(path);
        // mkdirs also creates any missing parent directories, and an existing path is left
        // untouched.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 通过 FileDownloader 下载 文件
     * @param url
     * @param saveAddress
     */
    public void downFile(final String url, final String saveAddress) {
        Logger5.error("开始下载  下载链接  " + url + "   保存地址  " + saveAddress);
        File file = new File(saveAddress);
        // Any file already at saveAddress counts as present, and subclasses decide what to do with
        // it through onFileExist.
        if (file.exists()) {
            onFileExist(url,saveAddress);
            return ;
        }
        // Force re-download makes the library fetch again rather than reuse an earlier completed
        // task for the same url and path.
        FileDownloader.getImpl().create(url).setPath(saveAddress).setForceReDownload(true).setListener(new FileDownloadListener() {
                @Override//任务完成时的回调
                public void completed(BaseDownloadTask task) {
                    Logger5.error("下载成功");
                    onDownComplete(url, saveAddress);
                }

                @Override//任务下载失败时的回调
                public void error(BaseDownloadTask task, Throwable e) {
                    Logger5.error("下载出错  " + e.getMessage());
                    onDownFailed(url, saveAddress, e);
                }

                // Pauses are not forwarded, so subclasses get no hook for them.
                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override//任务开始之前的回调：已等待或等待完成
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    Logger5.error("开始下载  l1 ");
                }

                @Override//任务正在下载进行时的回调
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // Multiplying by 1.0 first avoids integer division: 512 of 2048 bytes gives
                    // 25.0, and the int cast below truncates a value like 33.9 to 33.
                    double percent = (1.0 * soFarBytes / totalBytes) * 100;
                    Logger5.error("下载进度   " + percent);
                    onDownProgressUpdate(url, saveAddress, (int) percent);
                }

                @Override//任务已存在时的回调
                public void warn(BaseDownloadTask task) {
                    // The library calls warn when an identical task is already running or queued,
                    // so subclasses can react instead of expecting a second download.
                    Logger5.error("已存在   任务");
                    onTaskExist(url, saveAddress);
                }
            }).start();
    }

    /**
     * 下载完成
     * @param downUrl
     * @param saveAddress
     */
    public abstract void onDownComplete(String downUrl, String saveAddress);

    /**
     * 下载失败
     * @param downUrl
     * @param saveAddress
     * @param e
     */
    public abstract void onDownFailed(String downUrl, String saveAddress, Throwable e);
    /**
     * 下载进度
     * @param downUrl
     * @param saveAddress
     * @param progress
     */
    public abstract void onDownProgressUpdate(String downUrl, String saveAddress, int progress);

    /**
     * 下载文件已经存在
     * @param downUrl
     * @param saveAddress
     */
    public abstract void onFileExist(String downUrl, String saveAddress);

    /**
     * 任务已经存在
     * @param downUrl
     * @param saveAddress
     */
    public abstract void onTaskExist(String downUrl, String saveAddress);
}
