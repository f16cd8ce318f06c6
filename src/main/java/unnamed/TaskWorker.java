package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Simple convenience template.
 *
 * @param <T> result type
 * @param <V> intermediate result type
 */
public abstract class TaskWorker<T, V> extends SwingWorker<T, V> {

  public static final Logger LOG = Logger.getLogger(
    TaskWorker.class.getName());
    public State state;
    public String titlePrefix;
    public List<TaskListener<T, V>> listeners;
    public boolean progressed;
    public long startTime;
    public long endTime;


    /**
     * Constructor.
     *
     * @param context context providing the task's resources.
     */
    public TaskWorker(AppContext context) {
      // Resources are resolved for the runtime subclass and TaskWorker.
      final TaskResources resourceMap = resolveConfig(context);
      this.init(resourceMap, "");
    }

    // --------------------------------------------------------------------------------

    public final String prefixed(String key) {
      // titlePrefix is empty or ends with a dot, so "a." plus "title" gives "a.title".
      return titlePrefix + key;
    }

    public final TaskResources resolveConfig(AppContext sac) {
      return sac.getResourceManager().getResources(getClass(), TaskWorker.class);
    }

    // --------------------------------------------------------------------------------

    /**
     * Notifies the listeners of the task's outcome, then of its completion.
     */
    public final void finishTask() {
      // notifyCompleted runs in finally, so listeners get onCompleted even if an outcome
      // notification throws.
      try {
        if (isCancelled()) {
          notifyCancelled();
        } else {
          try {
            // When called from handleDone the worker is already DONE, so get returns without
            // waiting.
            final T result = get();
            notifyResult(result);
          } catch (InterruptedException exc) {
            notifyInterrupted(exc);
          } catch (ExecutionException exc) {
            // The wrapped cause is reported, not the ExecutionException.
            notifyFailure(exc.getCause());
          }
        }

      } finally {
        notifyCompleted();
      }
    }

    /**
     * Callback to handle onCompleted notifications.
     */
    public final void notifyCompleted() {
      final TaskEvent<T, V> event = new TaskEvent<T, V>(this, null);
      // Iterates a CopyOnWriteArrayList, so listeners added or removed during dispatch do not
      // affect this pass.
      for (final TaskListener<T, V> listener : listeners) {
        listener.onCompleted(event);
      }
    }

    /**
     * Callback to handle onStarted notifications.
     */
    public final void notifyStarted() {
      final TaskEvent<T, V> event = new TaskEvent<T, V>(this, null);
      for (final TaskListener<T, V> listener : listeners) {
        listener.onStarted(event);
      }
    }

    /**
     * Callback to handle onCancelled notifications.
     */
    public final void notifyCancelled() {
      final TaskEvent<T, V> event = new TaskEvent<T, V>(this, null);
      for (final TaskListener<T, V> listener : listeners) {
        listener.onCancelled(event);
      }
    }

    /**
     * Callback to handle onResult notifications.
     */
    public final void notifyResult(T result) {
      final TaskEvent<T, V> event = new TaskEvent<T, V>(this, result);
      for (final TaskListener<T, V> listener : listeners) {
        listener.onSucceeded(event);
      }
    }

    /**
     * Callback to handle onFailure notifications.
     */
    public final void notifyFailure(Throwable cause) {
      // The cause travels in the event's value slot, where the result goes on success.
      final TaskEvent<T, V> event = new TaskEvent<T, V>(this, cause);
      for (final TaskListener<T, V> listener : listeners) {
        listener.onFailed(event);
      }
    }

    /**
     * Callback to handle onInterrupted notifications.
     */
    public final void notifyInterrupted(InterruptedException exc) {
      final TaskEvent<T, V> event = new TaskEvent<T, V>(this, exc);
      for (final TaskListener<T, V> listener : listeners) {
        listener.onInterrupted(event);
      }
    }

    // --------------------------------------------------------------------------------

