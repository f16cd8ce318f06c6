/*
 * A runtime qualifier annotation carrying a JSR-305 When value (ALWAYS by default), plus a checker
 * that reports NEVER for null and ALWAYS otherwise.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullnessMarker {
  When when() default When.ALWAYS;

  /**
   * Ignores the annotation's own when() setting; the result depends only on whether the value is
   * null.
   */
  static class NullnessChecker implements QualifierValidator<NullnessMarker> {
    @Override
    public When validate(NullnessMarker annotation, Object value) {
      if (value == null) {
        return When.NEVER;
      } else {
        return When.ALWAYS;
      }
    }
  }
}
