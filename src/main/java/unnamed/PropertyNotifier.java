/*
 * Wraps a SwingPropertyChangeSupport that reports this notifier as the event source. Registered
 * listeners are called on the Swing event dispatch thread.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.event.SwingPropertyChangeSupport;

// 共有对象,属性值改变事件管理
public class PropertyNotifier {

	private final PropertyChangeSupport changeSupport;

	public PropertyNotifier() {
		// The true flag asks Swing support to deliver events on the event dispatch thread, queuing
		// them there when they are fired from another thread. Equal non-null old and new values
		// fire nothing.
		this.changeSupport = new SwingPropertyChangeSupport(this, true);
	}

	public void addListener(final PropertyChangeListener listener) {
		this.changeSupport.addPropertyChangeListener(listener);
	}

	public void firePropertyChange(final String sourceName, final Object oldValue, final Object newValue) {
		this.changeSupport.firePropertyChange(sourceName, oldValue, newValue);
	}

	public void fireEvent(final PropertyChangeEvent event) {
		this.changeSupport.firePropertyChange(event);
	}

	public void removeListener(final PropertyChangeListener listener) {
		this.changeSupport.removePropertyChangeListener(listener);
	}
}
