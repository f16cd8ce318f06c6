/*
 * Passes the fixed value 1 and the given digest to TaggedValue.
 */
package unnamed;

public class ParameterizedWrapper
        extends TaggedValue {
    public ParameterizedWrapper(IncrementalDigest digestToUse) {
        super(1, digestToUse);
    }
}
