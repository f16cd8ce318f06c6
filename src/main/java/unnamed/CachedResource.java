/*
 * Empty interface annotated with SupportAnnotation; implementing it only tags a type.
 */
package unnamed;

@SupportAnnotation
public interface CachedResource {
}
