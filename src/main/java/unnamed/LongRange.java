/*
 * A runtime-retained type-use qualifier under BaseQualifier that bounds a long by from() and to();
 * the defaults span every long value, so an unset bound imposes no limit.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@ParentQualifier(BaseQualifier.class)
@Documented
public @interface LongRange {
    /** Smallest value */
    long from() default Long.MIN_VALUE;

    /** Largest value */
    long to() default Long.MAX_VALUE;
}
