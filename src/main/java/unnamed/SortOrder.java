/*
 * Two constant sort directions, ASC and DESC, with no fields.
 */
package unnamed;

public enum SortOrder {
    ASC,
    DESC;

    private SortOrder() {
    }
}
