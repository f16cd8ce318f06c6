/*
 * Runtime-visible nullness qualifier for fields, methods and parameters, stating that a value's
 * nullness is unknown rather than null or non-null.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.When;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@NullnessQualifier(when = When.UNKNOWN)
@QualifierMarker
@NullnessMarker
public @interface MaybeNullable {}
