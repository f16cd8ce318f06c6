package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**Source of bytes.*/

@SuppressWarnings("unused")
public interface DataSource extends DataReader {

  long open(DataSpec dataSpec) throws IOException;

  /**The URI from which data is being read.*/
  Uri getUri();

  /** Returns the map of header names to lists of values for the request containing the
   * most recently opened {@link DataSpec}.*/
  Map<String, List<String>> getResponseHeaders();

  /**Closes the data source.*/
  void close() throws IOException;

  void addTransferListener(TransferListener2 transferListener);

  /** {@link Factory} for instances of {@link DataSource}.*/
  interface Factory {

    DataSource create();
  }
}
