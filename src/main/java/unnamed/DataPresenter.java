/*
 * Presenter for a DataView that only hands attach and detach calls on to BasePresenter.
 */
package unnamed;

public class DataPresenter<T> extends BasePresenter<DataView> {

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(DataView view) {
        super.attachView(view);
    }
}
