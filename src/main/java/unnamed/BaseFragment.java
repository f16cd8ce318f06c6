package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the MVP fragments: the presenter is created and attached to this fragment (its view) in
 * onCreate and detached in onDestroy; a loading dialog is shown on request.
 */
public abstract class BaseFragment<T, V extends BasePresenter<T>> extends Fragment {
    public V presenter;
    private LoadingDialog2 loadingDialog;

    /** Must not return null; onCreate and onDestroy use the presenter without a check. */
    public abstract V createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((T) this);
    }

    @Override
    public void onDestroy() {
        hideLoading();
        presenter.handler.removeCallbacksAndMessages(null);
        presenter.detachView();
        super.onDestroy();
    }

    public void showLoading(String message) {
        if (getContext() == null) return;
        hideLoading();
        loadingDialog = LoadingDialog2.create(getContext());
        loadingDialog.show(message);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
