package unnamed;

/**
 * Presenter of the BLE lock pages (BaseBleActivity); release frees what it holds of the lock
 * connection.
 */
public abstract class BasePresenter3<T extends BaseView> extends BasePresenter2<T> {
    @Override
    public abstract void release();
}
