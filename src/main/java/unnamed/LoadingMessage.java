/*
 * A loading UI event that carries the given text, is marked as shown, and has the type "loading".
 */
package unnamed;

public class LoadingMessage extends LoadingUiEvent {
    public boolean show;

    public LoadingMessage(String loadingText) {
        msg = loadingText;
        show = true;
        setType("loading");
    }
}
