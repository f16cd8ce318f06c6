/*
 * Same annotations and MarkerBase supertype as ExperimentalMarker.
 */
package unnamed

@SinceKotlin("1.3")
@MarkerAnnotation
@MarkerTag
interface ExperimentalMarker2 : MarkerBase
