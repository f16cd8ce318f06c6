package unnamed;

import java.util.List;

/**
 * A source of items that can be requested by index.
 */
public interface ItemSource {

    /**
     * Gets the list of indices available to request.
     */
    List<Integer> getIndices();

    /**
     * Requests an item with the specified index.
     */
    ResultFuture<ImageFrame> observeItem(int itemIndex);
}
