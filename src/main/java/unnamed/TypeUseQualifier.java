/*
 * Type-use qualifier, visible at runtime and in Javadoc, whose string values are marked as
 * expressions and whose supertype in the qualifier hierarchy is TopQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierSupertype(TopQualifier.class)
@Documented
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseQualifier {

  @ExpressionValue String[] value();
}
