package unnamed;

/**
 * What ShareDevicePresenter reports after a gateway device was shared with a user or the share was
 * ended.
 */
public interface ShareDeviceView extends BaseView {
    void onShareSuccess();

    void onShareFailed();

    void onShareError();

    void onUnshareSuccess(String action);

    void onUnshareFailed();

    void onUnshareError();

    /** The share now carries this nickname for the user. */
    default void onShareNickname(String nickName) {
        onShareSuccess();
    }
}
