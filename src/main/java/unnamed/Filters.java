/*
 * Holds one shared FilterCheck that accepts any non-null Resolution and rejects null.
 */
package unnamed;

public class Filters {

    public static final FilterCheck nonNullFilter = new FilterCheck() {

        @Override
        public boolean accept(Resolution resolution) {
            return resolution != null;
        }
    };
}
