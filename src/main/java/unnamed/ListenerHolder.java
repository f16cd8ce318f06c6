/*
 * Holds one process-wide StateListener for pause, resume, start and stop events of a DownloadTask.
 * The listener is kept in a public static field, and hasListener checks that field is not null.
 */
package unnamed;

public class ListenerHolder {

    public static interface StateListener {
        void onPause(DownloadTask task);

        void onResume(DownloadTask task);

        void onStart(DownloadTask task);

        void onStop(DownloadTask task);
    }

    public static StateListener listener;

    public static boolean hasListener(){
        return getListener() != null;
    }

    public static StateListener getListener() {
        return listener;
    }
}
