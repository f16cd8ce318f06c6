/*
 * Opens an HttpURLConnection for the URL, sends a GET, connects, and hands the open connection to
 * ConnectionLoadedFile for reading.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a resource with a GET request over {@link HttpURLConnection}.
 *
 * @see ResourceLoader
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpUrlFetcher implements ResourceLoader {

  @NonNull
  @Override
  public LoadedFile loadResource(@NonNull String url)
      throws IOException {
    // new URL throws MalformedURLException, an IOException, for a bad string; the cast needs an
    // http or https URL, otherwise it throws ClassCastException.
    HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
    urlConnection.setRequestMethod("GET");
    urlConnection.connect();
    return new ConnectionLoadedFile(urlConnection);

  }

}
