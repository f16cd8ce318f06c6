/*
 * Turns call callbacks into subclass hooks: a successful response whose body reports success goes
 * to onSuccess and then the optional page request, a body reporting failure goes to
 * onBusinessFailure, and failures or exceptions go to onError with a message derived from the
 * throwable. onComplete is called after each of these paths.
 */
package unnamed;

import com.selsavex.core.network.result.BaseResult;

import retrofit2.HttpException;

public abstract class ResultCallback3<T> implements ApiCallback<T> {
    private PageRequest pageRequest;

    public ResultCallback3() {
    }

    public ResultCallback3(PageRequest pageRequest) {
        this.pageRequest = pageRequest;
    }

    public abstract void onSuccess(T result);

    public abstract void onBusinessFailure(T result);

    public void onError(Throwable t, String error) {
    }

    public void onComplete() {
    }

    @Override
    public final void onFailure(ApiCall<T> call, Throwable t) {
        onError(t, ErrorMessageUtils.getMessage(t));
        onComplete();
    }

    @Override
    public final void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        try {
            BaseResult baseResult = (BaseResult) response.body();

            // A non-successful HTTP response is rethrown as HttpException so the catch below
            // reports it through onError.
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }

            if (baseResult.isSuccess()) {
                onSuccess(response.body());
                if (pageRequest != null) {
                    pageRequest.onResult(baseResult);
                }
            } else {
                // Codes matched by isNoRetryStatusCode are also handed to the shared client
                // manager before onBusinessFailure runs.
                if (HttpLogUtils.isNoRetryStatusCode(baseResult.getCode())) {
                    HttpClientManager.getInstance().handleResult(baseResult);
                }
                onBusinessFailure(response.body());

            }
        } catch (Exception e) {
            // Exceptions thrown by onSuccess, onBusinessFailure or a null body are also caught
            // here and reported as errors.
            onError(e, ErrorMessageUtils.getMessage(e));
        }
        onComplete();
    }
}
