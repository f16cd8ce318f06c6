/*
 * Callback that reports a size change through two boolean flags.
 */
package unnamed;

public interface SizeChangeListener {
    void onSizeChanged(boolean first, boolean second);
}
