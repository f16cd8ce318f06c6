/*
 * Declares a documented annotation for types, kept at runtime for reflection, that carries an
 * array of annotation classes (empty by default).
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassListAnnotation {
  Class<? extends Annotation>[] value() default {};
}
