/*
 * A ReferenceDisposable that holds a Runnable and runs it when ReferenceDisposable calls its
 * onDispose hook.
 */
package unnamed;

public final class RunnableDisposable extends ReferenceDisposable<Runnable> {

  private static final long serialVersionUID = -8219729196779211169L;

  public RunnableDisposable(Runnable runnable) {
    super(runnable);
  }

  @Override
  public void onDispose(Runnable runnable) {
    runnable.run();
  }

  @Override
  public String toString() {
    // String.valueOf prints a null reference as "null" instead of failing.
    return "RunnableDisposable(disposed=" + this.e() + ", " + String.valueOf(this.get()) + ")";
  }
}
