/*
 * Ignores format and end-of-tracks calls; each track request gets a new cj3.
 */
package unnamed;

public final class NoOpExtractorOutput implements w74 {
    @Override
    public void e(Format2 format) {
    }

    @Override
    public void endTracks() {
    }

    @Override
    public e3c track(int id, int type) {
        return new cj3();
    }
}
