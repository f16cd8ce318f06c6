package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * A screen that sends one request: the cloud refused it (onResult), it succeeded (onComplete), or
 * it got no answer (onError).
 */
public interface BaseResultView extends BaseView {
    @Override
    void onResult(BaseResult baseResult);

    void onComplete();

    void onError(Throwable e);
}
