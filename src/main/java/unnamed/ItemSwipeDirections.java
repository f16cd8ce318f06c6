/*
 * Lets a RecyclerView item supply its own drag and swipe direction flags for each view holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSwipeDirections {

    public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

}
