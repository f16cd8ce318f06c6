package unnamed;

/**
 * What ClearPwdPresenter reports after a gateway lock was asked to clear one of its passwords.
 */
public interface ClearPwdView extends BaseView {
    void clearPasswordSuccess();

    void clearPasswordFailed();

    void clearPasswordError(Throwable e);
}
