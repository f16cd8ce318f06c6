/*
 * Immutable wrapper around a single text string set at construction.
 */
package unnamed;

public class Label2 {

    public final String text;

    public Label2(String text) {
        this.text = text;
    }
}
