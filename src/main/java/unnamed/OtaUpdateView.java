/*
 * Callback contract for a screen that shows an over-the-air update flow: loading state, the update
 * prompt, the version, download progress, completion and errors.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;

public interface OtaUpdateView extends ActionCallback2 {

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 下载文件开始
     */
    void onDownloadStart();

    /**
     * 显示更新对话框
     */
    void showUpdateDialog(CheckOTAResult.UpdateFileInfo updateFileInfo, String displayName, String fileName, int forceUpdate);

    void showVersion(String version);

    void showProgress(int progress);

    void onUpdateFinished();

    void setCheckingOta(boolean checkingOta);

    void showError(Throwable throwable);
}
