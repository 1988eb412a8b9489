package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * A live view of the map's values. Removals and clear write through to the map, while add and
 * addAll throw because a value cannot be stored without a key.
 */
public final class MapValues implements Collection {
    public final IndexedMap map;

    public MapValues(IndexedMap map) {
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
        return map.indexOfValue(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // kind 1: iterates over the values
        return new IndexedMapIterator(map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        SimpleIndexedMap map = this.map;
        // Removes only the one entry that indexOfValue finds; other entries holding an equal value
        // stay.
        int index = map.indexOfValue(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        SimpleIndexedMap map = this.map;
        int count = map.size;
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            if (elements.contains(map.valueAt(i))) {
                // After removeAt, the next entry moves into slot i, so i and count step back to
                // recheck that slot. Example: removing at 2 of 5 entries leaves 4, and the loop
                // tests index 2 again.
                map.removeAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        SimpleIndexedMap map = this.map;
        int count = map.size;
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            if (!elements.contains(map.valueAt(i))) {
                // The same step-back as in removeAll keeps i on the slot that now holds the
                // following entry.
                map.removeAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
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
            result[i] = map.valueAt(i);
        }
        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleIndexedMap map = this.map;
        int count = map.size;
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            array[i] = map.valueAt(i);
        }
        if (array.length > count) {
            // Per Collection.toArray, a larger array gets null after the last value.
            array[count] = null;
        }
        return array;
    }
}
