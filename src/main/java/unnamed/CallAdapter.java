package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Adapts a {@link Call2} with response type {@code R} into the type of {@code T}. Instances are
 * created by {@linkplain Factory a factory}.
 */
public interface CallAdapter<R, T> {
    /**
     * Returns the response type that this adapter uses.
     */
    Type getResponseType();

    /**
     * Returns an instance of {@code T} which delegates to {@code call}.
     */
    T adapt(Call2<R> call);

    /**
     * Creates {@link CallAdapter} instances.
     */
    abstract class Factory {
        /**
         * Returns a call adapter for {@code returnType}, or null if it cannot be handled by this
         * factory.
         */
        @Nullable
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                              Retrofit retrofit);

        /**
         * Extract the upper bound of the generic parameter at {@code index} from {@code type}.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            // Both helpers just forward to RetrofitUtils, so factories share one implementation.
            // index counts from zero: 0 picks the first type argument of the parameterized type.
            return RetrofitUtils.getParameterUpperBound(index, type);
        }

        /**
         * Extract the raw class type from {@code type}.
         */
        public static Class<?> getRawType(Type type) {
            // For a parameterized type such as List<String>, the raw class is List.
            return RetrofitUtils.getRawType(type);
        }
    }
}
