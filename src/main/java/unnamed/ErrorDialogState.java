package unnamed;

/**
 * An error dialog that a live or playback view model asks its screen to show: the connection
 * status and error code it comes from, its priority against a dialog already shown, and what its
 * buttons do. An empty msg or rightBtnText lets the screen pick the text from the codes.
 */
public class ErrorDialogState {
    public int status;
    public int error;
    public int priority;
    public String msg;
    public String rightBtnText;
    public String extra;
    public boolean reconnect = true;
    public boolean leftBtn = true;
    public boolean rightBtn = true;

    public ErrorDialogState(int status, int error) {
        this(status, error, 0);
    }

    public ErrorDialogState(int status, int error, int priority) {
        this.status = status;
        this.error = error;
        this.priority = priority;
    }
}
