/*
 * Runtime annotation on types that names a builder's build method, default build, and its setter
 * prefix, default with.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BuilderConfig {
    String buildMethod() default "build";

    String withPrefix() default "with";
}
