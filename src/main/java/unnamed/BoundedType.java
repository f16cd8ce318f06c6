/*
 * Declares a runtime-retained type-use qualifier whose parent qualifier is BoundedTarget and whose
 * default locations are explicit lower bounds, explicit upper bounds and lower bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND,TypeUseLocation.EXPLICIT_UPPER_BOUND})
@DefaultLocation(TypeUseLocation.LOWER_BOUND)
@ParentQualifier(BoundedTarget.class)
public @interface BoundedType {
}
