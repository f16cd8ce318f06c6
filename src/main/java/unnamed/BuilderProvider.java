/*
 * Adapts a DataReader.Factory to DataReaderProvider by returning the factory's create() result and
 * ignoring observableId.
 */
package unnamed;

public final class BuilderProvider implements DataReaderProvider {
    public final DataReader.Factory builder;

    public BuilderProvider(DataReader.Factory builder) {
        this.builder = builder;
    }

    @Override
    public DataReader create(int observableId) {
        return this.builder.create();
    }
}
