package unnamed;

import com.selsavex.core.network.result.BaseResult;

/** The outcome of a device property request: the reply, or the error code and cause. */
public interface ResultCallback4<T> {
    void onSuccess(BaseResult<T> result);

    void onError(int code, Exception e);
}
