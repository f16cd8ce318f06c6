package unnamed;

/** The AMS (body sensor) sensitivity page: told whether the lock took the new sensitivity. */
public interface AmsSensingView extends ActionCallback2 {
    void onSettingResult(boolean success);
}
