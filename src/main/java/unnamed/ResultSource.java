/*
 * Supplies a ResultHolder through getSource and declares a release operation.
 */
package unnamed;

public interface ResultSource {

    ResultHolder getSource();

    void release();
}
