package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * An annotation used on a type or type parameter to indicate that the type represents a measurement
 * in a scaled unit. The argument to the annotation is used to indicate the scale. See {@link Prefix}
 * for the possible prefix values.
 */
@Documented
@sgb(ContainerUnits.class)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
public @interface UnitPrefix {

  /**
   * The scale prefix represented by the type this annotation is applied to.
   *
   * <p>Defaults to {@link Prefix#one}.
   */
  Prefix value() default Prefix.one;
}
