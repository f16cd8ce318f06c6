/*
 * Annotation kept at runtime and placed on types; through JavaTargets it also lists fields,
 * methods and parameters, and it declares no members.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@JavaTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@pv7
@NullnessMarker
public @interface InjectableField {
}
