package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * The screen that names (and for the K20, binds) a newly added lock: told how the request ended.
 * The add screens of different versions take these results under different names, so each name is
 * here with an empty default and a screen overrides the ones it uses.
 */
public interface AddBleSuccessView extends ActionCallback2 {
    /** The bind (and the nickname that follows it) succeeded. */
    default void onBindSuccess() {
    }

    default void onBindFailed(BaseResult baseResult) {
    }

    default void onBindError(Throwable throwable) {
    }

    /** The nickname was saved. */
    default void onUpdateNameSuccess() {
    }

    default void onUpdateNameFailed(BaseResult result) {
    }

    default void onUpdateNameThrowable(Throwable t) {
    }

    /** The nickname was saved (the older screens' name). */
    default void onSetupFinished() {
    }

    default void onResultFailed(BaseResult result) {
    }

    default void onError(Throwable e) {
    }
}
