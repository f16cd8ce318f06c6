/*
 * Callbacks through which a video call view receives loaded data, load and play failures,
 * connection changes, invite details, and playback start or stop.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public interface VideoCallView extends BaseView {
    void onDataLoaded(BaseResult result);

    void onLoadFailed(Throwable throwable);

    void onConnected();

    void onDisconnected();

    void onError(Throwable throwable);

    void onPlayFailed(Throwable throwable);

    void onInviteReady(String tid, String pid, String funcSet);

    void onPlaying();

    void onStopped();

}
