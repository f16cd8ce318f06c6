/*
 * Empty marker interface typed by a View subclass; it declares no methods.
 */
package unnamed;

import android.view.View;

public interface ViewBindable<T extends View> {

}
