package unnamed;

/**
 * Exception indicating that an attempt was made to resolve a completed task.
 *
 */
public final class DuplicateTaskCompletionException extends IllegalStateException {
  public DuplicateTaskCompletionException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Create a DuplicateTaskCompletionException with a message prefix that indicates the result.
   *
   * The input task must be completed.
   */
  public static IllegalStateException fromTask(Task2<?> task) {
    // Returned, not thrown: an incomplete task yields a plain IllegalStateException, not this
    // type.
    if (!task.isComplete()) {
      return new IllegalStateException("DuplicateTaskCompletionException can only be created"
        + " from completed Task.");
    }

    final java.lang.String resolution;
    Exception ex = task.getException();
    // The exception is checked first, so a failed task reports failure and becomes the cause;
    // other outcomes have a null cause.
    if (ex != null) {
      resolution = "failure";
    } else if (task.isSuccessful()) {
      // For example, a result of 5 gives "Complete with: result 5".
      resolution = "result " + String.valueOf(task.getResult());
    } else if (task.isCanceled()) {
      resolution = "cancellation";
    } else {
      resolution = "unknown issue";
    }

    return new DuplicateTaskCompletionException("Complete with: " + resolution, ex);
  }
}
