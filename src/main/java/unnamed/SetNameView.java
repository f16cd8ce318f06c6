package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * A screen that names a newly added Wi-Fi lock (SetNamePresenter's view).
 */
public interface SetNameView extends ActionCallback2 {
    void onSetNameSuccess();

    void onSetNameFailedNet(Throwable throwable);

    void onSetNameFailedServer(BaseResult baseResult);
}
