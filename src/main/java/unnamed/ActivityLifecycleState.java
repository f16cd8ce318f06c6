package unnamed;

/**
 * The last lifecycle state ActivityLifecycleTracker saw for one activity class: 0 created,
 * 2 started, 3 resumed, 4 paused, 5 stopped.
 */
public class ActivityLifecycleState {
    private final String name;
    private int state;

    public ActivityLifecycleState(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Started, resumed or paused: on screen. */
    public boolean isVisible() {
        return state >= 2 && state <= 4;
    }
}
