package unnamed;

/**
 * What a connected BLE lock reports on its own: bolt state changes, alarms and mode events.
 */
public interface LockEventCallback {
    void onLockStateChange(LockStatusEvent statusEvent);

    void onLockAlarmStatusChange(AlarmCode alarmCode);

    void onLockModeEvent(LockChangeMode lockChangeMode);
}
