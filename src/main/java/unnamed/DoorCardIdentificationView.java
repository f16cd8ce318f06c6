package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * What DoorCardIdentificationPresenter reports while an old Bluetooth lock learns a door card.
 */
public interface DoorCardIdentificationView extends BaseView {
    void onProgressChanged(int progress);

    void onCardSetSuccess(String type, String number, String password);

    void showCardFullDialog();

    void onSyncRequired(Throwable e);

    void onSyncResult(BaseResult syncResult);

    void onSetError(Throwable e);

    void onCardSetFailed(Throwable e);
}
