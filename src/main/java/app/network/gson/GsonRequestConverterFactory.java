/*
 * Supplies Retrofit with Gson-based converters. For each declared type it looks up a Gson type
 * adapter once. That adapter is wrapped either in GsonRequestBodyConverter for outgoing bodies or
 * in a lambda that parses incoming response bodies.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Fábrica de conversores que usa Gson para los cuerpos de petición y de respuesta.
 */
public final class GsonRequestConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonRequestConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        // The unchecked cast lets any adapter feed GsonRequestBodyConverter, which accepts Object;
        // writing then relies on each value passed to convert being of the declared type.
        TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter(gson, typeAdapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> typeAdapter = gson.getAdapter(typeToken);
        return body -> {
            // try-with-resources closes the response body after reading, including when read
            // throws.
            try (body) {
                // charStream decodes with the charset from the body's content type and falls back
                // to UTF-8 when none is given.
                return typeAdapter.read(gson.newJsonReader(body.charStream()));
            }
        };
    }
}
