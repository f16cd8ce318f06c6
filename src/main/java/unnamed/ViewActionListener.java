/*
 * Listener type that adds nothing to BaseActionListener.
 */
package unnamed;

public interface ViewActionListener extends BaseActionListener {

}
