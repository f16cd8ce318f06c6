/*
 * Keeps key-value pairs in a doubly linked list in insertion order and lets callers remove entries
 * while iterating. Lookups scan the list with find, so put, putIfAbsent and remove cost time
 * linear in size. Each iterator handed out is registered in mIterators. Before unlinking a node,
 * remove notifies each iterator still registered through supportRemove, so an iterator standing on
 * or ending at that node moves past it. Ascending and descending iterators stop at the end node
 * captured when they were made, while IteratorWithAdditions follows live next links and so also
 * reaches nodes added later.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 可在遍历过程中修改的链表映射，它有如下特点
 * <ul>
 * <li>以弱引用保存迭代器，删除节点时通知它们</li>
 * <li>迭代器可以迭代从列表的第一个到最后一个添加的元素（AscendingIterator通过mNext和mEnd实现）</li>
 * </ul>
 * @param <K> 键类型
 * @param <V> 值类型
 */
@SuppressWarnings("WeakerAccess")
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Node<K, V> mStart;//链表的头结点
    public Node<K, V> mEnd;//链表的尾结点
    /**
     * Weak keys let iterators the caller has dropped leave the map on their own; the Boolean is
     * always stored as false, and only the keys are read.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> mIterators = new WeakHashMap<>();
    /**
     * Kept in step by put and remove, so size does not walk the list.
     */
    public int mSize = 0;

    /**
     * 链表节点，保存键值以及前后节点
     * @param <K> 键类型
     * @param <V> 值类型
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K key;//节点存储键和值
        @NonNull
        public final V value;
        public Node<K, V> next;//后一个节点
        public Node<K, V> prev;//前一个节点

        public Node(@NonNull K key, @NonNull V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return key.equals(node.key) && value.equals(node.value);
        }

        @NonNull
        @Override
        public K getKey() {
            return key;
        }

        @NonNull
        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            // Entries are read-only because value is final; changing a value means removing the
            // entry and putting it again.
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public Node<K, V> find(K k) {
        Node<K, V> node = mStart;
        while (node != null) {
            // Keys are matched with equals from the head, so the first matching node is returned;
            // null means absent.
            if (node.key.equals(k)) {
                break;
            }
            node = node.next;
        }
        return node;
    }

    /**
     * 如果键值不存在，直接存储新的键值并返回null，如果存在，直接返回旧值
     */
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        // An existing value is returned unchanged, not replaced.
        Node<K, V> current = find(key);
        if (current != null) {
            return current.value;
        }
        put(key, v);
        return null;
    }

    /**
     * Appends at the tail without looking for the key, so callers must know the key is absent, as
     * putIfAbsent checks. A second put of the same key leaves two nodes, and find returns the
     * older one.
     */
    public Node<K, V> put(@NonNull K key, @NonNull V v) {
        Node<K, V> newNode = new Node<>(key, v);
        mSize++;
        if (mEnd == null) {
            mStart = newNode;
            mEnd = mStart;
            return newNode;
        }

        mEnd.next = newNode;
        newNode.prev = mEnd;
        mEnd = newNode;
        return newNode;
    }

    /**
     * 如果存在键值，删除并且返回旧值
     */
    public V remove(@NonNull K key) {
        Node<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        mSize--;
        // Iterators are told before the node is unlinked, because their stepping reads its prev
        // and next links, which are cleared below.
        if (!mIterators.isEmpty()) {
            for (SupportRemove<K, V> iter : mIterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        //前一个节点指向后一个节点，没有前一个节点时更新头结点
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            mStart = toRemove.next;
        }

        //后一个节点指向前一个节点，没有后一个节点时更新尾结点
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            mEnd = toRemove.prev;
        }

        toRemove.next = null;
        toRemove.prev = null;

        return toRemove.value;
    }

    public int size() {
        return mSize;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The tail captured here bounds the walk, so nodes put after this call are not visited.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(mStart, mEnd);
        mIterators.put(iterator, false);
        return iterator;
    }

    /**
     * 返回一个降序遍历的迭代器
     */
    @SuppressWarnings("WeakerAccess")
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(mEnd, mStart);
        mIterators.put(iterator, false);
        return iterator;
    }

    /**
     * 返回一个在遍历过程中也能遍历到新添加元素的迭代器
     */
    public IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        mIterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> eldest() {
        // Returns null when the map is empty; newest does the same.
        return mStart;
    }

    public Map.Entry<K, V> newest() {
        return mEnd;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (Iterator<Map.Entry<K, V>> iterator = iterator(); iterator.hasNext(); ) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public interface SupportRemove<K, V> {
        //当节点移除会调用
        void supportRemove(@NonNull Node<K, V> entry);
    }

    /**
     * 升序遍历的迭代器
     * @param <K> 键类型
     * @param <V> 值类型
     */
    public static class AscendingIterator<K, V> extends ListIterator2<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> current) {
            return current.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> current) {
            return current.prev;
        }
    }

    /**
     * 降序遍历的迭代器
     */
    public static class DescendingIterator<K, V> extends ListIterator2<K, V> {

        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> forward(Node<K, V> current) {
            return current.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> current) {
            return current.next;
        }
    }

    public abstract static class ListIterator2<K, V> implements Iterator<Map.Entry<K, V>>,
            SupportRemove<K, V> {

        public Node<K, V> mEnd;//终结点
        public Node<K, V> mNext;//下一个节点

        public ListIterator2(Node<K, V> start, Node<K, V> expectedEnd) {
            mEnd = expectedEnd;
            mNext = start;
        }

        @SuppressWarnings("ReferenceEquality")
        @Override
        public void supportRemove(@NonNull Node<K, V> entry) {
            // When the removed node is both the next to return and the last, nothing is left to
            // visit, so both are cleared and hasNext turns false.
            if (mEnd == entry && entry == mNext) {
                mNext = null;
                mEnd = null;
            }

            if (mEnd == entry) {
                mEnd = backward(mEnd);
            }

            // Example, ascending over A, B, C with mNext B and mEnd C: removing C moves mEnd back
            // to B, so B is still returned and then iteration ends. Removing B instead advances
            // mNext to C, since B's links are still intact.
            if (mNext == entry) {
                mNext = advance();
            }
        }

        public final Node<K, V> advance() {
            // Returning null at the captured end stops iteration even if more nodes follow.
            if (mNext == mEnd || mEnd == null) {
                return null;
            }
            return forward(mNext);
        }

        @Override
        public boolean hasNext() {
            return mNext != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Map.Entry<K, V> result = mNext;
            mNext = advance();
            return result;
        }

        public abstract Node<K, V> forward(Node<K, V> entry);

        public abstract Node<K, V> backward(Node<K, V> entry);
    }

    /**
     * 遍历过程中添加的元素也会被遍历到的迭代器
     */
    public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {

        public Node<K, V> mNextNode;
        public boolean mBeforeStart = true;

        IteratorWithAdditions() {
        }

        //当前节点被删除时退回到前一个节点
        @Override
        public void supportRemove(@NonNull Node<K, V> entry) {
            // Steps back to the previous node, so the following next() goes to the node after it.
            // If the removed node was the head, the iterator returns to its before-start state and
            // next() returns the new head.
            if (entry == mNextNode) {
                mNextNode = mNextNode.prev;
                mBeforeStart = mNextNode == null;
            }
        }

        /**
         * 尚未开始遍历时判断头结点是否存在，否则判断当前节点是否有后一个节点
         */
        @Override
        public boolean hasNext() {
            if (mBeforeStart) {
                return mStart != null;
            }
            // Reads the next link live, so a node appended after this one is still found.
            return mNextNode != null && mNextNode.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (mBeforeStart) {
                mBeforeStart = false;
                mNextNode = mStart;
            } else {
                // Past the end this returns null instead of throwing.
                mNextNode = mNextNode != null ? mNextNode.next : null;
            }
            return mNextNode;
        }
    }

    @Override
    public boolean equals(Object obj) {// 与 Map 不同的是其两边的比较是一一对应的，也就是有序，相同位置上的元素也要求相等。
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }
        // Comparison is by position, using Node.equals on key and value: {a=1, b=2} and {b=2, a=1}
        // have the same size but differ at the first entry, so they are not equal. Both calls to
        // iterator register iterators in mIterators.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Summing entry hashes ignores order, so maps that are equal by position always share a
        // hash.
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }
}
