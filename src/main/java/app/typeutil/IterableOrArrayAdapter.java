package app.typeutil;

import java.lang.reflect.Array;

/**
 * Writes every element of a collection value through one element adapter.
 */
public final class IterableOrArrayAdapter extends ValueAdapter {
    public final int kind;
    public final ValueAdapter elementAdapter;

    public IterableOrArrayAdapter(ValueAdapter elementAdapter, int kind) {
        this.kind = kind;
        this.elementAdapter = elementAdapter;
    }

    // Kind 0 writes each element of an Iterable, any other kind each element of an array.
    @Override
    public void write(ValueWriter writer, Object value) {
        switch (kind) {
            case 0: {
                Iterable<?> iterable = (Iterable<?>) value;
                // A null value writes nothing, here and in the array branch.
                if (iterable != null) {
                    for (Object o : iterable) {
                        elementAdapter.write(writer, o);
                    }
                }
                break;
            }
            default: {
                if (value != null) {
                    // Reflective access also handles primitive arrays, boxing each element.
                    for (int i = 0, length = Array.getLength(value); i < length; i++) {
                        elementAdapter.write(writer, Array.get(value, i));
                    }
                }
            }
        }
    }
}
