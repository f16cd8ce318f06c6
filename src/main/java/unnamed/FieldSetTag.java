/*
 * Annotation kept at runtime and placed on types. It carries NullnessMarker and GwtCompatible, and
 * its ElementTypeTarget lists fields, methods and parameters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ElementTypeTarget({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@NullnessMarker
@GwtCompatible
public @interface FieldSetTag {
}
