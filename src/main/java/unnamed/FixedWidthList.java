package unnamed;

import java.util.List;

/** Exposes a list of objects by index; out-of-range indexes yield an empty string. */
public class FixedWidthList<T> implements ListSource {
	public static final int DEFAULT_LENGTH = 4;

	private List<T> items;
	private int length;
	
	public FixedWidthList(List<T> items, int length) {
		// The list is held, not copied, so later changes to the caller's list show through here.
		this.items = items;
		this.length = length;
	}
	
	public FixedWidthList(List<T> items) {
		this(items, DEFAULT_LENGTH);
	}
	
	@Override
	public int size() { return items.size(); }
	@Override
	public Object getItem(int index) {
		// An out-of-range index returns an empty string instead of throwing, so callers may ask
		// past size().
		return (index < 0 || index >= items.size()? "" : items.get(index));
	}
	@Override
	public int indexOf(Object value) { return items.indexOf(value); }
}
