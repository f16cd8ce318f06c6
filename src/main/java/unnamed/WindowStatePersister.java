package unnamed;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JFrame;

/**
 * Default implementation for the <code>ComponentValueAccessor</code>. Reads and
 * restores the bounds and the extended state of a <code>Window</code>.
 * 
 * @see WindowState
 */
public class WindowStatePersister implements ComponentValueAccessor {

    /**
     * Returns the total number of screen devices on the system.
     * 
     * @return the count of screens on the machine
     */
    public final int getScreenCount() {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length;
    }

    @Override
    public Object getValue(final Component component) {
        // Only accept windows

        requireWindow(component);

        // Get the window state
        int extendedState = Frame.NORMAL;
        if (component instanceof Frame) {
            final Frame f = (Frame) component;
            extendedState = f.getExtendedState();
        }

        // Get the configuration (for screen size)
        final GraphicsConfiguration configuration = component.getGraphicsConfiguration();

        // getGraphicsConfiguration can return null; then no screen bounds are stored with the
        // state.
        final Rectangle bounds = null == configuration ? null : configuration.getBounds();

        // Get the size of the component
        Rectangle r = component.getBounds();
        // A maximized JFrame stores its normal bounds instead
        if (component instanceof JFrame && (extendedState & (Frame.MAXIMIZED_VERT | Frame.MAXIMIZED_HORIZ)) != Frame.NORMAL) {
            // A maximized frame's current bounds cover the screen, so the normal bounds are stored
            // instead.
            r = WindowUtils.getNormalBounds((JFrame) component);
        }

        // Empty bounds cannot be stored
        if (r.isEmpty()) {
            // A null result means nothing is stored, and setValue treats null as "leave the window
            // unchanged".
            return null;
        }

        return new WindowState(r, bounds, getScreenCount(), extendedState);
    }

    @Override
    public void setValue(final Component component, final Object value) {
        // Only accept windows
        requireWindow(component);

        // State must be compatible
        if (value != null && !(value instanceof WindowState)) {
            throw new IllegalArgumentException("invalid state");
        }
        final WindowState state = (WindowState) value;
        final Window window = (Window) component;

        if (state != null) {
            // This runs before the location-by-platform check, so it applies even when the
            // platform places the window.
            WindowUtils.prepareBounds(window, state.getBounds());
        }

        // Don't change anything if location is set by platform or there are no
        // stored values
        if (window.isLocationByPlatform() || value == null) {
            return;
        }

        final Rectangle configurationBounds = state.getConfigurationBounds();

        // Without stored screen bounds, neither location nor size is applied; only the extended
        // state is.
        if (configurationBounds != null && WindowUtils.isBoundsAdjustable(window)) {
            // Restore the location only if the stored configuration is still on screen
            final Rectangle r = WindowUtils.getScreenBounds();
            // Only the top-left corner of the stored screen is checked. If that screen is gone,
            // the window keeps its current position.
            if (r.contains(configurationBounds.getLocation())) {
                window.setBounds(state.getBounds());

            } else {
                // Otherwise only the size is restored
                window.setSize(state.getBounds().getSize());
            }
        }

        // Set extended state
        if (window instanceof Frame) {
            final Frame f = (Frame) window;
            // This is applied after the bounds, matching getValue, which stores normal bounds for
            // maximized frames.
            f.setExtendedState(state.getExtendedState());
        }
    }

    /**
     * Throws IllegalArgumentException for null or for any component that is not a Window.
     */
    private void requireWindow(final Component component) {
        if (component == null) {
            throw new IllegalArgumentException("null component");
        }
        if (!(component instanceof Window)) {
            throw new IllegalArgumentException("invalid component");
        }
    }

}
