/*
 * Lists fixed header strings for a method or constructor; with default class retention, reflection
 * cannot read it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface StaticHeaders {
    String[] value();
}
