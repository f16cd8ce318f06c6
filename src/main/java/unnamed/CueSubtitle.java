/*
 * Serves subtitle cues from two parallel lists: times holds the event times and segments holds, at
 * the same index, the cues that apply from that time on. Every lookup binary-searches times, so
 * the two lists must be the same length and times must be in ascending order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements Subtitle {
    public final List<List<Cue>> segments;
    public final List<Long> times;

    public CueSubtitle(List<List<Cue>> segments, List<Long> times) {
        this.segments = segments;
        this.times = times;
    }

    @Override // unnamed.Subtitle
    public int getNextEventTimeIndex(long timeUs) {
        int index = Util.binarySearchCeil(this.times, Long.valueOf(timeUs), false, false);
        // The ceiling search can return times.size() when it finds no later event time, and that
        // case is reported as -1, meaning no next event.
        if (index >= this.times.size()) {
            return -1;
        }
        return index;
    }

    @Override // unnamed.Subtitle
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.times.size());
        return this.times.get(index).longValue();
    }

    @Override // unnamed.Subtitle
    public List<Cue> getCues(long timeUs) {
        int index = Util.binarySearchFloor(this.times, Long.valueOf(timeUs), true, false);
        // A floor result of -1 means timeUs is before the first event time, so no cues apply yet
        // and an empty list is returned.
        if (index == -1) {
            return Collections.emptyList();
        }
        return this.segments.get(index);
    }

    @Override // unnamed.Subtitle
    public int getEventTimeCount() {
        return this.times.size();
    }
}
