package unnamed;

/** A list whose items the user reorders by dragging (ItemTouchHelperCallback drives it). */
public interface ItemMoveListener {
    /** One step of a drag: the item at fromPosition now stands at toPosition. */
    void onItemMove(int fromPosition, int toPosition);

    /** The drag ended with the item at position. */
    void onItemMoved(int position);
}
