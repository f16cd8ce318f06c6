package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/** The register screen: the outcome of sending a verification code and of registering. */
public interface RegisterView extends ActionCallback2 {
    void sendRandomSuccess();

    void sendRandomFailedServer(BaseResult baseResult);

    void sendRandomFailed(Throwable throwable);

    void registerSuccess();

    void registerFailedServer(BaseResult baseResult);

    void registerFailed(Throwable throwable);
}
