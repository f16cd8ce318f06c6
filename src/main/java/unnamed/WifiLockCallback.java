package unnamed;

import com.selsavex.core.network.result.BaseResult;

/**
 * The callback that the settings screens hand to the things-model request sender. An error also
 * leaves its code and message in failResult, which the screens post to show the failure.
 */
public abstract class WifiLockCallback<T> implements ResultCallback4<T> {
    protected BaseResult<T> failResult;

    @Override
    public void onError(int code, Exception e) {
        failResult = new BaseResult<>();
        failResult.setCode(code);
        failResult.setMsg(e != null ? e.getMessage() : null);
    }
}
