/*
 * Declares a conversion from F to T, plus a nested factory base class with type-reflection helpers
 * and three converter lookups that return null unless a subclass overrides them.
 * getParameterUpperBound picks one type argument and resolves a wildcard to its first upper bound.
 * getRawType reduces any Type to its Class through Gson's TypeToken.
 */
package converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import com.google.gson.reflect.TypeToken;

public interface Converter<F, T> {
    abstract class ConverterFactory {
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            Type[] types = type.getActualTypeArguments();
            // Valid indexes run from 0 to length minus 1; for example, index 1 on Map<K, V> is
            // accepted, while index 2 throws IllegalArgumentException.
            if (index < 0 || index >= types.length) {
                throw new IllegalArgumentException(
                        "Index " + index + " not in range [0," + types.length + ") for " + type);
            }
            Type paramType = types[index];
            if (paramType instanceof WildcardType) {
                // For List<? extends Foo> this returns Foo; for ? super Foo the upper bound is
                // Object.
                return ((WildcardType) paramType).getUpperBounds()[0];
            }
            return paramType;
        }


        public static Class<?> getRawType(Type type) {
            return TypeToken.get(type).getRawType();
        }

        public Converter<ResponseBody, ?> responseBodyConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        public Converter<?, RequestBody> requestBodyConverter(
                Type type,
                Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations,
                Retrofit retrofit) {
            return null;
        }

        public Converter<?, String> stringConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}
