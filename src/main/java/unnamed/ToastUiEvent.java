package unnamed;

/**
 * Ends a loading state with a toast of msg.
 */
public class ToastUiEvent extends LoadingUiEvent {
    public ToastUiEvent(String msg) {
        this.msg = msg;
        setType("toast");
    }
}
