package unnamed;

/**
 * The locking-method page that LockingMethodPresenter answers: whether the lock took the new
 * locking method. The presenter reports it as setLockingMethodResult, the page implements
 * onSetLockingMethodResult.
 */
public interface LockingMethodView extends ActionCallback2 {

    void onSetLockingMethodResult(boolean isSuccess);

    default void setLockingMethodResult(boolean isSuccess) {
        onSetLockingMethodResult(isSuccess);
    }
}
