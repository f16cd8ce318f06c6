package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

/**
 * 使用@Nullable5可用于方法、方法参数，指出它们可能为null
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@NullnessQualifier(when = When.MAYBE)
@TypeQualifierMarker
public @interface Nullable5 {
}
