package unnamed;

import android.util.SparseArray;

/** A queue-like data structure that keeps track on existing items and their {@code int} keys.  */
public final class KeyedSparseQueue<V> {

  /** The component disposing values kept in the queue when necessary. */
  public final c22<V> releaser;

  public final SparseArray<V> values = new SparseArray<>();
  /**
   * Index of the last getAt result, reused as the start of the next search. It is -1 only while
   * the queue is empty.
   */
  public int cursor;

  /**
   * Creates a queue that uses the given {@code releaser} to dispose values when necessary.
   */
  public KeyedSparseQueue(c22<V> releaser) {
    this.releaser = releaser;
    cursor = -1;
  }

  /**
   * Adds the given {@code value} associated with {@code key} to the last position of the queue.
   *
   * <p>The key is expected to be equal to or greater than any key currently present in the queue.
   * In case of the equality the old value is disposed.
   */
  public void put(int key, V value) {
    if (cursor == -1) {
      // A cursor of -1 must mean an empty queue.
      v12.g(values.size() == 0);
      cursor = 0;
    }
    if (values.size() > 0) {
      int lastKey = values.keyAt(values.size() - 1);
      v12.a(key >= lastKey);
      // An equal key replaces the last value, so the old one is released first. append then
      // overwrites it.
      if (lastKey == key) {
        releaser.a(values.valueAt(values.size() - 1));
      }
    }
    values.append(key, value);
  }

  /** Disposes every value contained in the queue and then empties the latter. */
  public void clear() {
    for (int i = 0; i < values.size(); i++) {
      releaser.a(values.valueAt(i));
    }
    cursor = -1;
    values.clear();
  }

  /**
   * Disposes all values whose keys are greater than the given {@code key} and removes them from
   * the queue.
   */
  public void removeAfter(int key) {
    for (int i = values.size() - 1; i >= 0; i--) {
      if (key < values.keyAt(i)) {
        releaser.a(values.valueAt(i));
        values.removeAt(i);
      } else {
        break;
      }
    }
    // Clamps the cursor to the new last index, or -1 once the queue is empty.
    cursor = values.size() > 0 ? Math.min(cursor, values.size() - 1) : -1;
  }

  /**
   * Disposes values preceding the given {@code key} and removes them from the queue.
   */
  public void removeBefore(int key) {
    for (int i = 0; i < values.size() - 1; ) {
      // Drops leading entries only while the next key is still at or below key. The last entry at
      // or below key stays, so getAt(key) still finds it. For keys 0, 10, 20 and key 15, entries
      // 10 and 20 remain.
      if (key < values.keyAt(i + 1)) {
        break;
      }
      releaser.a(values.valueAt(i));
      values.removeAt(i);
      // Keeps the cursor on the same entry after the shift.
      if (cursor > 0) {
        cursor--;
      }
    }
  }

  /**
   * Returns the value to which the specified {@code key} is mapped, or the nearest value to the
   * specified {@code key} whose key is less or equal.
   */
  public V getAt(int key) {
    if (cursor == -1) {
      cursor = 0;
    }
    // Walks from the previous cursor, so lookups near the last one are cheap. A key below the
    // first key returns the first value. For keys 0, 10, 20, key 15 returns the value at 10.
    while (cursor > 0 && key < values.keyAt(cursor)) {
      cursor--;
    }
    while ((cursor < (values.size() - 1)) && (key >= values.keyAt(cursor + 1))) {
      cursor++;
    }
    return values.valueAt(cursor);
  }

  /** Returns the last value. */
  public V getLast() {
    return values.valueAt(values.size() - 1);
  }

  /** Returns whether the queue is empty. */
  public boolean isEmpty() {
    return values.size() == 0;
  }
}
