package unnamed

/**
 * Annotation for classes, kept at runtime.
 */
@AnnotationMarker
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@SinceKotlin("1.5")
annotation class RuntimeClassAnnotation
