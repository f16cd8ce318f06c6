/*
 * Holds an int bit mask of flags and can list the names of the flags that are set, separated by
 * spaces. Joiner builds that string and puts its separator only between items.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

public class FlagSet {

    public static class Joiner {
        String mSeparator = null;
        /**
         * Cleared by the first append, so the separator goes before every later item but never
         * before the first.
         */
        boolean First = true;

        public Joiner(String separator) {
            mSeparator = separator;
        }

        StringBuffer buffer = new StringBuffer();

        public void append(String next) {
            if (First) {
                First = false;
            } else {
                buffer.append(mSeparator);
            }

            buffer.append(next);
        }

        @Override
        public String toString() {
            return buffer.toString();
        }
    }

    int value = 0;

    public FlagSet() {
        value = 0;
    }

    public FlagSet(int value) {
        this.value = value;
    }

    public String joinValues(Hashtable names) {
        Joiner j = new Joiner(" ");
        // Keys must be Integer flags and values Strings. Names come out in the Hashtable's
        // enumeration order, not in flag order.
        Enumeration<Integer> keysE = names.keys();
        while (keysE.hasMoreElements()) {
            Integer flag = keysE.nextElement();
            if (hasFlag(flag)) {
                j.append((String) names.get(flag));
            }
        }
        return j.toString();
    }

    public int getValue() {
        return value;
    }

    public boolean hasFlag(int flag) {
        // True if any bit of flag is set: value 5 with flag 4 gives true, and with flag 2 gives
        // false.
        return (value & flag) != 0;
    }

    public void addFlag(int flag) {
        value = value | flag;
    }
}
