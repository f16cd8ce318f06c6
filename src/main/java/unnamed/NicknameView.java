package unnamed;

/**
 * What NicknamePresenter reports after renaming a device joined to a gateway.
 */
public interface NicknameView extends BaseView {
    void showUpdateNicknameFail();

    void showError(Throwable error);

    void navigateToMain();
}
