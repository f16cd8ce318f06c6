package unnamed;

/**
 * Receives result messages, errors and a finished signal.
 */
public interface MessageResultCallback extends BaseView {
    void onMessage(String result);

    void onError(Throwable throwable);

    void onFinished();
}
