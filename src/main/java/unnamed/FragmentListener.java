package unnamed;

/**
 * A listener that a ListenerFragment keeps for its state type S.
 */
public interface FragmentListener<S> {
}
