package unnamed;

/**
 * A loading or message event that a live view model posts to its screen; msg is the text shown.
 */
public class LoadingUiEvent {
    public String msg;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
