package unnamed;

import androidx.annotation.GuardedBy;

import java.util.Collections;
import java.util.PriorityQueue;

/**
 * A utility class that tracks the current maximum of the values added, and notifies threads
 * waiting on its lock when values are removed.
 */
public final class MaxTracker {
  public final Object mLock = new Object();
  @GuardedBy("mLock")
  public final PriorityQueue<Integer> mQueue =
      new PriorityQueue<>(10, Collections.reverseOrder());
  @GuardedBy("mLock")
  public int mMax = Integer.MIN_VALUE;
  /**
   * Adds a value to the MaxTracker with the expectation that it will be removed later.
   */
  public void addValue(int val) {
    synchronized (mLock) {
      mQueue.add(val);
      mMax = Math.max(mMax, val);
    }
  }

  /**
   * Removes a value previously added to the MaxTracker.
   */
  public void removeValue(int val) {
    synchronized (mLock) {
      // Removes one occurrence only. The max is recomputed and waiters are notified even if val
      // was never added.
      mQueue.remove(val);
      if (mQueue.isEmpty()) {
        mMax = Integer.MIN_VALUE;
      } else {
        Integer head = mQueue.peek();
        e32.i(head);
        mMax = head;
      }
      mLock.notifyAll();
    }
  }
}
