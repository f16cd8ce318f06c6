package unnamed;

/**
 * Puts an old Bluetooth lock into card-learning mode; the lock answers with the number it gave the
 * card.
 */
public class DoorCardIdentificationPresenter<T extends DoorCardIdentificationView> extends BlePresenter<T> {

    public void setDoorCard() {
        if (isSafe()) {
            mViewRef.get().onSetError(noOldProtocol());
        }
    }
}
