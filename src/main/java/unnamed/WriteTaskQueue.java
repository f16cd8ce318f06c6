/*
 * Holds pending BLE write tasks in a ConcurrentLinkedDeque. offer admits only type-2 tasks with a
 * BlePacket payload. It drops an encrypted packet when too many encrypted ones are waiting, and
 * drops a packet equal to one already queued. Otherwise it appends the task or puts it at the
 * head. poll and peek work on the head.
 */
package unnamed;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class WriteTaskQueue {

    public final Deque<QueueTask> queue =
            new ConcurrentLinkedDeque<>();

    public Deque<QueueTask> getQueue() {
        return queue;
    }

    /* ================= 入队 ================= */

    public void enqueue(QueueTask task) {
        // Plain enqueue appends at the tail.
        offer(task, false);
    }

    public void offer(QueueTask task, boolean ignoreMultiLimit) {

        // 只接收写任务 (type 2)
        if (task == null || task.type != 2) return;

        Object payload = task.payload;
        if (payload == null) return;

        // A type-2 task whose payload is not a BlePacket throws ClassCastException here.
        BlePacket packet = (BlePacket) payload;

        // 队列过多直接丢
        if (packet.isEncrypted() && isQueueFull()) {
            BleLog.error("drop writeTask when queue full");
            return;
        }

        // 同指令不重复入队
        if (containsSameCommand(queue, packet)) {
            BleLog.error("drop writeTask when exist. cmd=" + packet.getCommand());
            return;
        }

        // With the flag set, the task goes to the head and is polled next. The full and duplicate
        // checks above still apply.
        if (ignoreMultiLimit) {
            queue.addFirst(task);
        } else {
            queue.add(task);
        }
    }

    /* ================= 是否包含相同指令 ================= */

    public final boolean containsSameCommand(
            Deque<QueueTask> queue,
            BlePacket newPacket) {

        // Each queued payload is cast to BlePacket, matching what offer admits.
        for (QueueTask task : queue) {
            BlePacket packet = (BlePacket) task.payload;
            if (isSameCommand(packet, newPacket)) {
                return true;
            }
        }
        return false;
    }

    /* ================= 是否相同指令 ================= */

    public boolean isSameCommand(BlePacket old,
                                 BlePacket newPacket) {

        // Two packets match when they have the same raw length, the same command and equal bytes
        // from index 4 on; the first four bytes are ignored. Two 10-byte packets with the same
        // command that differ only at byte 2 match, but a difference at byte 5 does not.
        // Same-command packets of length 4 or less always match.
        if (newPacket.getRawLength() != old.getRawLength()) {
            return false;
        }

        if (newPacket.getCommand() != old.getCommand()) {
            return false;
        }

        // 当长度相同并且命令相同，对比包体 [4, end) 字节
        for (int i = 4; i < newPacket.getRawLength(); i++) {
            if (newPacket.getRawData()[i] != old.getRawData()[i]) {
                return false;
            }
        }

        return true;
    }

    /* ================= 判断队列是否过多 ================= */

    public boolean isQueueFull() {

        // With five or fewer tasks there cannot be six encrypted ones, so no scan is needed.
        // Otherwise the scan returns true at the sixth encrypted packet. For example, eight tasks
        // of which six are encrypted count as full, so a new encrypted packet is dropped.
        if (queue.size() <= 5) {
            return false;
        }

        int count = 0;
        for (QueueTask id : queue) {
            BlePacket packet = (BlePacket) id.payload;
            if (packet.isEncrypted()) {
                count++;
            }
            if (count > 5) {
                return true;
            }
        }
        return false;
    }

    /* ================= 取队首 ================= */

    public QueueTask poll() {
        // Removes and returns the head, or null when the queue is empty.
        return queue.poll();
    }

    public QueueTask peek() {
        // Returns the head without removing it, or null when the queue is empty.
        return queue.peekFirst();
    }
}
