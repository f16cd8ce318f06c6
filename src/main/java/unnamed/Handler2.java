/*
 * Callback contract that takes an lb0 and an ff0 and returns a cc0.
 */
package unnamed;

public interface Handler2 {

    cc0 handle(lb0 drawable, ff0 layer);
}
