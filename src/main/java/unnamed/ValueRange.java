/*
 * Run-time, documented annotation for type uses and type parameters carrying an int range, from 0
 * to Integer.MAX_VALUE by default, with ValueRangeContainer as its container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@AnnotationContainer(ValueRangeContainer.class)
public @interface ValueRange {

  int from() default 0;

  int to() default Integer.MAX_VALUE;

}
