/*
 * Combines an ordered collection of Provider4 children into one timeline by taking each child's
 * current Timeline once, at construction. As it walks the children it records running sums of each
 * child's t() and m() as per-child offsets, and it maps each provider's getValue() to the child's
 * position. The lookup overrides then answer from these arrays: the two search methods map a flat
 * position back to a child, and the offset getters map a child back to where it starts. For
 * example, children whose t() values are 3, 2 and 4 give lengthOffsets {0, 3, 5} and totalLength
 * 9.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ConcatenatedSource extends BaseTimeline {

  /**
   * Snapshots taken once from getCurrent(); later changes in a provider are not reflected here.
   */
  public final Timeline[] children;
  /**
   * Entry i is the sum of m() over children 0..i-1, so entry 0 is always 0 and the array never
   * decreases.
   */
  public final int[] countOffsets;
  public final int[] lengthOffsets;
  public final Object[] childIds;
  /**
   * Built with put in child order, so if two providers return equal ids the later child's index
   * wins.
   */
  public final HashMap<Object,Integer> childIdIndex;
  public final int totalLength;
  public final int totalCount;

  public ConcatenatedSource(Collection<? extends Provider4> children, ShuffleOrder shuffleOrder) {
    super(false, shuffleOrder);
    int customTotalLength = 0;
    int customTotalCount = 0;
    this.countOffsets = new int[children.size()];
    this.lengthOffsets = new int[children.size()];
    this.children = new Timeline[children.size()];
    childIds = new Object[children.size()];
    childIdIndex = new HashMap<>();
    int index = 0;
    for (Provider4 mediaProvider : children) {
      this.children[index] = mediaProvider.getCurrent();
      lengthOffsets[index] = customTotalLength;
      countOffsets[index] = customTotalCount;
      customTotalLength += this.children[index].t();
      customTotalCount += this.children[index].m();
      childIds[index] = mediaProvider.getValue();
      childIdIndex.put(childIds[index], index);
      index++;
    }
    totalLength = customTotalLength;
    totalCount = customTotalCount;
  }

  @Override
  public int getChildForCount(int customIndex) {
    // Searches countOffsets with customIndex + 1 rather than customIndex itself.
    return AndroidVersion.binarySearchFloor(countOffsets, customIndex + 1, false, false);
  }

  @Override
  public int getChildForLength(int customLength) {
    return AndroidVersion.binarySearchFloor(lengthOffsets, customLength + 1, false, false);
  }

  @Override
  public Object getChildId(int childIndex) {
    return childIds[childIndex];
  }

  @Override
  public int getCountOffset(int childIndex) {
    return countOffsets[childIndex];
  }

  @Override
  public int getLengthOffset(int childIndex) {
    return lengthOffsets[childIndex];
  }

  @Override
  public Timeline getChild(int childIndex) {
    return children[childIndex];
  }

  public List<Timeline> getChildren() {
    // Arrays.asList gives a fixed-size view backed by the children array, so set() on it writes
    // into this timeline.
    return Arrays.asList(children);
  }

  @Override
  public int m() {
    return this.totalCount;
  }

  @Override
  public int t() {
    return totalLength;
  }

  @Override
  public int indexOf(Object uid) {
    Integer index = childIdIndex.get(uid);
    // Unknown ids give -1 instead of a null unboxing failure.
    return index == null ? -1 : index;
  }
}
