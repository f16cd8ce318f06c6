/*
 * Singleton instance of the SkipCallbackMarkerType annotation. withMarker adds it to an annotation
 * array unless retrofit2.k.l returns true for that array and type, in which case the array is
 * returned unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class SkipCallbackMarker implements SkipCallbackMarkerType {

    private static final SkipCallbackMarkerType INSTANCE = new SkipCallbackMarker();

    public static Annotation[] withMarker(Annotation[] annotations) {
        if (retrofit2.k.l(annotations, SkipCallbackMarkerType.class)) {
            return annotations;
        }

        Annotation[] newAnnotations = new Annotation[annotations.length + 1];
        // The marker goes first and the original annotations follow in their order.
        newAnnotations[0] = INSTANCE;
        System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
        return newAnnotations;
    }

    @Override public Class<? extends Annotation> annotationType() {
        return SkipCallbackMarkerType.class;
    }

    @Override
    public boolean equals(Object o) {
        // Any instance of the type counts as equal, which matches the constant hash code.
        return o instanceof SkipCallbackMarkerType;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override public String toString() {
        return "@" + SkipCallbackMarkerType.class.getName() + "()";
    }
}
