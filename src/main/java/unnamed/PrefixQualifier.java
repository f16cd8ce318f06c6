/*
 * Annotation on type uses and type parameters that carries a units prefix, defaulting to
 * Prefix.one. It is kept at runtime and bound to QualifierRules through QualifierBinding.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierBinding(QualifierRules.class)
public @interface PrefixQualifier {
    Prefix value() default Prefix.one;
}
