package unnamed;

/**
 * A stream a session has made ready for the player, posted with event 101: data is the main URL,
 * extra the second stream's URL of a dual source.
 */
public class LocalStreamSource {
    public final String data;
    public final String extra;
    public boolean useTaggedText;
    public boolean useBaseTagged;

    public LocalStreamSource(String data) {
        this(data, null);
    }

    public LocalStreamSource(String data, String extra) {
        this.data = data;
        this.extra = extra;
        this.useBaseTagged = extra != null;
    }

    @Override
    public String toString() {
        return "LocalStreamSource{data=" + data + ", extra=" + extra + "}";
    }
}
