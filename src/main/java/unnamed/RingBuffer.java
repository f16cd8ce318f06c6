/*
 * Stores values in circular arrays under long keys that rise, doubling the arrays when full. add
 * clears everything if the new key is not greater than the last key, then appends. get and
 * pollForce drop entries from the front by comparing their keys with a given key. The public
 * methods synchronize on the buffer, and the final helpers rely on that lock.
 */
package unnamed;

import java.util.Arrays;

public final class RingBuffer<V> {
  public long[] times;
  public V[] values;
  public int start;
  public int count;

  public RingBuffer() {
    this(10);
  }

  public RingBuffer(int capacity) {
    this.times = new long[capacity];
    this.values = createArray(capacity);
  }

  public static <V> V[] createArray(int capacity) {
    return (V[]) new Object[capacity];
  }

  public synchronized void add(long key, V value) {
    this.removeIfOutOfOrder(key);
    this.grow();
    this.insertAt(key, value);
  }

  public final void insertAt(long key, V value) {
    // The index wraps: start 8, count 3 and capacity 10 give index 1.
    int insertIndex = (this.start + this.count) % this.values.length;
    this.times[insertIndex] = key;
    this.values[insertIndex] = value;
    ++this.count;
  }

  public synchronized void clear() {
    this.start = 0;
    this.count = 0;
    Arrays.fill(this.values, (Object) null);
  }

  public final void removeIfOutOfOrder(long key) {
    // The last key sits at (start + count - 1) modulo the capacity, and a key equal to it also
    // clears the buffer.
    if (this.count > 0 && key <= this.times[(this.start + this.count - 1) % this.values.length]) {
      this.clear();
    }
  }

  public final void grow() {
    int capacity = this.values.length;
    if (this.count >= capacity) {
      int newCapacity = capacity * 2;
      long[] newKeys = new long[newCapacity];
      V[] newValues = createArray(newCapacity);
      // Copies from start to the end, then from 0 up to start, so the oldest entry lands at index
      // 0. Example: capacity 4 and start 3 copy index 3 and then indices 0 to 2.
      int partialCount = capacity - this.start;
      System.arraycopy(this.times, this.start, newKeys, 0, partialCount);
      System.arraycopy(this.values, this.start, newValues, 0, partialCount);
      if (this.start > 0) {
        System.arraycopy(this.times, 0, newKeys, partialCount, this.start);
        System.arraycopy(this.values, 0, newValues, partialCount, this.start);
      }

      this.times = newKeys;
      this.values = newValues;
      this.start = 0;
    }
  }

  public synchronized V get(long key) {
    return this.pollInternal(key, false);
  }

  public final V pollInternal(long key, boolean force) {
    long minimalTime = Long.MAX_VALUE;
    V value = null;

    while (this.count > 0) {
      long offset = key - this.times[this.start];
      // Keeps removing while the front key is at or before the given key. Unless forced, it also
      // takes a later entry that is closer than the last distance and returns the last entry
      // removed. Example: with key 10 and times 7, 12, 15, it removes 7 (distance 3) and 12
      // (distance 2 < 3), then stops at 15, returning the value for 12. A nonempty buffer whose
      // first key is after the given key still loses that entry.
      if (offset >= 0L || !force && -offset < minimalTime) {
        value = this.removeFirst();
        minimalTime = offset;
        continue;
      }
      break;
    }

    return value;
  }

  public synchronized V poll() {
    return this.count == 0 ? null : this.removeFirst();
  }

  public synchronized V pollForce(long key) {
    return this.pollInternal(key, true);
  }

  public final V removeFirst() {
    Preconditions2.checkState(this.count > 0);
    V result = this.values[this.start];
    // Clears the slot so the buffer drops its reference to the returned value.
    this.values[this.start] = null;
    this.start = (this.start + 1) % this.values.length;
    --this.count;
    return result;
  }

  public synchronized int size() {
    return this.count;
  }
}
