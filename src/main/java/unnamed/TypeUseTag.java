/*
 * Annotation that is readable at runtime and can be placed on type uses and type parameters. It is
 * linked to TypeUseTagQualifier through QualifiedBy.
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
@QualifiedBy(TypeUseTagQualifier.class)
public @interface TypeUseTag {
    // It has no default, so every use must give a value.
    String value();
}
