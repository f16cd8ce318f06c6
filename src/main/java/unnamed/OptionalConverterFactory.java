package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {

  public static final Converter.Factory INSTANCE = new OptionalConverterFactory();

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      // Returning null lets Retrofit try the next factory for non-Optional types.
      if (getRawType(type) != Optional.class) {
          return null;
      }

      // The type must be parameterized; a raw Optional fails this cast.
      Type innerResponseType = getParameterUpperBound(0, (ParameterizedType) type);
      Converter<ResponseBody, Object> delegate =
              retrofit.responseBodyConverter(innerResponseType, annotations);
      return new a<>(delegate);
  }

    @IgnoreJRERequirement
    public static final class a<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

      public a(Converter<ResponseBody, T> delegate) {
        this.delegate = delegate;
      }

      @Override
      public java.util.Optional<T> convert(ResponseBody value) throws IOException {
          // A null from the delegate becomes Optional.empty() instead of failing.
          return java.util.Optional.ofNullable(delegate.convert(value));
      }
  }
}
