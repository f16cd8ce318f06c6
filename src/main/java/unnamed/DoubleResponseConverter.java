package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class DoubleResponseConverter implements Converter<ResponseBody, Double> {
    public static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

    @Override
    public Double convert(ResponseBody value) throws IOException {
      // Reads the whole body as text. A non-numeric body throws NumberFormatException, not
      // IOException.
      return Double.valueOf(value.string());
    }
}
