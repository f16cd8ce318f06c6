/*
 * Documented marker annotation, kept at runtime, for type uses and type parameters and linked to
 * ImplementationClass through QualifierParent; it declares no elements.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierParent(ImplementationClass.class)
public @interface TypeUseAnnotation5 {
}
