package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Contains a list of cues, where each cue start or end is used as an event time. */
public final class TimedCueList implements zw1 {

  public final List<ty1> cues;
  public final long[] startEndTimes;
  public final long[] sortedTimes;

  public TimedCueList(List<ty1> cues) {
    this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
    // Cue i stores its start at slot 2i and its end at slot 2i+1; for example, cue 1 uses slots 2
    // and 3. sortedTimes holds all these boundaries in order and keeps duplicates.
    startEndTimes = new long[cues.size() * 2];
    for (int i = 0; i < cues.size(); i++) {
      ty1 cue = cues.get(i);
      startEndTimes[i * 2] = cue.b;
      startEndTimes[(i * 2) + 1] = cue.c;
    }
    sortedTimes = Arrays.copyOf(startEndTimes, startEndTimes.length);
    Arrays.sort(sortedTimes);
  }

  // Index into the sorted event times, or -1 when past the end.
  @Override
  public int a(long timeUs) {
    int matchIndex = e32.d(sortedTimes, timeUs, false, false);
    return matchIndex < sortedTimes.length ? matchIndex : -1;
  }

  @Override
  public long b(int index) {
    // index must lie in [0, d()).
    v12.a(index >= 0);
    v12.a(index < sortedTimes.length);
    return sortedTimes[index];
  }

  @Override
  public List<tw1> c(long timeUs) {
    List<tw1> list = new ArrayList<>();
    List<ty1> activeFullWidthCues = new ArrayList<>();
    for (int i = 0; i < cues.size(); i++) {
      // A cue is active from its start inclusive up to its end exclusive.
      if (startEndTimes[i * 2] <= timeUs && timeUs < startEndTimes[(i * 2) + 1]) {
        ty1 cue = cues.get(i);
        // This constant is -Float.MAX_VALUE. Cues whose a.e equals it are collected separately
        // instead of being added directly.
        if (cue.a.e == -3.4028235E38F) {
          activeFullWidthCues.add(cue);
        } else {
          // Include cue in output.
          list.add(cue.a);
        }
      }
    }
    // These cues are appended last, sorted by start time.
    Collections.sort(activeFullWidthCues, (cue1, cue2) -> Long.compare(cue1.b, cue2.b));
    for (int i = 0; i < activeFullWidthCues.size(); i++) {
      tw1.b builder = activeFullWidthCues.get(i).a.b();
      // The first collected cue receives -1, the second -2, and so on, following start-time order.
      builder.h(-1 - i, 1);
      list.add(builder.a());
    }
    return list;
  }

  @Override
  public int d() {
    return sortedTimes.length;
  }
}
