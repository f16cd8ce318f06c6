/*
 * Experimental marker for parameters, functions and properties, usable since Kotlin 1.3 and kept
 * in class files without reflection visibility.
 */
package unnamed

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.3")
@ExperimentalApi
annotation class TargetMarker
