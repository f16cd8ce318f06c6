package unnamed;

/**
 * Maps 0..5 to index + 1 and anything else to 1. For example 3 gives 4, while 6 or -1 gives 1.
 * Index 0 also gives 1, so callers cannot tell it apart from the fallback.
 */
public final class ArrayRangeLookup {
    // Maps a zero-based index to its one-based value, falling back to 1 when out of range.
    public static int findNextValue(int index) {
        int[] values = {1,2,3,4,5,6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }
}
