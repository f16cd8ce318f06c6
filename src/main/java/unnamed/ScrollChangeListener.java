package unnamed;

/**
 * Listener type that SlideRecyclerView accepts for item slides; the list keeps none.
 */
public interface ScrollChangeListener {
}
