package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines the encoding for an input parameter. The default is binary encoding.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface EncodingAnnotation {
    /**
     * The encoding: default is binary.
     *
     * @return the encoding
     */
    String encoding() default "binary";
}
