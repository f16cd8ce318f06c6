package unnamed;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Holds pending write operations in a deque. enqueueTask accepts only action-2 tasks whose param
 * is a PacketFrame2. It drops encrypted frames while the queue is full, drops any frame equal to
 * one already queued, and otherwise adds the task at the head or tail. pollNext removes the head
 * and records it as the current write, while peekNext only looks.
 */
public final class WriteQueue {

    /**
     * isQueueFull reports full only once more than this many encrypted frames are queued, i.e. six
     * or more.
     */
    private static final int WAITING_SIZE = 5;

    private final Deque<GattOperation> queue;

    //当前在写的请求
    private GattOperation currentWriteRequest;

    public WriteQueue() {
        queue = new ConcurrentLinkedDeque<>();
    }

    public void enqueue(GattOperation op) {
        enqueueTask(op, false);
    }

    public void enqueueTask(GattOperation task, boolean isFirst) {

        // 只处理写数据任务
        if (task == null || task.action != 2) {
            return;
        }
        PacketFrame2 packetFrame = (PacketFrame2) task.param;
        if (packetFrame == null) {
            return;
        }
        if(packetFrame.isEncrypted()){
            if(isQueueFull()){
                //待发送队列已满,丢弃此任务
                Logger.d("drop writeTask when queue full");
                return;
            }
        }
        // The duplicate check runs for encrypted and plain frames alike. A plain frame is never
        // dropped for fullness.
        boolean isSameTask = containsEquivalent(queue, packetFrame);
        if(isSameTask){
            //队列已存在相同的命令
            Logger.d("drop writeTask when exist. cmd="+packetFrame.getCmd());
            return;
        }
        // With isFirst, the task goes to the head, so the next pollNext takes it.
        if (isFirst) {
            queue.addFirst(task);
        } else {
            queue.add(task);
        }
    }

    public void clear() {
        queue.clear();
    }

    public Deque<GattOperation> getQueue() {
        return queue;
    }

    public final boolean containsEquivalent(Deque<GattOperation> queue,PacketFrame2 newItem) {
        for (GattOperation e: queue) {
            PacketFrame2 queuedFrame=(PacketFrame2) e.param;
            if(isSameCommand(queuedFrame,newItem)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Frames match when data length and cmd are equal and every byte from index 4 to the end
     * agrees. Bytes 0 to 3 are not compared.
     */
    public boolean isSameCommand(PacketFrame2 queuedFrame,PacketFrame2 newItem){
        if(newItem.getDataLength()!=queuedFrame.getDataLength()||newItem.getCmd()!=queuedFrame.getCmd()){
            return false;
        }
        for(int i=4;i<newItem.getDataLength();i++){
            if(newItem.getData()[i]!=queuedFrame.getData()[i]){
                return false;
            }
        }
        return true;
    }


    /**
     * A queue of five or fewer tasks is never full. Seven tasks with six encrypted give true;
     * seven with five encrypted give false.
     */
    public boolean isQueueFull() {
        if(queue.size()<=WAITING_SIZE){
            return false;
        }
        int count=0;
        for (GattOperation task: queue) {
            PacketFrame2 packetFrame = (PacketFrame2) task.param;
            if(packetFrame.isEncrypted()){
                count++;
            }
            if(count>WAITING_SIZE){
                return true;
            }
        }
        return false;
    }
    public GattOperation pollNext() {
        currentWriteRequest = queue.poll();
        return currentWriteRequest;
    }

    public GattOperation peekNext() {
        return queue.peekFirst();
    }

    public int size() {
        return queue.size();
    }
}
