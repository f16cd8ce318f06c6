/*
 * Extends ActionCallback2 with start, integer progress and error callbacks.
 */
package unnamed;

public interface ProgressListener extends ActionCallback2 {

    void onStart();

    void onProgress(int progress);

    void onError(Throwable error);


}
