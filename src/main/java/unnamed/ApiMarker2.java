/*
 * Marker annotation with no elements, usable on types, methods and constructors; with no
 * @Retention it uses Java's default class retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@MetaAnnotation
public @interface ApiMarker2 {
}
