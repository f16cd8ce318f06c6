package unnamed;

/**
 * The same reports as NicknameView under the names the zigbee lock's naming step uses.
 */
public interface NickNameView extends NicknameView {
    void updateDevNickNameSuccess();

    void updateDevNickNameFail();

    void updateDevNickNameThrowable(Throwable e);

    @Override
    default void navigateToMain() {
        updateDevNickNameSuccess();
    }

    @Override
    default void showUpdateNicknameFail() {
        updateDevNickNameFail();
    }

    @Override
    default void showError(Throwable error) {
        updateDevNickNameThrowable(error);
    }
}
