/*
 * Callback with one method, which receives a changed int value named position.
 */
package unnamed;

public interface IntValueListener {

    void onValueChanged(int position);

}
