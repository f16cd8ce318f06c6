package unnamed;

/**
 * The one-key unlock countdown: the seconds that remain and the state, 0 while the door waits to
 * be opened and -1 while the lock refuses remote unlocking (door locked).
 */
public class OneKeyUnlockState {
    private final int remainSeconds;
    private final int state;

    public OneKeyUnlockState(int remainSeconds, int state) {
        this.remainSeconds = remainSeconds;
        this.state = state;
    }

    public int getRemainSeconds() {
        return remainSeconds;
    }

    public boolean isWaitOpen() {
        return state == 0;
    }

    public boolean isDoorLocked() {
        return state == -1;
    }
}
