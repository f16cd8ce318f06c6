package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
        this.priority = i;
    }

    @Override
    public final void run() {
        // The requested priority is set on the running thread before delegating.
        android.os.Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}
