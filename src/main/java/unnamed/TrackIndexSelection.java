package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/** A representation of a selection of track indices from a {@link tu1}. */
public final class TrackIndexSelection implements bd1 {

  /** The associated {@link tu1}. */
  public final tu1 group;
  /** The selected track indices within the {@link tu1}. */
  public final cp2<Integer> indices;

  /**
   * @param group A {@link tu1}.
   * @param indices The indices of tracks in {@code group}.
   */
  public TrackIndexSelection(tu1 group, List<Integer> indices) {
    // Every index must lie in [0, group.a). For example, group.a = 3 accepts 0 to 2 and rejects 3.
    // An empty list is allowed and duplicates are not rejected.
    if (!indices.isEmpty() && (Collections.min(indices) < 0 || Collections.max(indices) >= group.a)) {
      throw new IndexOutOfBoundsException();
    }
    this.group = group;
    this.indices = cp2.q(indices);
  }

  public static String keyForField(int field) {
    // Keys are base-36 strings: field 0 becomes "0", field 1 becomes "1", and field 35 becomes
    // "z".
    return Integer.toString(field, Character.MAX_RADIX);
  }

  /**
   * Reads group.c, not the number of selected indices.
   */
  public int getTrackCount() {
    return group.c;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackIndexSelection other = (TrackIndexSelection) obj;
    return group.equals(other.group) && indices.equals(other.indices);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so the two stay consistent.
    return group.hashCode() + (31 * indices.hashCode());
  }

  /** Object that can restore {@code TrackIndexSelection} from a {@link Bundle}. */
  public static final bd1.a<TrackIndexSelection> CREATOR = bundle -> {
    Bundle groupBundle = v12.e(bundle.getBundle(keyForField(0)));
    tu1 group = tu1.f.a(groupBundle);
    List<Integer> indices = jq2.c(v12.e(bundle.getIntArray(keyForField(1))));
    // Restoring goes through the constructor, so the restored indices are checked again.
    return new TrackIndexSelection(group, indices);
  };

  @Override
  public Bundle a() {
    Bundle bundle = new Bundle();
    bundle.putBundle(keyForField(0), group.a());
    bundle.putIntArray(keyForField(1), jq2.l(indices));
    return bundle;
  }
}
