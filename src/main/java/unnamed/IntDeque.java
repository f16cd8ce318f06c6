package unnamed;

import java.util.NoSuchElementException;

/**
 * A head-tail-deque which stores {@code int} primitives as sequential storage.
 */
public final class IntDeque {

    /** The element storage */
    public int[] elements;

    /** The index of the head of the deque */
    public int head;

    /** The index of the tail of the deque */
    public int tail;

    /** The size of the deque */
    public int size;

    /** The element mask */
    public int mask;

    /**
     * Constructs an {@link IntDeque}
     */
    public IntDeque() {
        // tail starts at -1 so the first addLast lands at (-1 + 1) & 15 = 0. Capacity stays a
        // power of two, so mask wraps indices.
        this.head = 0;
        this.tail = -1;
        this.size = 0;
        elements = new int[16];
        mask = elements.length - 1;
    }

    /**
     * Adds an {@code element} to the tail of the deque, and increments its
     * size.
     *
     * @param element
     *            element
     */
    public void addLast(final int element) {
        if (size == elements.length) {
            grow();
        }
        tail = (tail + 1) & mask;
        elements[tail] = element;
        ++size;
    }

    /**
     * Clears the {@code IntDeque}, and resets its size.
     */
    public void clear() {
        // Only the indices reset; stored values stay in the array.
        head = 0;
        tail = -1;
        size = 0;
    }

    /**
     * Grows the capacity of the deque by two-fold.
     */
    public final void grow() {
        final int[] elements = this.elements;
        final int newSize = elements.length << 1;
        // Doubling past 2^30 overflows to a negative length.
        if (newSize < 0) {
            throw new IllegalStateException();
        }
        final int[] copy = new int[newSize];
        final int head = this.head;
        // Only reached when full, so the contents wrap at head. With 16 slots and head 5, slots 5
        // to 15 move to 0 to 10, then slots 0 to 4 move to 11 to 15.
        final int count = elements.length - head;

        System.arraycopy(elements, head, copy, 0, count);
        System.arraycopy(this.elements, 0, copy, count, head);

        this.head = 0;
        tail = size - 1;
        this.elements = copy;
        mask = this.elements.length - 1;
    }

    /**
     * Returns {@code true} if the the size of the deque is 0.
     *
     * @return {@code true} if the deque is empty, {@code false} otherwise
     */
    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Removes and returns the built-in primitive {@code int} in the front of
     * the deque.
     *
     * @return the {@code int} in the front of the deque
     */
    public int removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        final int[] elements = this.elements;
        final int head = this.head;
        final int element = elements[head];
        this.head = (head + 1) & mask;
        --size;
        return element;
    }
}
