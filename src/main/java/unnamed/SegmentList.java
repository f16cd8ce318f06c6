/*
 * Result object that adds a list of LockRecord segments and a segment index to P2pSendResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SegmentList extends P2pSendResult {
  public int segmentIndex;
  public List<LockRecord> segments;

  public SegmentList(int result, int errorCode, ArrayList<LockRecord> segments) {
    super(result, errorCode);
    this.segments = segments;
  }

}
