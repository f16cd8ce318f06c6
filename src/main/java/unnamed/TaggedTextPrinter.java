/*
 * Passes both tags on, with the base printer's third argument set to true.
 */
package unnamed;

public class TaggedTextPrinter extends BaseTaggedPrinter {
    public TaggedTextPrinter(String tag, String secondTag) {
        super(tag, secondTag, !false);
    }
}
