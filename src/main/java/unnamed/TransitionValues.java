/*
 * Holds a view, a map of property values captured for it and a list of transition entries.
 * Equality compares the view by identity and the values map by content. toString prints the hash,
 * the view and each key with its value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TransitionValues {
    public View view;

    public final Map<String, Object> values;

    public final ArrayList<TransitionEntry> transitions;

    @Deprecated
    public TransitionValues() {
        this.values = new HashMap();
        this.transitions = new ArrayList();
    }

    public TransitionValues(View view) {
        this.values = new HashMap();
        this.transitions = new ArrayList();
        this.view = view;
    }

    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            return this.view == that.view && this.values.equals(that.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // view must be set, or this throws NullPointerException. It is consistent with equals: the
        // same view and equal maps give the same hash.
        return (this.view.hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public String toString() {
        String result = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String result2 = result + "    view = " + this.view + "\n";
        String result3 = result2 + "    values:";
        Iterator<String> iterator = this.values.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // HashMap has no fixed iteration order, so keys may print in a different order from
            // run to run.
            result3 = result3 + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return result3;
    }
}
