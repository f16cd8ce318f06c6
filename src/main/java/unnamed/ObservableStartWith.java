/*
 * Holds a source stream and one value of a compatible type, both final, as a ValueStream.
 */
package unnamed;

public final class ObservableStartWith<T> extends ValueStream<T> {
    public final StreamSource<? extends T> source;
    public final T value;

    public ObservableStartWith(StreamSource<? extends T> source, T value) {
        this.source = source;
        this.value = value;
    }
}
