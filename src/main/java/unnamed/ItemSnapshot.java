/*
 * Wraps a list of Item objects behind an abstract type: create returns an ItemSnapshotImpl over
 * the list, and createDefaultOptions builds a JSON StreamEncoder that skips null values.
 */
package unnamed;

import java.util.List;

public abstract class ItemSnapshot {

    public static StreamEncoder createDefaultOptions() {
        JsonEncoderBuilder builder = new JsonEncoderBuilder();
        builder.configure(ScrollMode.CONFIG);
        builder.setIgnoreNullValues(true);
        return builder.createEncoder();
    }

    public static ItemSnapshot create(List<Item> items) {
        return new ItemSnapshotImpl(items);
    }

    public abstract List<Item> getItems();
}
