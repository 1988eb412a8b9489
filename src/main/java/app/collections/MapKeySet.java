package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A live view of the map's keys. Removals and clear write through to the map, while add and addAll
 * throw because a key alone carries no value to store.
 */
public final class MapKeySet implements Set {
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return map.containsAllKeys(elements);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Set) {
            Set set = (Set) other;
            try {
                // Equal when the sizes match and every element of the other set is a key here. A
                // NullPointerException or ClassCastException during the check makes the sets
                // unequal instead of propagating.
                if (map.size == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SimpleIndexedMap map = this.map;
        int result = 0;
        // The sum of the key hashes, with null counted as 0, as Set.hashCode defines it. Equal
        // sets therefore hash alike regardless of order.
        for (int i = map.size - 1; i >= 0; i--) {
            Object key = map.keyAt(i);
            result += key == null ? 0 : key.hashCode();
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // kind 0: iterates over the keys
        return new IndexedMapIterator(map, 0);
    }

    @Override
    public final boolean remove(Object element) {
        SimpleIndexedMap map = this.map;
        int index = map.indexOfKey(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return map.removeAllKeys(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        SimpleIndexedMap map = this.map;
        int count = map.size;
        // Walking from the end means a removal only shifts entries that have already been checked,
        // so no key is skipped.
        for (int i = count - 1; i >= 0; i--) {
            if (!elements.contains(map.keyAt(i))) {
                map.removeAt(i);
            }
        }
        // Reports a change by comparing sizes, since this loop can only shrink the map.
        return count != map.size;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object[] toArray() {
        SimpleIndexedMap map = this.map;
        int count = map.size;
        Object[] result = new Object[count];
        for (int i = 0; i < count; i++) {
            result[i] = map.keyAt(i);
        }
        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap map = this.map;
        int count = map.size;
        // An array that is too small is replaced by a new one of the same component type, sized
        // exactly to count.
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            array[i] = map.keyAt(i);
        }
        // Per the Collection.toArray contract, a larger array gets null in the slot right after
        // the last key.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }
}
