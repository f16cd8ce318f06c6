/*
 * Holds one lock status response as public fields on top of PacketResponse, with nested holders
 * for display, wandering-alarm, external-motor and per-cell battery settings. Only index is fixed
 * at construction; the other fields are filled in after the object is built. MultiCellState
 * decodes a raw level value whose bit 7 marks charging and whose low 7 bits give the percentage.
 */
package unnamed;

import java.util.List;

public class LockDeviceStatus extends PacketResponse {
    public WanderingAlarm wanderingAlarm;
    public String language;
    public int doorSensorState;
    public boolean doorSensorSwitch;
    public int volume;
    public DisplaySettings display;
    public int timingLock;
    public boolean autoLock;
    public boolean defense;
    public boolean inductionHandle;
    public boolean backLock;
    public boolean safeMode;
    public boolean videoRecord;
    public boolean alfredMode;
    public boolean faceDetection;
    public boolean bleSwitch;
    public boolean aisleMode;
    public boolean accessoryParameter;
    public int distanceSensor;
    public long utcLockTime;
    public int motorCalibrationState;
    public ExternalMotorParam externalMotorParam;
    public byte[] multiCellsBattery;
    public byte[] childDeviceBattery;
    public List<MultiCellState> multiCellStates;
    /**
     * Final, so it keeps the value passed to the constructor for the object's whole life.
     */
    public final int index;

    public static class DisplaySettings {
        public int brightnessLevel;
        public int screenOffTime;
        public int autoBrightScreen;
    }

    public static class WanderingAlarm {
        public boolean enable;
        public int detectionRange;
        public int detectionInterval;
    }

    public static class ExternalMotorParam {
        public int torqueForce;
        public int detectionSensor;
        public int direction;
        public int tongueReleaseTime;
    }

    public static class MultiCellState {
        public int batteryLevel;
        public int batteryIndex;

        public MultiCellState(int batteryIndex, int batteryLevel) {
            this.batteryIndex = batteryIndex;
            this.batteryLevel = batteryLevel;
        }

        /** Returns the level from the low 7 bits, or -1 when the raw value is 255. */
        public int getBatteryPercent() {
            int batteryLevel = this.batteryLevel;
            // Checked before masking, since 255 would otherwise read as 127 percent and charging.
            if (batteryLevel == 255) {
                return -1;
            }
            // Example: raw 133 gives 5 here, and isCharging returns true because 133 >> 7 is 1.
            return HexUtil.getLowBits((byte) batteryLevel, 7);
        }

        /** Bit 7 of the raw level is the flag. */
        public boolean isCharging() {
            return ((this.batteryLevel >> 7) & 1) == 1;
        }
    }

    public LockDeviceStatus(PacketFrame2 packetFrame, int index) {
        // The frame goes to PacketResponse.
        super(packetFrame);
        this.index = index;
    }
}
