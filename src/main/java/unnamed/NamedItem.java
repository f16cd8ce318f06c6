package unnamed;

/**
 * An item that has a {@code Name}.
 */
public interface NamedItem {
    /**
     * Returns the item {@code Name}.
     */
    String getName();
}
