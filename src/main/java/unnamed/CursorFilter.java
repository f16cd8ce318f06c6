package unnamed;

import android.database.Cursor;
import android.widget.Filter;

/**
 * A filter that delegates querying and cursor handling to {@link CursorQueryCallbacks}.
 */
public class CursorFilter extends Filter {
  public CursorQueryCallbacks callbacks;

  public CursorFilter(CursorQueryCallbacks client) {
    callbacks = client;
  }

  @Override
  public CharSequence convertResultToString(Object resultValue) {
    // resultValue must be a Cursor, or the cast throws.
    return callbacks.convertToString((Cursor) resultValue);
  }

  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    // Filter runs this on its worker thread and publishResults on the UI thread. runQuery may
    // return null.
    Cursor cursor = callbacks.runQuery(constraint);

    FilterResults results = new FilterResults();
    // A null cursor reports a count of 0 and null values.
    if (cursor != null) {
      results.count = cursor.getCount();
      results.values = cursor;
    } else {
      results.count = 0;
      results.values = null;
    }
    return results;
  }

  @Override
  public void publishResults(CharSequence constraint, FilterResults results) {
    Cursor oldCursor = callbacks.getCursor();

    // Null results keep the current cursor, and the same cursor is not passed to changeCursor
    // again.
    if (results.values != null && results.values != oldCursor) {
      callbacks.changeCursor((Cursor) results.values);
    }
  }

  public interface CursorQueryCallbacks {
    /**
     * Runs the query used for filtering results and returns a new cursor.
     *
     * @param constraint the constraint passed to {@link Filter#filter(CharSequence)}
     * @return a cursor
     */
    Cursor runQuery(CharSequence constraint);

    /**
     * Converts the cursor into a CharSequence.
     *
     * @param cursor the cursor to convert to a CharSequence
     * @return a CharSequence representing the value
     */
    CharSequence convertToString(Cursor cursor);

    /**
     * Returns the current {@link Cursor}.
     *
     * @return a {@link Cursor}
     */
    Cursor getCursor();

    /**
     * Replaces the current cursor with the filtered one.
     *
     * @param cursor A {@link Cursor} of zero or more items.
     */
    void changeCursor(Cursor cursor);
  }
}
