/*
 * Represents a wildcard type argument with exactly one upper bound and at most one lower bound. A
 * lower-bounded wildcard is normalised so that its upper bound is Object. Equality and names come
 * from Gson's type helpers, and the bound getters hand out fresh arrays built from the two stored
 * fields.
 */
package app.typeutil;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/**
 * A simple implementation of {@code WildcardType}.
 */
public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        // Exactly one upper bound is required, so an unbounded ? must be passed as an upper bound
        // of Object.class.
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }

        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            if (lowerBounds[0] instanceof Class<?> && ((Class<?>) lowerBounds[0]).isPrimitive()) throw new IllegalArgumentException();
            // A ? super T wildcard may only have Object as its upper bound, so any other upper
            // bound throws.
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            if (upperBounds[0] instanceof Class<?> && ((Class<?>) upperBounds[0]).isPrimitive()) throw new IllegalArgumentException();
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    public boolean equals(Object other) {
        return other instanceof WildcardType && $Gson$Types.equals(this, (WildcardType) other);
    }

    /**
     * Returns a new array on every call, which is empty when there is no lower bound, so callers
     * cannot change the stored bounds.
     */
    public Type[] getLowerBounds() {
        return lowerBound != null
            ? new Type[]{lowerBound}
            : new Type[0];
    }

    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    public int hashCode() {
        // For an unbounded ? this gives 1 ^ (31 + Object.class.hashCode()); an absent lower bound
        // contributes 1 in place of its hash.
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    public String toString() {
        if (lowerBound != null) return "? super " + $Gson$Types.typeToString(lowerBound);
        // This is checked only after the lower bound, so ? super T never prints as a bare ?; an
        // Object upper bound with no lower bound prints as ?.
        if (upperBound == Object.class) return "?";
        return "? extends " + $Gson$Types.typeToString(upperBound);
    }
}
