/*
 * Orders SortModel items by sortLetters, with "@" first, "#" last, and other values in string
 * order. Equal letters compare as zero.
 */
package unnamed;

import java.util.Comparator;

public class SortLetterComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // A null sortLetters on o1 throws here.
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }

}
