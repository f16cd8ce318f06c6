package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-retained marker annotation.
 */
@Documented
@Target({})
@Retention(RetentionPolicy.SOURCE)
@sgb(dec.class)
public @interface SourceRetainedMarker {
}
