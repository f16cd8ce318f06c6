/*
 * Request builder whose equality adds a type check to the superclass comparison and whose hash is
 * the superclass hash.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    public boolean equals(Object o) {
        return o instanceof TypedRequestBuilder && super.equals(o);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
