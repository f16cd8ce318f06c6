/*
 * Holds per-renderer configs and track selections, plus a selector and an opaque info object, and
 * compares two states renderer by renderer. Index i in both arrays describes the same renderer,
 * and a null config marks that renderer disabled.
 */
package unnamed;

public final class TrackState {
    public final Flag[] rendererConfigs;
    public final tz1[] trackSelections;
    public final we1 trackSelector;

    public final Object info;

    public TrackState(Flag[] rendererConfigs, tz1[] trackSelections,
            we1 trackSelector, Object info) {
        this.rendererConfigs = rendererConfigs;
        // Only the selections array is cloned, so later writes to the caller's array don't change
        // this state, but rendererConfigs is shared as passed.
        this.trackSelections = trackSelections.clone();
        this.trackSelector = trackSelector;
        this.info = info;
        length = rendererConfigs.length;
    }
    public final int length;

    public boolean isEquivalentTo(TrackState other) {
        // Only the trackSelections lengths are compared before the per-index check.
        if (other == null || other.trackSelections.length != trackSelections.length) {
            return false;
        }
        for (int i = 0; i < trackSelections.length; i++) {
            if (!isRendererEquivalent(other, i)) {
                return false;
            }
        }
        return true;
    }
    public boolean isRendererEnabled(int rendererIndex) {
        return rendererConfigs[rendererIndex] != null;
    }
    public boolean isRendererEquivalent(TrackState other, int rendererIndex) {
        if (other == null) {
            return false;
        }
        return AndroidVersion.areEqual(rendererConfigs[rendererIndex], other.rendererConfigs[rendererIndex])
                && AndroidVersion.areEqual(
                trackSelections[rendererIndex], other.trackSelections[rendererIndex]);
    }





}
