/*
 * Declares a member-less marker annotation, kept at runtime, allowed only on types, and itself
 * carrying further annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@f8c({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@pv7
@c25
public @interface ApiMarker4 {
}
