/*
 * Adds Optional support to Retrofit response parsing. For a return type Optional<T>, it looks up
 * the converter Retrofit already has for T and wraps each converted result, so a null result
 * becomes Optional.empty() rather than null.
 */
package app.typeutil;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Provides a converter for {@link Optional} types by wrapping the converter of the inner type.
 */
public final class OptionalConverterFactory extends Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the next registered factory.
        if (getRawType(returnType) != Optional.class) return null;
        Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For Optional<List<Item>>, the inner type is List<Item>. The same annotations are passed
        // so that the inner converter is chosen just as it would be for the unwrapped type.
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);
        return value -> Optional.ofNullable(delegate.convert(value));
    }
}
