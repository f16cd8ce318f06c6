/*
 * Callbacks a screen implements while adding a single fire switch: showing the added switch, empty
 * state, success, failure, loading and retry.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.mqtt.publishbean.AddSingleFireSwitchBean;

public interface AddFireSwitchView extends BaseView{

    void showSwitchAdded(AddSingleFireSwitchBean bean);

    void showEmptyState();

    void showAddSuccess();

    void onAddFailed();

    void showLoading();

    void showProgress();

    void hideLoading();

    void dismissDialog();
    void onRetry();


}
