/*
 * Wraps a Provider3 so that its get runs at most once and every later call returns the same cached
 * result, using double-checked locking.
 */
package unnamed;

public class SingleInstanceProvider<T> implements Provider3<T> {

  /**
   * The sentinel marks "not yet created", so even a null result from the provider counts as
   * cached.
   */
  public static final Object UNINITIALIZED = new Object();
  /**
   * Volatile so a result written under the lock is seen by threads that read it without locking.
   */
  public volatile Object instance;
  public volatile Provider3<T> provider;

  public SingleInstanceProvider(Provider3<T> provider) {
    this.instance = UNINITIALIZED;
    this.provider = provider;
  }

  // Creates the instance once under a lock and drops the provider afterwards.
  @Override
  public T get() {
    Object result = this.instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Re-read under the lock so a thread that lost the race returns the winner's result and
        // does not call the provider again.
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.provider.get();
          this.instance = result;
          this.provider = null;
        }
        else {
          return (T) result;
        }
      }
    }
    return (T) result;
  }
}
