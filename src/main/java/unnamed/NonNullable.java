/*
 * Annotation for fields, methods and parameters that is kept at runtime, with nullness qualified
 * as When.UNKNOWN.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.When;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@NullnessQualifier(when = When.UNKNOWN)
@NicknameQualifier
@PlatformCompatible
public @interface NonNullable {
}
