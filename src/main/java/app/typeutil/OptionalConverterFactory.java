package app.typeutil;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

/**
 * Provides a converter for {@link Optional} types by wrapping the converter of the inner type.
 */
public final class OptionalConverterFactory extends ConverterFactory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public Converter create(Type returnType, Annotation[] annotations, ConverterRegistry retrofit) {
        // Returns null unless the raw type is Optional.
        if (ValueAdapter.rawType(returnType) != Optional.class) return null;
        // Expects a parameterized Optional, whose first type argument picks the inner converter.
        Type innerType = ValueAdapter.typeArgument(0, (ParameterizedType) returnType);
        Converter delegate = retrofit.converter(innerType, annotations);
        return new androidx.core.view.f_2(delegate, 4);
    }
}
