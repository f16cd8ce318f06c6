/*
 * Concrete subclass of LayerContent that declares no members of its own.
 */
package unnamed;

public final class DefaultLayerContent extends LayerContent {
}
