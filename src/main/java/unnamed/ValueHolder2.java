/*
 * Adds to the packet-based result a public value of type T that can be reassigned and may be null.
 */
package unnamed;

/**
 * 带返回值的发送结果
 */
public class ValueHolder2<T> extends P2pSendResult {
    public T value;

    public ValueHolder2(BlePacket blePacket, T value) {
        super(blePacket);
        this.value = value;
    }
}
