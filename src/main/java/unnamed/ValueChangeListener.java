/*
 * Callback interface whose one method takes two SelectionItem values and an int.
 */
package unnamed;

public interface ValueChangeListener {
    void onSelectionChanged(SelectionItem tp1, SelectionItem tp2, int num);
}
