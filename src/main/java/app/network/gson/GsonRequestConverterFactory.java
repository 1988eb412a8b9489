package app.network.gson;

import androidx.core.view.f_2;

import com.google.gson.o;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.typeutil.h_2;
import app.typeutil.i_2;
import app.typeutil.s0_2;

/**
 * Fábrica de conversores que usa Gson para los cuerpos de petición y de respuesta.
 */
public final class GsonRequestConverterFactory extends h_2 {

    public final com.google.gson.h_2 gson;

    public GsonRequestConverterFactory(com.google.gson.h_2 gson) {
        this.gson = gson;
    }

    @Override
    public i_2 a(Type type) {
        // The adapter is looked up from gson on every call; nothing is cached in this factory.
        TypeToken<?> typeToken = TypeToken.get(type);
        o typeAdapter = gson.c(typeToken);
        return new GsonRequestBodyConverter(gson, typeAdapter);
    }

    @Override
    public i_2 b(Type type, Annotation[] annotations, s0_2 retrofit) {
        // Only type shapes the result; annotations and retrofit are ignored.
        TypeToken<?> typeToken = TypeToken.get(type);
        o typeAdapter = gson.c(typeToken);
        return new f_2(gson, typeAdapter);
    }
}
