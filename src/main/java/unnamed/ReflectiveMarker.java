/*
 * Element-free annotation, kept at runtime and allowed only on types, itself tagged with
 * ElementTargets listing fields, methods and parameters, plus pv7 and c25.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@ElementTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@pv7
@c25
public @interface ReflectiveMarker {}
