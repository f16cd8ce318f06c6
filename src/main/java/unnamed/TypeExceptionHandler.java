package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

/**
 * Told of a JSON value that does not fit the type it is read into.
 */
public interface TypeExceptionHandler {
    void onTypeException(TypeToken<?> type, String value, JsonToken nextToken);
}
