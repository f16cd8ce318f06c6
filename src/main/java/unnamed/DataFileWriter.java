/*
 * Holds data, an encoder and options, and when encode is called with a file it returns whatever
 * the encoder's accept reports for writing that data there.
 */
package unnamed;

import java.io.File;

public class DataFileWriter<DataType> implements DiskCache.Writer {
    public final FileAcceptor<DataType> encoder;

    public final DataType data;

    public final Options2 options;

    public DataFileWriter(FileAcceptor<DataType> encoder, DataType data, Options2 options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean encode(File file) {
        return encoder.accept(data, file, options);
    }
}
