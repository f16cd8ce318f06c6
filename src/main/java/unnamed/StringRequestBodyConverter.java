/*
 * Retrofit converter that sends any value as a text/plain UTF-8 request body, built from its
 * String.valueOf form.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/** Converts values to plain-text {@link okhttp3.RequestBody} instances. */
public final class StringRequestBodyConverter<T> implements Converter<T, RequestBody> {

  private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");
  static final StringRequestBodyConverter<Object> INSTANCE = new StringRequestBodyConverter<Object>();

  @Override
  public RequestBody convert(T value) throws IOException {
    // String.valueOf turns a null value into the text "null" instead of failing.
    return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
  }
}
