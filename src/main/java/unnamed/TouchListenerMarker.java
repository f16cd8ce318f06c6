/*
 * Declares nothing beyond what it inherits from BaseMarker.
 */
package unnamed;

public interface TouchListenerMarker extends BaseMarker {
}
