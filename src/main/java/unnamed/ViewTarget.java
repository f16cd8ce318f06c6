/*
 * Empty marker interface typed by a View subclass, with no methods to implement.
 */
package unnamed;

import android.view.View;

public interface ViewTarget<T extends View> {

}
