package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What DoorCardNamePresenter reports after naming a door card added to an old Bluetooth lock.
 */
public interface DoorCardNameView extends BaseView {
    void onCardAddFinished();

    void onResultFailed(BaseResult baseResult);

    void onError(Throwable e);
}
