package unnamed;

/** A source for a player: the URL it opens. */
public class MediaInfo {
    public final String url;

    public MediaInfo(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "MediaInfo{url=" + url + "}";
    }
}
