package unnamed;

/**
 * Base of the record fragments: an MVP fragment (presenter created in onCreate, attached to this
 * fragment) whose loading dialog is shown and hidden under these names.
 */
public abstract class BaseMvpFragment<T, V extends BasePresenter<T>> extends BaseFragment<T, V> {

    public void showLoadingDialog(String message) {
        showLoading(message);
    }

    public void hideLoadingDialog() {
        hideLoading();
    }
}
