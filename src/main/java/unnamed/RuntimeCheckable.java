/*
 * Annotation for constructors, methods and types, with an enableChecks flag that defaults to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention records it in class files, but reflection cannot see it at runtime.
 */
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface RuntimeCheckable {
    boolean enableChecks() default true;
}
