package unnamed;

/** What AccountLogoutInputCodePresenter reports to the code step of account cancellation. */
public interface AccountLogoutInputCodeView extends ActionCallback2 {
    /** 0 when the code was sent, else the cloud's code with its reason. */
    void onRequestCodeResult(int result, String reason);

    void onAccountLogoutSuccess();

    void onAccountLogoutError(String error);

    void codeFailed();

    void codeSuccess();
}
