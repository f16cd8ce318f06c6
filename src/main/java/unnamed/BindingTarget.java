/*
 * Marks parameters, methods and fields; without @Retention it is not visible through reflection at
 * run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface BindingTarget {
}
