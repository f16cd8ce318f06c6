/*
 * Declares a runtime-retained type-use qualifier that carries a string value, with DelegateTarget
 * as its parent qualifier.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifier(DelegateTarget.class)
public @interface TypeLabel {

    String value();
}
