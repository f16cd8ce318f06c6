package unnamed;

/**
 * The record tab of a BLE lock whose function set reports operation records (BLE version 3,
 * code 23), shown by BluetoothRecordActivity in place of RecordFragment.
 */
public class DynamicRecordFragment extends RecordFragment {
}
