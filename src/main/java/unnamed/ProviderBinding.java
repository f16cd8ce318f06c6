/*
 * Runtime-visible marker annotation handled by ProviderBindingHandler; its empty @Target allows
 * use only as an element inside other annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@Documented
@MetaAnnotation
@HandledBy(ProviderBindingHandler.class)
public @interface ProviderBinding {
}
