package unnamed;

/**
 * {@link BasePresenter} under the name the MVP activities are typed with.
 */
public class BasePresenter2<T> extends BasePresenter<T> {
}
