/*
 * Holds one Source in a public mutable field. The constructor's value is kept because the null
 * field initializer runs before the constructor body.
 */
package unnamed;

public class SourceHolder {
    public SourceHolder(Source source) {
        this.source = source;
    }

    public Source source = null;
}
