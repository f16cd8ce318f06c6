/*
 * Runtime type-use annotation marking a type, or type parameter, with the qualifier tied to
 * ClassAdapter.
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
@QualifiedBy(ClassAdapter.class)
public @interface NullableType {
}
