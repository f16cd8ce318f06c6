package unnamed;

/**
 * One user a gateway lock is shared with, under the names its page uses; the defaults hand each
 * ShareDeviceView report to the page's method for it.
 */
public interface GatewayLockShareUserView extends ShareDeviceView {
    void onUpdateNicknameSuccess(String newName);

    void onUpdateNicknameFailed();

    void onNicknameChangeFailed();

    void onDeleteSucceeded();

    void onDeleteShareFailed();

    void onDeleteUserFailed();

    @Override
    default void onShareNickname(String nickName) {
        onUpdateNicknameSuccess(nickName);
    }

    @Override
    default void onShareSuccess() {
    }

    @Override
    default void onShareFailed() {
        onUpdateNicknameFailed();
    }

    @Override
    default void onShareError() {
        onNicknameChangeFailed();
    }

    @Override
    default void onUnshareSuccess(String action) {
        onDeleteSucceeded();
    }

    @Override
    default void onUnshareFailed() {
        onDeleteShareFailed();
    }

    @Override
    default void onUnshareError() {
        onDeleteUserFailed();
    }
}
