/*
 * Declares storage for download records keyed by an int id. It covers whole-model insert, update,
 * lookup and removal, per-id updates for progress, status and file details, and connection records
 * tied to a download id.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadDatabase {

  void insert(FileDownloadModel model);

  void insertConnection(Connection2 model);

  boolean remove(int id);

  ModelList getModelList();

  FileDownloadModel findModel(int id);

  /**
   * Iterable list of models with its own add, indexed insert, remove and clear, as returned by
   * getModelList.
   */
  interface ModelList extends Iterable<FileDownloadModel> {
    void add(FileDownloadModel model);

    void addAt(int index, FileDownloadModel model);

    void remove2(FileDownloadModel model);

    void clear2();
  }

  void clear();

  void update(FileDownloadModel model);

  List<Connection2> findConnections(int downloadId);

  void deleteConnections(int downloadId);

  void updateSoFarBytes(int id, long soFarBytes);

  void markError(int id, Throwable throwable);

  void updateFileInfo(int id, long totalBytes, String filename, String eTag);

  void updateTotalLength(int id, long length);

  void markPaused(int id);

  void markCompleted(int id);

  /**
   * Records an error and a progress value in one call, where markError takes no byte count.
   */
  void markErrorSoFar(int id, Throwable throwable, long soFarBytes);

  void updateConnectionProgress(int downloadId, int connectId, long currentOffset);

  void updateStatus(int id, int status);

  void updateDownloading(int id, String targetPath, long totalBytes, long soFarBytes, int state);

  void updateFileSize(int id, long targetFileSize);
}
