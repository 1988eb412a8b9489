/*
 * Describes a generic type made of an optional owner, a raw type and a list of type arguments.
 * Equality and string rendering are delegated to Gson's type helpers, so an instance compares
 * equal to any other ParameterizedType with the same parts. The constructor validates the parts up
 * front, so a built instance always has non-null, non-primitive arguments.
 */
package app.typeutil;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * A simple implementation of {@code ParameterizedType}.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // The owner type must be given exactly when the raw type is a nested class.
        if (rawType instanceof Class<?>
                && (ownerType == null) != (((Class<?>) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // The arguments are copied so that later changes to the caller's varargs array cannot
        // alter this type; getActualTypeArguments clones again for the same reason.
        this.typeArguments = typeArguments.clone();
        for (Type typeArgument: this.typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            // Primitive classes such as int.class are rejected because a type argument must be a
            // reference type; a null argument has already thrown a NullPointerException on the
            // line above.
            if (typeArgument instanceof Class<?> && ((Class<?>) typeArgument).isPrimitive()) throw new IllegalArgumentException();
        }
    }

    public boolean equals(Object other) {
        // Accepts any ParameterizedType implementation, not only this class, and compares the
        // owner, raw type and arguments.
        return other instanceof ParameterizedType && $Gson$Types.equals(this, (ParameterizedType) other);
    }

    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    public Type getOwnerType() {
        return ownerType;
    }

    public Type getRawType() {
        return rawType;
    }

    public int hashCode() {
        // Combines the three parts with XOR; a null owner contributes 0.
        return Arrays.hashCode(typeArguments)
            ^ rawType.hashCode()
            ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    public String toString() {
        // With no arguments, only the raw type name is printed, without angle brackets.
        if (typeArguments.length == 0) return $Gson$Types.typeToString(rawType);
        // Reserves about 30 characters per name, so two arguments start with a capacity of 90.
        StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
        stringBuilder.append($Gson$Types.typeToString(rawType)).append("<").append($Gson$Types.typeToString(typeArguments[0]));
        // Produces for example java.util.Map<java.lang.String, java.lang.Integer>: the first
        // argument follows the opening bracket, and each later argument is prefixed by a comma and
        // a space.
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append($Gson$Types.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
