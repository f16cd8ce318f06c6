/*
 * Runtime-visible annotation for types that lists included classes and subcomponent classes, both
 * empty unless given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentModule {

  Class<?>[] includes() default {};

  Class<?>[] subcomponents() default {};
}
