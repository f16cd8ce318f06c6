/*
 * Pairs a class with an annotation type to form a key; two keys are equal only when both parts
 * match. Unqualified keys use the nested Qualifier marker as their annotation type.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * A unique, qualified type key.
 *
 * @param <T> the element's type.
 */
public final class QualifiedKey<T> {

    /**
     * Marks a key that has no qualifier annotation.
     */
    public @interface Qualifier {
    }

    public final Class<? extends Annotation> annotationType;

    public final Class<T> type;

    public QualifiedKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static <T> QualifiedKey<T> of(Class<? extends Annotation> annotationType, Class<T> type) {
        return new QualifiedKey<T>(annotationType, type);
    }

    public static <T> QualifiedKey<T> unqualified(Class<T> type) {
        // All unqualified keys for the same class share this marker, so they compare equal.
        return new QualifiedKey<T>(QualifiedKey.Qualifier.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QualifiedKey<?> key = (QualifiedKey<?>) o;
        return type.equals(key.type) &&
                annotationType.equals(key.annotationType);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares.
        return 31 * type.hashCode() + annotationType.hashCode();
    }

    @Override
    public String toString() {

        // Unqualified keys print only the class name, such as java.lang.String, while qualified
        // keys print @, the annotation name, a space and then the type name.
        if (annotationType == QualifiedKey.Qualifier.class) {
            return type.getName();
        }

        return "@" + annotationType.getName() + " " + type.getName();
    }
}
