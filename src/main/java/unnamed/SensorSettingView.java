package unnamed;

/** The page that sets a PL lock's body-sensor level (PLLockDensitySetActivity). */
public interface SensorSettingView extends ActionCallback2 {
    void modifySensorSuccess(int sensorLevel);

    void modifySensorFail(String msg);
}
