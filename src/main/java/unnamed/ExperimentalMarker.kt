/*
 * Marker interface on MarkerBase, tagged with MarkerAnnotation and MarkerTag.
 */
package unnamed

@SinceKotlin("1.3")
@MarkerAnnotation
@MarkerTag
interface ExperimentalMarker : MarkerBase
