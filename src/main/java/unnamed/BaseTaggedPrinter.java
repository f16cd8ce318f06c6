package unnamed;

/**
 * A dual-stream source: the main URL and the URL of the second stream, which the player opens in
 * its second view. taggedText marks a source whose second stream carries tagged text.
 */
public class BaseTaggedPrinter extends MediaInfo {
    public final String secondUrl;
    public final boolean taggedText;

    public BaseTaggedPrinter(String url, String secondUrl) {
        this(url, secondUrl, false);
    }

    public BaseTaggedPrinter(String url, String secondUrl, boolean taggedText) {
        super(url);
        this.secondUrl = secondUrl;
        this.taggedText = taggedText;
    }
}
