/*
 * Keeps a synchronized singly linked FIFO of QueueItem, with enqueue waking any thread blocked in
 * poll.
 */
package unnamed;

public final class WaitQueue {

    public QueueItem head;

    public QueueItem tail;

    public synchronized void enqueue(final QueueItem item) {
        if (item == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        // head and tail are both null or both set, and a head without a tail throws
        // IllegalStateException.
        if (tail != null) {
            tail.next = item;
            tail = item;
        } else {
            if (head != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            tail = item;
            head = item;
        }

        // Wakes threads waiting in poll on this monitor.
        notifyAll();
    }

    public synchronized QueueItem dequeue() {
        final QueueItem result = head;
        if (result != null) {
            head = result.next;
            if (head == null) {
                tail = null;
            }
        }
        return result;
    }

    public synchronized QueueItem poll(final int timeout) throws InterruptedException {
        if (head == null) {
            // Waits once, for up to timeout milliseconds or forever when it is 0. It can return
            // null on timeout or a spurious wakeup, since head is not checked again.
            wait(timeout);
        }
        return dequeue();
    }
}
