/*
 * Holds the manufacturer id and the sequence-number ranges. General commands and heartbeats split
 * 1-254 between them, while three-layer and BLE commands use all of it. Only the manufacturer and
 * BLE fields are final.
 */
package unnamed;

public class TsnLimits {


    // 设备厂商标识
    public static final int KDS_MANUFACTURE_ID = 2899;

    // 1-200 通用设备命令
    public static int CMD_MIN_TSN = 0x01;
    /**
     * 0xc9 is 201, so commands end at 200, just below where heartbeats start.
     */
    public static int CMD_MAX_TSN = 0xc9 - 1;
    // 201 - 254 心跳包
    public static int HEARTBEAT_MIN_TSN = 0xc9;
    public static int HEARTBEAT_MAX_TSN = 0xfe;
    // 1-254 三层设备命令
    public static int THINGS_CMD_MIN_TSN = 0x01;
    public static int THINGS_CMD_MAX_TSN = 0xfe;
    // 蓝牙不分心跳包, 范围是(1-254)
    public static final int BLE_MIN_TSN = 0x01;
    public static final int BLE_MAX_TSN = 0xfe;
}
