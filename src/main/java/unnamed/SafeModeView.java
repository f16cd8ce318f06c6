package unnamed;

/** The safe-mode page of a video lock: told whether the lock took the new mode. */
public interface SafeModeView extends WifiVideoLockFaceWanderingAlarmView {
}
