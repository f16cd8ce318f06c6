package unnamed;

/**
 * {@link ClickCallback} under the name some binding classes use.
 */
public class ClickHandler extends ClickCallback {
    public ClickHandler(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
