package collections;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.y_2;

import java.util.Map;

/**
 * Immutable entry linked into a chain through next and previous. Key and value must be non-null,
 * because equals and hashCode call methods on both.
 */
public final class MapNode
        implements Map.Entry {

    public MapNode next;

    public MapNode previous;

    public final Object key;

    public final a0_2 value;

    public MapNode(y_2 key, a0_2 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapNode) {
            MapNode e = (MapNode) o;
            return key.equals(e.key)
                    && value.equals(e.value);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    /**
     * Always throws. The value is final, so an entry never changes in place.
     */
    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }

}
