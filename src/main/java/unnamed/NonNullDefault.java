/*
 * Runtime annotation, itself marked @Nonnull, whose when element defaults to When.ALWAYS.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@Nonnull
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullDefault {
  When when() default When.ALWAYS;
}
