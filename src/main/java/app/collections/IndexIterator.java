package app.collections;

import kotlin.collections.IntIterator;

public final class IndexIterator extends IntIterator {

    public int index;
    public final SizedIndexable list;

    public IndexIterator(SizedIndexable list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < list.size();
    }

    @Override
    public final int nextInt() {
        // The index advances before get runs, so an exception from get still moves past that slot.
        int i = index++;
        return list.get(i);
    }
}
