package unnamed;

/** The screen-brightness page: told whether the lock took the new level. */
public interface WifiVideoBrightnessView extends VisibilityListener {
}
