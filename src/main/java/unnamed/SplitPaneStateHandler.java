/*
 * Captures a JSplitPane's divider location and orientation as a SplitLayout and restores it later.
 * checkComponent rejects a null or non-JSplitPane component before either step.
 */
package unnamed;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JSplitPane;

public class SplitPaneStateHandler implements ComponentValueAccessor{

	@Override
	public Object getValue(Component component) {
		checkComponent(component);
		final JSplitPane pane = (JSplitPane) component;
		// The location is read from the pane's UI delegate.
		return new SplitLayout(pane.getUI().getDividerLocation(pane), pane.getOrientation());

	}

	@Override
	public void setValue(Component component, Object value) {
		checkComponent(component);
		if (value == null) {
			return;
		}
		if (!(value instanceof SplitLayout)) {
			throw new IllegalArgumentException("invalid state");
		}
		final JSplitPane pane = (JSplitPane) component;
		final SplitLayout layout = (SplitLayout) value;
		// A null value or a layout whose orientation no longer matches is skipped silently, since
		// its location would apply to the other axis.
		if (pane.getOrientation() != layout.getOrientation()) {
		 	return;
		}
		// The divider move is queued on the event dispatch thread instead of running immediately.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				pane.setDividerLocation(layout.getDividerLocation());
			}
		});
	}

	public final void checkComponent(Component component) {
		if (component == null) {
			throw new IllegalArgumentException("null component");
		}
		if (!(component instanceof JSplitPane)) {
			throw new IllegalArgumentException("invalid component");
		}
	}

}
