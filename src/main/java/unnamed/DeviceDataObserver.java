/*
 * Observer contract for device info as LockStateBits, battery level as Integer, and raw bytes,
 * each delivered through a ResultCallback.
 */
package unnamed;

public interface DeviceDataObserver extends BaseCallbacks {

    /**
     * 检测基础信息
     */
    void observeDeviceInfo(ResultCallback<LockStateBits> observable);

    /**
     * 检测当前电量
     */
    void observeBattery(ResultCallback<Integer> observable);

    /**
     * 检测原始数据
     */
    void observeRawData(ResultCallback<byte[]> observable);

}
