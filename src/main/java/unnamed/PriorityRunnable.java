package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // Priority 0 is Android's default and is set on the running thread before delegating.
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
