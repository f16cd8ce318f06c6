/*
 * Read-only list iterator over indexes 0 to size that leaves element lookup to the subclass's get.
 * The cursor sits between elements: next reads at it and then advances, while previous steps back
 * and then reads, so alternating calls return the same element.
 */
package unnamed;

import java.util.NoSuchElementException;

@DefaultNullness
@GwtCompatible
public abstract class IndexedIterator<E> extends ReadOnlyListIterator<E> {
    private final int size;
    private int position;

    public IndexedIterator(int n) {
        this(n, 0);
    }

    public IndexedIterator(int n, int index) {
        // The start index may equal n, which leaves the cursor after the last element; for
        // example, with n 3 and index 3, hasNext is false and previous returns get(2).
        Checks.checkPositionIndex(index, n);
        this.size = n;
        this.position = index;
    }

    @NullableElement
    public abstract E get(int index);

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    @NullableElement
    public final E next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    @NullableElement
    public final E previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // This is -1 when the cursor is at the start.
        return this.position - 1;
    }
}
