/*
 * Abstract, empty base type whose only content is its two annotations.
 */
package unnamed;

@MarkerAnnotation
@EmulationSupport(emulated = true)
public abstract class AbstractGwtSupport {
}
