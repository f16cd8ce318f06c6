/*
 * Callbacks an intercom screen implements for messages, call start, end and connecting states,
 * error dialogs and dismissing the loading indicator.
 */
package unnamed;

/**
 * 对讲界面接口
 */
public interface IntercomView extends ActionCallback2 {
    void showMessage(String message);
    void onCallStarted();
    void onCallEnded();
    void showErrorDialog(int errorId, String message);
    void dismissLoading();
    void onCallConnecting();
}
