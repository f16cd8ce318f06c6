/*
 * Event value that carries a connection state code and, when given, the Bluetooth MAC address it
 * applies to; the one-argument constructor leaves mac null.
 */
package unnamed;

public class BleStateEvent {
    /**
     * 当前连接状态
     */
    public int state;
    /**
     * 蓝牙mac地址
     */
    public String mac;

    public BleStateEvent(int state) {
        this.state = state;
    }

    public BleStateEvent(int state, String mac) {
        this.state = state;
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "BLEStateEvent{" +
                "state=" + state +
                ", mac='" + mac + '\'' +
                '}';
    }
}
