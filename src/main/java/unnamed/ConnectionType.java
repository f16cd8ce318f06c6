package unnamed;

/**
 * 连接类型
 */
public @interface ConnectionType {
  int MENU = 0;
  int BLE = 1;
  int BLE_MENU = (BLE << 1);
  int ZIGBEE = (BLE_MENU << 1);
  /**
   * Shifted from ZIGBEE, so BLE_WIFI is 8.
   */
  int BLE_WIFI = (ZIGBEE << 1);
}
