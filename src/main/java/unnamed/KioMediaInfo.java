package unnamed;

/** A MediaInfo whose bytes come from the app (a KioSource) rather than from its URL. */
public abstract class KioMediaInfo extends MediaInfo implements KioSource {
    public KioMediaInfo(String url) {
        super(url);
    }
}
