/*
 * Runtime annotation for fields, methods and parameters that qualifies nullness with When.UNKNOWN,
 * leaving unstated whether a value may be null.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.When;

@NonnullQualifier(
        when = When.UNKNOWN
)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@CompatibilityMarker
@TypeQualifierMarker
public @interface NullabilityDefault {
}
