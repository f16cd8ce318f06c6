package unnamed;

/**
 * The result of a screen-mode request: ScreenModeState(-1) alone is a timeout; otherwise the mode
 * the lock reports, whether to show the choice dialog (showDialog 1) and the orientation.
 */
public class ScreenModeState {
    private final int mode;
    private final boolean showDialog;
    private final boolean landscape;
    private final boolean timeout;

    public ScreenModeState(int mode) {
        this.mode = mode;
        this.showDialog = false;
        this.landscape = false;
        this.timeout = true;
    }

    public ScreenModeState(int mode, int showDialog, boolean landscape) {
        this.mode = mode;
        this.showDialog = showDialog == 1;
        this.landscape = landscape;
        this.timeout = false;
    }

    public int getMode() {
        return mode;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
