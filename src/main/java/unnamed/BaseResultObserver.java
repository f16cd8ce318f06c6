package unnamed;

/**
 * {@link ResultObserver} under the name some view models use.
 */
public abstract class BaseResultObserver<T> extends ResultObserver<T> {
}
