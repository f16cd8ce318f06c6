package unnamed;

/** The wandering-alarm pages (PIR stay alarm, face wandering alarm): told whether the lock took the change. */
public interface WifiVideoLockFaceWanderingAlarmView extends ActionCallback2 {
    void onModifyResult(boolean success);
}
