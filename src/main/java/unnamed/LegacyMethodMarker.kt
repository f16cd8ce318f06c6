/*
 * Marker annotation for functions only; binary retention keeps it in class files but not visible
 * to reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class LegacyMethodMarker