    /**
     * Initialize this task.
     */
    public final void init(TaskResources resources, String namePrefix) {
      /*
       * Initialize name prefix. Make sure it have dot at the end or be empty.
       */
      namePrefix = namePrefix != null && !namePrefix.isEmpty() ?
        (namePrefix.endsWith(".") ? namePrefix : namePrefix + ".") : "";
      // Normalised above: null or empty gives "", "a" gives "a.", and "a." is kept as is.
      titlePrefix = namePrefix;
      /*
       * Get task properties (they may be null).
       */
      if (resources != null) {
        resources.getString(prefixed("title"));
        resources.getString(prefixed("description"));
        final String message = resources.getString(prefixed("message"));
        if (message != null) {
          System.currentTimeMillis();
        }
      }
      addPropertyChangeListener(new ListenerImpl());
      // CopyOnWriteArrayList allows adding and removing listeners from other threads while
      // notifications run.
      listeners = new CopyOnWriteArrayList<TaskListener<T, V>>();
    }
    /**
     * Called on the event thread when the task was cancelled.
     */
    public void onPreStart() {
      // Intentional blank implementation. Override method to do something.
    }

    /**
     * Called on the event thread with the task's result.
     */
    public void onSuccess(T result) {
      // Intentional blank implementation. Override method to do something.
    }

    /**
     * Called on the event thread when waiting for the result was interrupted.
     */
    public void onInterrupted(InterruptedException cause) {
      // Intentional blank implementation. Override method to do something.
    }

    /**
     * Logs the cause of a failed task.
     */
    public void logFailure(Throwable cause) {
      // Formats with this task's toString and the cause, and passes the cause for its stack trace.
      String message = String.format("%s failed: %s", this, cause);
      LOG.log(Level.SEVERE, message, cause);
    }

    /**
     * Called on the event thread after the outcome was handled.
     */
    public void onFinally() {
      // Intentional blank implementation. Override method to do something.
    }

    public final State getTaskState() {
      return state;
    }

  // =====================================================================

  public enum Scope2 {
    NONE,
    ACTION,
    COMPONENT,
    WINDOW,
    APPLICATION
  }

  public static abstract class State extends PropertyNotifier {

      public State() {
      }

      public abstract void run2();

    }

  public class ListenerImpl implements PropertyChangeListener {
    //
    // Implement PropertyChangeListener
    //

    @Override
    public void propertyChange(PropertyChangeEvent event) {
      // Only SwingWorker's "state" and "progress" changes are handled; other names are ignored.
      final String propertyName = event.getPropertyName();
      if ("state".equals(propertyName)) {
        StateValue newValue = (StateValue) event.getNewValue();
        switch (((StateValue) newValue)) {
        case STARTED:
          handleStarted();
          break;
        case DONE:
          handleDone();
          break;
        case PENDING:
          // Do nothing.
          break;
        }
      } else if ("progress".equals(propertyName)) {
        synchronized (TaskWorker.this) {
          // Guarded by the outer worker's monitor, the same lock used for startTime and endTime.
          progressed = true;
        }
      }
    }

    public final void handleStarted() {
      synchronized (TaskWorker.this) {
        startTime = System.currentTimeMillis();
      }
      // Property listeners get "started" before TaskListeners get onStarted.
      firePropertyChange("started", false, true);
      notifyStarted();
    }

    public final void handleDone() {
      synchronized (TaskWorker.this) {
        endTime = System.currentTimeMillis();
      }
      try {
        // Removed first so no further events reach this listener after DONE.
        removePropertyChangeListener(this);
        firePropertyChange("done", false, true);
      } finally {
        // In finally so the event-thread hooks run even if firing "done" throws.
        SwingUtilities.invokeLater(new Runnable() {

          @Override
          public void run() {
            // Order on the event thread: onPreStart or onSuccess, onInterrupted or logFailure,
            // then onFinally, then listener notifications, then "completed".
            try {
              if (isCancelled()) {
                onPreStart();
              } else {
                try {
                  // The worker is done, so this get and the one in finishTask return the same
                  // stored outcome.
                  T result = get();
                  onSuccess(result);
                } catch (InterruptedException ignore) {
                  onInterrupted(ignore);
                } catch (ExecutionException ignore) {
                  // A failure is only logged here; listeners learn of it through finishTask.
                  logFailure(ignore.getCause());
                }
              }
            } finally {
              onFinally();
              try {
                finishTask();
              } finally {
                // Fired even if finishTask throws.
                firePropertyChange("completed", false, true);
              }
            }
          }
        });
      }
    }
  }
}
