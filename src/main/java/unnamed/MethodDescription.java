/*
 * Annotation for methods and constructors that holds one required string value.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodDescription {
    String value();
}
