/*
 * Binds a UI component to its owning SwingApplication, rejects a null application at construction,
 * and reaches the main window through that application; property-change notification comes from
 * PropertyNotifier.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JToolBar;

public class ApplicationComponent extends PropertyNotifier {
    static {
        Logger.getLogger(ApplicationComponent.class.getName());
    }

    /**
     * Starts as the shared immutable empty list, so it has to be replaced rather than added to.
     */
    public List<JToolBar> toolBars = Collections.emptyList();
    public final SwingApplication application;

    public ApplicationComponent(SwingApplication application) {
        if (application == null) {
            throw new IllegalArgumentException("null application");
        }
        this.application = application;
    }

    public final SwingApplication getApplication() {
        return this.application;
    }

    public final ApplicationWindow getWindow() {
        return getApplication().getMainWindow();
    }
}
