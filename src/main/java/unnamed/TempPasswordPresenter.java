package unnamed;

/**
 * Presenter of the temporary-password entry screen; the screen checks and fills the password
 * itself and asks nothing of it yet.
 */
public class TempPasswordPresenter<T> extends BasePresenter2<T> {
}
