/*
 * Integer codes for lock setting kinds, plus a source-retention annotation that can mark int
 * values as such codes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LockSettings {
    public static final int LANGUAGE = 1;//语言
    public static final int VOLUME = 2;//音量
    public static final int LOCK_TIME = 3;//门锁开启时长
    public static final int AUTO_LOCK = 4;//自动门锁
    public static final int BACK_LOCK = 5;//反锁
    public static final int DEFENSE = 6;//布防
    public static final int BLE_SWITCH = 7;//ble开关
    public static final int SAFE_MODE = 8;//安全模式
    public static final int ALFRED_MODE = 9;//智能模式
    public static final int AISLE_MODE = 10;//过道模式
    public static final int DOOR_SENSOR_SWITCH = 11;//门磁开关
    public static final int DOOR_SENSOR_STATE = 12;//门磁状态
    /**
     * Codes 13 and 16 are not assigned in this list.
     */
    public static final int INDUCTION_HANDLE = 14;//感应把手开关
    public static final int FACE_DETECTION_SWITCH = 15; //人脸识别开关
    public static final int ACCESSORY_PARAMETER = 17;
    /**
     * Child-device codes start at 0x1001 (4097), well above the basic codes 1 to 17.
     */
    public static final int CHILD_DEVICE_BATTERY = 0x1001;//子设备的电量
    public static final int MOTOR_CALIBRATION_STATE = 0x1002;

    /**
     * This group runs from 0x41 to 0x47, that is 65 to 71.
     */
    public static final int WANDERING_ALARM = 0x41; // 徘徊报警
    public static final int DISPLAY  = 0x42;       // 显示设置
    public static final int VIDEO_RECORD  = 0x43;      // 视频录制设置
    public static final int DISTANCE_SENSOR = 0x44;    // 距离感应器设置
    public static final int EXTERNAL_MOTOR_PARAM = 0x45;    // 外部马达参数
    public static final int TIMING_LOCK  = 0x46;       // 定时锁设置
    public static final int MULTI_CELLS  = 0X47;

    /**
     * With source retention the compiler drops this annotation, so it cannot be read by reflection
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LockSettingQualifier {
    }
}
