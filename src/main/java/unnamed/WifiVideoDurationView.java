package unnamed;

/** The screen-off (duration) page: told whether the lock took the new switch and time. */
public interface WifiVideoDurationView extends ActionCallback2 {
    void onModifyResult(boolean success);
}
