/*
 * Lets a host expose its action bar MenuCallback.
 */
package unnamed;

public interface ToolbarHost {
    ViewModelProviderFactory.MenuCallback getActionBarDelegate();
}
