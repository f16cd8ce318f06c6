/*
 * Hands a task's exception to the error callback held by a FailureListenerHolder, doing both the
 * null check and the call inside one block synchronized on the holder's lock.
 */
package unnamed;

public final class ErrorDispatchTask implements Runnable {

    public final Task2 task;
    public final FailureListenerHolder owner;

    public ErrorDispatchTask(FailureListenerHolder owner, Task2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerHolder.getLock(this.owner)) {
            // With no callback set nothing happens; the task's exception must be non-null, which
            // Preconditions2.checkNotNull enforces before onError runs.
            if (FailureListenerHolder.getListener(this.owner) != null) {
                ErrorCallback callback = FailureListenerHolder.getListener(this.owner);
                Exception exception = this.task.getException();
                Preconditions2.checkNotNull(exception);
                callback.onError(exception);
            }
        }
    }


}
